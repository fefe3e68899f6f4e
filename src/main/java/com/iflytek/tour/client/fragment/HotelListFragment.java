/*
 * Shows a paged hotel list that is loaded five at a time through GetMyHotelList. It offers
 * pull-to-refresh, a further load on reaching the last row, a search box, and sort and theme
 * popups. All of these entry points share mutable query state (pageIndex, sortFiled, sortRule,
 * condition, search, level, startTime, endTime) and build a QryHotelListRequest_New from it before
 * starting the task. onPostExecute replaces hotelList when pageIndex is 1 and appends to it
 * otherwise, and it sets LastStatus to allow the next page load. The search bar slides in and out
 * with animations, and the end callback hides the search box once the bar is closed.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.adapter.HotelListAdapter;
import com.iflytek.tour.client.utils.ExamDrawerSort;
import com.iflytek.tour.client.utils.ExampleDrawerTheme;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.ListSortModel;
import com.iflytek.tourapi.domain.request.QryHotelListRequest_New;
import com.iflytek.tourapi.domain.result.QryHotelListResult_New;
import com.iflytek.tourapi.domain.result.SingleHotel_New;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ClickableViewAccessibility")
public class HotelListFragment extends BaseFragment implements Animation.AnimationListener, View.OnClickListener {

    @InjectView(R.id.imageButtonfind)
    ImageButton imageButtonfind;

    @InjectView(R.id.imageButtonTo_search)
    ImageButton imageButton1;

    @InjectView(R.id.hotel_new_list_Theme_select)
    LinearLayout hotel_new_list_Theme_select;

    @InjectView(R.id.et_search)
    EditText editTextSerach;

    @InjectView(R.id.im_hotellist_back)
    ImageButton speialty_list_back;

    @InjectView(R.id.hotel_new__pull_refresh_list)
    PullToRefreshListView hotel_new__pull_refresh_list;

    @InjectView(R.id.rv_hotellist_searchbox)
    RelativeLayout mDialpad;

    @InjectView(R.id.lv_hotellist_titlebar)
    LinearLayout mTwelveKey;

    @InjectView(R.id.rv_hotellist_shade)
    RelativeLayout mDialpad_shade;

    @InjectView(R.id.hotel_new_list_Sort)
    LinearLayout hotel_new_list_Sort;

    private static final String TAG = HotelListFragment.class.getSimpleName();

    /**
     * A 1-based page number sent with each request. Every action that starts a new query resets it
     * to 1, and onPostExecute rolls it back when a later page fails or comes back empty.
     */
    private int pageIndex = 1;

    /**
     * Sent as a string in each request. onPostExecute tests for exactly 5 results to decide
     * whether another page may exist, so the two values must change together.
     */
    private String pageSize = "5";

    private boolean isFirst = true;

    private boolean SortStatus = false;

    /**
     * Holds the number of hotels in the most recent result, which onPostExecute compares against
     * 5.
     */
    private int Nextpagelistsize = 0;

    private HotelListAdapter adapter;

    // 酒店列表
    private List<SingleHotel_New> hotelList = new ArrayList<SingleHotel_New>();

    ExamDrawerSort examplePopuSort = new ExamDrawerSort();

    Boolean show = true;

    ExampleDrawerTheme examplePopuTheme;

    private Animation mDialpadInAnim;
    private Animation mDialpadOutAnim;

    /**
     * True while the search bar is closed. Both search buttons toggle on it, and onAnimationEnd
     * reads it to decide whether to hide mDialpad.
     */
    private boolean mClosed = true;

    private String type = "";

    /**
     * Sort field and rule default to recommended order, descending. onCreateView overwrites
     * sortFiled from the arguments, and both refresh and search restore both defaults.
     */
    private String sortFiled = "HRecommendedOrder";
    private String sortRule = "DESC";
    private String condition = "";
    private String search = "";
    private boolean FirstStatus = true;
    /**
     * onPostExecute sets this when a result holds a full page of 5. onLastItemVisible loads the
     * next page only while it is true, and it clears the flag first so that reaching the end once
     * starts only one request.
     */
    private boolean LastStatus = false;
    private String level = "";
    private String startTime = "";
    private String endTime = "";

    TourProgressDialog mProgressDialog = null;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private Bundle extras;

    /**
     * Argument keys read in onCreateView. A missing key leaves its field null, since
     * Bundle.getString returns null for an absent key.
     */
    public static final String KEY_SINGLE_LEVEL = "KEY_SINGLE_LEVEL";
    public static final String KEY_SINGLE_SEARCH = "KEY_SINGLE_SEARCH";
    public static final String KEY_SINGLE_THEME = "KEY_SINGLE_THEME";
    public static final String KEY_SINGLE_SORTFILED = "KEY_SINGLE_SORTFILED";
    public static final String KEY_SINGLE_STARTTIME = "KEY_SINGLE_STARTTIME";
    public static final String KEY_SINGLE_ENDTIME = "KEY_SINGLE_ENDTIME";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = null;
        try {
            v = inflater.inflate(R.layout.frag_hotel_list_new, container, false);
            ButterKnife.inject(this, v);

            // Three sort choices handed to the sort popup. Each carries the field and order that
            // are copied into sortFiled and sortRule when it is picked.
            ListSortModel defaultSort = new ListSortModel();
            defaultSort.setSortText("默认排序");
            defaultSort.setSortField("HRecommendedOrder");
            defaultSort.setSortOrder("DESC");

            ListSortModel priceAscSort = new ListSortModel();
            priceAscSort.setSortText("按价格从低到高");
            priceAscSort.setSortField("MinPrice");
            priceAscSort.setSortOrder("asc");

            ListSortModel priceDescSort = new ListSortModel();
            priceDescSort.setSortText("按价格从高到低");
            priceDescSort.setSortField("MinPrice");
            priceDescSort.setSortOrder("desc");

            final ListSortModel[] listSort = {defaultSort, priceAscSort, priceDescSort};

            // The initial query comes from the fragment arguments. If getArguments returns null
            // here, the outer catch shows an error and finishes the activity.
            extras = getArguments();
            search = extras.getString(KEY_SINGLE_SEARCH);
            level = extras.getString(KEY_SINGLE_LEVEL);
            startTime = extras.getString(KEY_SINGLE_STARTTIME);
            endTime = extras.getString(KEY_SINGLE_ENDTIME);
            sortFiled = extras.getString(KEY_SINGLE_SORTFILED);
            condition = extras.getString(KEY_SINGLE_THEME);

            adapter = new HotelListAdapter(hotelList, getActivity());
            mProgressDialog = new TourProgressDialog(getActivity(), false);
            examplePopuTheme = new ExampleDrawerTheme(getActivity());
            hotel_new__pull_refresh_list.setAdapter(adapter);

            // A pull resets every filter except the date range to its default and reloads page 1.
            // Without a network it only ends the refresh animation.
            hotel_new__pull_refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                            DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                    pageIndex = 1;
                    search = "";
                    condition = "";
                    sortFiled = "HRecommendedOrder";
                    sortRule = "DESC";
                    level = "";
                    QryHotelListRequest_New input = new QryHotelListRequest_New(pageIndex, pageSize, sortFiled, sortRule, condition, search, level, startTime, endTime);
                    if (!ToastUtils.getIsNetwork(getActivity())) {
                        hotel_new__pull_refresh_list.onRefreshComplete();
                    } else
                        execAsyncTask(new GetMyHotelList(), input);
                }
            });

            hotel_new__pull_refresh_list.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
                @Override
                public void onLastItemVisible() {
                    try {
                        if (LastStatus) {
                            if (ToastUtils.getIsNetwork(getActivity())) {
                                LastStatus = false;
                                // The page number is raised before the request is sent. For
                                // example, with pages 1 and 2 loaded, pageIndex becomes 3, and an
                                // empty page 3 sets it back to 2 and leaves LastStatus false.
                                pageIndex++;
                                QryHotelListRequest_New input = new QryHotelListRequest_New(pageIndex, pageSize, sortFiled, sortRule, condition, search, level, startTime, endTime);
                                execAsyncTask(new GetMyHotelList(), input);
                            }
                        }
                    } catch (Exception e) {
                        Log.i("酒店列表下页查询异常", e.getMessage());
                    }
                }
            });
            hotel_new__pull_refresh_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                    // The position is shifted down by one before indexing hotelList, so list
                    // position 1 opens hotelList.get(0). The date range is passed on to the detail
                    // screen.
                    int selectItemIndex = arg2 - 1;
                    SingleHotel_New hotel = hotelList.get(selectItemIndex);
                    HotelDetailActivity.pop(getActivity(), hotel.gethIID(), startTime,endTime);
                }
            });
            try {
                // Picking a sort keeps the current filters and search, restarts at page 1 and
                // shows the progress dialog. The popup is dismissed and its reference dropped only
                // when a request is actually started.
                examplePopuSort.setSetOperate(new ExamDrawerSort.IPersonHandler() {
                    @Override
                    public void BackStore(ListSortModel id) {
                        pageIndex = 1;
                        sortFiled = id.getSortField();
                        sortRule = id.getSortOrder();
                        QryHotelListRequest_New input = new QryHotelListRequest_New(pageIndex, pageSize, sortFiled, sortRule, condition, search, level, startTime, endTime);
                        SortStatus = true;
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            mProgressDialog.show();
                            execAsyncTask(new GetMyHotelList(), input);
                            examplePopuSort.popupWindoww.dismiss();
                            examplePopuSort.popupWindoww = null;
                        }
                    }
                });
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
            }
            // Picking a theme stores its id as condition and reloads page 1 with the current sort.
            // Without a network the early return leaves the popup showing.
            examplePopuTheme.setSetOperateTheme(new ExampleDrawerTheme.IDrawerHandler() {
                @Override
                public void DrawerTheme(String id) {
                    pageIndex = 1;
                    type = id;
                    condition = id;
                    try {
                        QryHotelListRequest_New input = new QryHotelListRequest_New(pageIndex, pageSize, sortFiled, sortRule, condition, search, level, startTime, endTime);
                        SortStatus = true;
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            mProgressDialog.show();
                            execAsyncTask(new GetMyHotelList(), input);
                        } else {
                            return;
                        }
                    } catch (Exception e) {
                        ToastUtils.show(getActivity(), R.string.view_error);
                    }
                    examplePopuTheme.popupWindow.dismiss();
                    examplePopuTheme.popupWindow = null;
                }
            });

            hotel_new_list_Theme_select.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    try {
                        // getPopupWindow is called before popupWindow is used. The fragment itself
                        // is passed as the close listener, so its onClick can dismiss the popup.
                        examplePopuTheme.getPopupWindow();
                        examplePopuTheme.setCloseOnClick(HotelListFragment.this);
                        examplePopuTheme.popupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
                    } catch (Exception e) {
                        ToastUtils.show(getActivity(), R.string.view_error);
                    }
                }
            });

            hotel_new_list_Sort.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View vieww) {
                    try {
                        // The sort popup receives the three sort models each time it opens, before
                        // its window is fetched and shown at the bottom of the clicked view.
                        examplePopuSort.examplePopuem(getActivity(), listSort);
                        examplePopuSort.getPopupWindow();
                        examplePopuSort.setCloseOnClick(HotelListFragment.this);
                        examplePopuSort.popupWindoww.showAtLocation(vieww, Gravity.BOTTOM, 0, 0);
                    } catch (Exception e) {
                        ToastUtils.show(getActivity(), R.string.view_error);
                    }
                }
            });

            // Loads the first page with the query built from the arguments. With no network it
            // returns at once, before the search box listener below is attached.
            QryHotelListRequest_New input = new QryHotelListRequest_New(pageIndex, pageSize, sortFiled, sortRule, condition, search, level, startTime, endTime);
            if (!ToastUtils.getIsNetwork(getActivity())) {
                return v;
            } else {
                mProgressDialog.show();
                execAsyncTask(new GetMyHotelList(), input);
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
            finishActivity();
        }
        // On the keyboard search action, the typed text replaces search and the theme and sort go
        // back to their defaults. Level and the dates are kept, and page 1 is fetched.
        editTextSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 如果用户点击回车
                    search = editTextSerach.getText().toString();
                    FirstStatus = false;

                    condition = "";
                    sortFiled = "HRecommendedOrder";
                    sortRule = "DESC";
                    // The list is cleared at once and the adapter is told of the change straight
                    // away.
                    hotelList.clear();
                    adapter.notifyDataSetChanged();
                    pageIndex = 1;
                    QryHotelListRequest_New input = new QryHotelListRequest_New(pageIndex, pageSize, sortFiled, sortRule, condition, search, level, startTime, endTime);
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        SystemUtils.hideSoftInputFromWindow(getActivity(), v);
                        execAsyncTask(new GetMyHotelList(), input);
                    } else {
                        // Returning false without a network lets the editor handle the action
                        // itself. By this point the list has already been emptied.
                        return false;
                    }
                }

                return true;
            }
        });
        return v;
    }

    @Override
    @OnClick(R.id.im_hotellist_back)
    public void onActionBack(View v) {
        // Hides the soft keyboard using the clicked view's window before the base class handles
        // the back action.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        super.onActionBack(v);
    }

    /**
     * Both search buttons toggle the same search bar based on mClosed, so either one opens it when
     * closed and closes it when open.
     */
    @OnClick(R.id.imageButtonTo_search)
    public void buttonimagedown1(View v) {
        if (mClosed == true) {
            maximizeDialpad();
        } else {
            minimizeDialpad();
        }
    }

    @OnClick(R.id.imageButtonfind)
    public void buttonfind(View v) {
        if (mClosed == true) {
            maximizeDialpad();
        } else {
            minimizeDialpad();
        }
    }

    /**
     * Starts the closing animation on mTwelveKey and sets mClosed before the animation ends, so
     * onAnimationEnd then hides mDialpad. The search text is cleared.
     */
    private void minimizeDialpad() {
        mDialpadOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialpad_in);
        mDialpadOutAnim.setAnimationListener(this);
        mTwelveKey.startAnimation(mDialpadOutAnim);
        mClosed = true;

        editTextSerach.setText("");
    }

    /**
     * Makes mDialpad visible at once. onAnimationEnd leaves it shown because mClosed is already
     * false.
     */
    private void maximizeDialpad() {
        mDialpadInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialpad_out);
        mDialpadInAnim.setAnimationListener(this);
        mTwelveKey.startAnimation(mDialpadInAnim);
        mDialpad.setVisibility(View.VISIBLE);
        mClosed = false;
        editTextSerach.setText("");
    }

    /**
     * Close handler shared by both popups. It dismisses whichever one is showing and nulls its
     * reference, as the sort and theme handlers also do after a pick.
     */
    @Override
    public void onClick(View arg0) {
        try {
            if (examplePopuTheme.popupWindow != null && examplePopuTheme.popupWindow.isShowing()) {
                examplePopuTheme.popupWindow.dismiss();
                examplePopuTheme.popupWindow = null;
            }
            if (examplePopuSort.popupWindoww != null && examplePopuSort.popupWindoww.isShowing()) {
                examplePopuSort.popupWindoww.dismiss();
                examplePopuSort.popupWindoww = null;
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    @Override
    public void onAnimationStart(Animation arg0) {

    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        if (mClosed) {
            mDialpad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }


    /**
     * Runs the hotel query off the main thread and applies the result back on it. Every request in
     * this fragment goes through a new instance started with execAsyncTask.
     */
    class GetMyHotelList extends AsyncTask<QryHotelListRequest_New, Void, QryHotelListResult_New> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected QryHotelListResult_New doInBackground(QryHotelListRequest_New... params) {
            return getApi().QryHotelListInfo_New(params[0]);
        }

        @Override
        protected void onPostExecute(QryHotelListResult_New result) {
            // The dialog is dismissed on every result, including loads that never showed it, such
            // as refresh, paging and search.
            mProgressDialog.dismiss();
            if (handleResult(result)) {
                List<SingleHotel_New> data = result.GetHotelList();
                Nextpagelistsize = data.size();

                // A full page of 5 means more may follow. For example, 5 results set LastStatus to
                // true and 3 set it to false.
                if (Nextpagelistsize == 5) {
                    LastStatus = true;
                } else {
                    LastStatus = false;
                }

                // Page 1 replaces the list, so a refresh, new sort, theme or search drops earlier
                // results. A later page with hotels is appended, and an empty one undoes the
                // increment made in onLastItemVisible.
                if (pageIndex == 1) {
                    hotelList.clear();

                    hotelList.addAll(data);
                } else if (data != null && data.size() > 0) {
                    hotelList.addAll(data);
                } else {
                    pageIndex -= 1;
                }

            } else if (pageIndex > 1) {
                // A failed later page rolls the counter back and keeps paging on for another try.
                pageIndex -= 1;
                LastStatus = true;
            }
            // Both outcomes notify the adapter and end any running pull-to-refresh animation.
            adapter.notifyDataSetChanged();
            hotel_new__pull_refresh_list.onRefreshComplete();
        }

    }
}
