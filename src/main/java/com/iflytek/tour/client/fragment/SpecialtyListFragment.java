/*
 * Shows a paged, filterable list of specialties in a pull-to-refresh list, with a sort popup, a
 * category popup and a slide-in search box. Every reload builds a SpecialtyListRequest from shared
 * fields (page index, page size, sort field and order, condition, keyword, category id, store id)
 * and runs GainSpecialtyList, whose onPostExecute merges the page into specialtyList and notifies
 * the adapter. Refresh, sort choice, category choice and search each reset currentPageIndex to 1
 * before requesting, while reaching the last item raises it to fetch the next page. onCreate reads
 * the condition argument; onCreateView then starts the first list load and the category load, and
 * GetSpecialtyClassList builds the category popup when its result arrives.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.SpecialtyDetailActivity;
import com.iflytek.tour.client.adapter.SpecialtyListAdapter;
import com.iflytek.tour.client.utils.ExamDrawerSort;
import com.iflytek.tour.client.utils.ExamDrawerSortThemeTow;
import com.iflytek.tour.client.utils.ExampleDrawerTheme;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.SpecialtyClassPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.ListSortModel;
import com.iflytek.tourapi.domain.SpecialtyListItemInfor;
import com.iflytek.tourapi.domain.SpecialtyListSort;
import com.iflytek.tourapi.domain.SpecialtyListSortSecond;
import com.iflytek.tourapi.domain.SpecialtyListSortThird;
import com.iflytek.tourapi.domain.request.QrySpecialtyClassificationsRequest;
import com.iflytek.tourapi.domain.request.SpecialtyListRequest;
import com.iflytek.tourapi.domain.request.SpecialtyListSortRequest;
import com.iflytek.tourapi.domain.result.QrySpecialtyClassificationsResult;
import com.iflytek.tourapi.domain.result.SingleSpecialtyClassification;
import com.iflytek.tourapi.domain.result.SpecialtyListResult;
import com.iflytek.tourapi.domain.result.SpecialtyListSortResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment is its own AnimationListener, so it can hide the search box after the closing
 * animation ends. It is also a plain click listener, handed to the popups so a click can close
 * whichever popup is open.
 */
@SuppressLint("ClickableViewAccessibility")
public class SpecialtyListFragment extends BaseFragment implements Animation.AnimationListener, View.OnClickListener {
    @InjectView(R.id.rv_specialtylist_searchbox)  RelativeLayout mDialpad;
    @InjectView(R.id.themeSelect)  TextView themeSelect;
    @InjectView(R.id.imageButtonfind)  ImageButton imageButtonfind;
    @InjectView(R.id.lv_specialtylist_titlebar)  LinearLayout mTwelveKey;
    @InjectView(R.id.imageButtonTo_search)  ImageButton imageButton1;
    @InjectView(R.id.specialty_new_list_Theme_select)  LinearLayout specialty_new_list_Theme_select;
    @InjectView(R.id.im_speialtylist_back)   ImageButton speialty_list_back;
    @InjectView(R.id.et_specialtylist_search)  EditText editTextSerach;
    @InjectView(R.id.specialty_new_list_Sort)  LinearLayout specialty_new_list_Sort;
    @InjectView(R.id.specialty_pull_refresh_list)  PullToRefreshListView mPullRefreshListView;

    /**
     * Pages are numbered from 1 and hold pageSize items. With the default of 5, page 2 covers
     * items 6 to 10 of the server's result.
     */
    private int currentPageIndex = 1;
    private int pageSize = 5;
    /**
     * Default sort: recommended order, descending. Pull-to-refresh and a keyword search both
     * restore these two values.
     */
    private String sisort = "SRecommendedOrder";
    private String sortRule = "DESC";
    /**
     * Filled from the KEY_THEME_SP argument in onCreate and sent as the condition of each list
     * request until a refresh or a search clears it.
     */
    private String condition = "";
    private String classificationIID = "";
    /**
     * Keyword of the last search. Later pages are requested with it.
     */
    private String keyword = "";
    private DisplayImageOptions options;
    private String storeIID = "";
    private List<SpecialtyListItemInfor> specialtyList = new ArrayList<SpecialtyListItemInfor>();
    private SpecialtyListAdapter adapter;
    private SpecialtyClassPopupWindow classPopupWindow;
    List<SpecialtyListSort> listSpecialtySort = new ArrayList<SpecialtyListSort>();
    /**
     * Filled only by SpecialtyListSortInformation, which appends to these lists without clearing
     * them first, so running it twice would hold each level's items twice.
     */
    private List<SpecialtyListSort> specialtySortListFirst = new ArrayList<SpecialtyListSort>();
    private List<SpecialtyListSortSecond> specialtySortListSecond = new ArrayList<SpecialtyListSortSecond>();
    private List<SpecialtyListSortThird> specialtySortListThird = new ArrayList<SpecialtyListSortThird>();
    /** Specialty categories shown in the category popup */
    private List<SingleSpecialtyClassification> spcialtyClassList = new ArrayList<SingleSpecialtyClassification>();
    /** true while the search box is hidden, false while it is shown */
    private boolean mClosed = true;
    /** Animation used to show the search box */
    private Animation mDialpadInAnim;
    /** Animation used to hide the search box */
    private Animation mDialpadOutAnim;
    public static final String KEY_THEME_SP = "KEY_THEME_SP";
    private static final String TAG = SpecialtyListFragment.class.getSimpleName();
    @Override
    protected String getLogTag() {
        return TAG;
    }
    ExampleDrawerTheme examplePopuTheme;
    /**
     * Shown in themeSelect when the fragment was opened with a non-empty condition.
     */
    private static String changTheme = "\u7279\u4ea7\u5206\u7c7b";
    ExamDrawerSort examplePopuSort = new ExamDrawerSort();
    ExamDrawerSortThemeTow examplePopuSortTheme = new ExamDrawerSortThemeTow();
    TourProgressDialog mProgressDialog = null;

    String specialtySortIID = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If reading the arguments, building the image options or creating the theme drawer
        // throws, the hosting activity is finished instead of showing a half-set-up list.
        try {
            condition = getArguments().getString(KEY_THEME_SP);
            options = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
                    .cacheOnDisk(true).considerExifParams(false)
                    .bitmapConfig(Bitmap.Config.ARGB_8888)
                    .build();
            examplePopuTheme = new ExampleDrawerTheme(getActivity());
        } catch (Exception e) {
            finishActivity();
        }
    }

    @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.frag_specialty_new_list, container, false);
        ButterKnife.inject(this, root);
        // A non-empty condition means the list is already filtered, so the label is replaced.
        if(!condition.equals("")){
            themeSelect.setText(changTheme);
        }
        // The three sort choices offered by the sort popup. Each pairs a display text with the
        // field and order copied into sisort and sortRule when it is picked in BackStore.
        final ListSortModel sortModelDefault = new ListSortModel();
        sortModelDefault.setSortText("\u9ed8\u8ba4\u6392\u5e8f");
        sortModelDefault.setSortField("SRecommendedOrder");
        sortModelDefault.setSortOrder("desc");

        final ListSortModel sortModelasc = new ListSortModel();
        sortModelasc.setSortText("\u6309\u4ef7\u683c\u4ece\u4f4e\u5230\u9ad8");
        sortModelasc.setSortField("MinPrice");
        sortModelasc.setSortOrder("asc");

        final ListSortModel sortModelDESC = new ListSortModel();
        sortModelDESC.setSortText("\u6309\u4ef7\u683c\u4ece\u9ad8\u5230\u4f4e");
        sortModelDESC.setSortField("MinPrice");
        sortModelDESC.setSortOrder("desc");

        final ListSortModel[] listSort = new ListSortModel[] { sortModelDefault, sortModelasc, sortModelDESC };

        adapter = new SpecialtyListAdapter(specialtyList, getActivity());
        mPullRefreshListView.setAdapter(adapter);
        mProgressDialog = new TourProgressDialog(getActivity(), false);
        // The popup is rebuilt with examplePopuem on every click and the fragment is set as its
        // close handler. onClick below dismisses it and nulls popupWindoww.
        specialty_new_list_Sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                examplePopuSort.examplePopuem(getActivity(), listSort);
                examplePopuSort.getPopupWindow();
                examplePopuSort.setCloseOnClick(SpecialtyListFragment.this);
                examplePopuSort.popupWindoww.showAtLocation(v, Gravity.BOTTOM, 0, 0);
            }
        });
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                try {
                    String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                    refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                    // A pull-to-refresh drops every filter (category, keyword, condition, custom
                    // sort) and reloads page 1 from scratch.
                    classificationIID = "";
                    keyword = "";
                    currentPageIndex = 1;
                    sisort = "SRecommendedOrder";
                    sortRule = "DESC";
                    condition = "";
                    SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                            currentPageIndex + "",sisort+"",sortRule+"",condition+"",
                            "",classificationIID,storeIID);
                    // Without a network no task is started, so the refresh indicator is stopped
                    // here; otherwise GainSpecialtyList stops it when it finishes.
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new GainSpecialtyList(), input);
                    } else {
                        mPullRefreshListView.onRefreshComplete();
                    }
                } catch (Exception e) {
                    ToastUtils.show(getActivity(), R.string.view_error);
                }
            }
        });
        mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list's positions are one ahead of specialtyList indexes, so position 1 opens
                // item 0. A position with no matching item throws, and the catch shows an error
                // toast.
                int selectItemIndex = position - 1;
                try {
                    String id_pop=specialtyList.get(selectItemIndex).getspecialtyListItemID();
                    SpecialtyDetailActivity.pop(getActivity(),id_pop);
                } catch (Exception e) {
                    ToastUtils.show(getActivity(), R.string.view_error);
                }
            }
        });

        // Load the next page when the last item becomes visible
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {
                try {
                    // More is requested only when every page loaded so far was full. For example,
                    // after page 1 returns 5 items, size 5 >= 5*1, so page 2 is requested and numb
                    // becomes 10. Further callbacks skip while size stays 5. If page 2 brings 3
                    // items, size 8 < 10 and paging stops.
                    int numb = pageSize*currentPageIndex;
                    if(specialtyList.size() >= numb) {
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            // Raised before the request. GainSpecialtyList lowers it again if the
                            // page comes back empty or the request fails.
                            currentPageIndex += 1;
                            SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                                    currentPageIndex + "",sisort+"",sortRule+"",condition+"",
                                    keyword,classificationIID,storeIID);
                            execAsyncTask(new GainSpecialtyList(), input);
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show(getActivity(), R.string.view_error);
                }
            }
        });
        examplePopuSort.setSetOperate(new ExamDrawerSort.IPersonHandler() {
            @Override
            public void BackStore(ListSortModel id) {
                // The list is emptied at once, and the chosen model's field and order become the
                // sort for this and every later page. The keyword is dropped, while the category
                // and condition are kept.
                specialtyList.clear();
                sisort = id.getSortField();
                sortRule = id.getSortOrder();
                keyword = "";
                currentPageIndex = 1;
                try {
                    SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                            currentPageIndex + "",sisort+"",sortRule+"",condition+"",
                            "",classificationIID,storeIID);
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new GainSpecialtyList(), input);
                        // The sort popup is dismissed only when a request was sent. Without a
                        // network it stays open.
                        examplePopuSort.popupWindoww.dismiss();
                        examplePopuSort.popupWindoww = null;
                    }
                } catch (Exception e) {
                    ToastUtils.show(getActivity(), R.string.view_error);
                }
            }
        });
        examplePopuSortTheme.setSetOperate(new com.iflytek.tour.client.utils.ExamDrawerSortThemeTow.IPersonHandler() {

            @Override
            public void BackStore(String id) {
                // Picking a category through this handler keeps the current sort and condition,
                // but clears the keyword and restarts at page 1.
                specialtyList.clear();
                classificationIID = id;
                keyword = "";
                currentPageIndex = 1;
                try {
                    SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                            currentPageIndex + "",sisort+"",sortRule+"",condition+"",
                            "",classificationIID,storeIID);
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new GainSpecialtyList(), input);
                    }
                } catch (Exception e) {
                    ToastUtils.show(getActivity(), R.string.view_error);
                }
            }
        });
        editTextSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. It restores the default sort
                // and clears the condition, but keeps the chosen category. The trimmed text
                // becomes the keyword that later pages reuse.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    specialtyList.clear();
                    currentPageIndex = 1;
                    sisort = "SRecommendedOrder";
                    sortRule = "DESC";
                    condition = "";
                    keyword = editTextSerach.getText().toString().trim();
                    SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                            currentPageIndex + "",sisort+"",sortRule+"",condition+"",
                            keyword,classificationIID,storeIID);
                    try {
                        if (!ToastUtils.getIsNetwork(getActivity())) {
                            // Returning false leaves the search action unhandled when there is no
                            // network, after the list has already been cleared and the page reset.
                            return false;
                        }
                        SystemUtils.hideSoftInputFromWindow(getActivity(), getView());
                        execAsyncTask(new GainSpecialtyList(), input);
                    } catch (Exception e) {
                       ToastUtils.show(getActivity(), R.string.view_error);
                    }
                }
                // Every other editor action, and a search that went ahead or threw, is reported as
                // handled.
                return true;
            }
        });
       // Initial load of the list and the categories
        try {
            SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                    currentPageIndex + "",sisort+"",sortRule+"",condition+"",
                    editTextSerach.getText().toString().trim(),classificationIID,storeIID);
            // The progress dialog is shown only for this first load. Without a network, neither
            // the list nor the categories are requested.
            if (!ToastUtils.getIsNetwork(getActivity())) {
                return root;
            }
            mProgressDialog.show();
            execAsyncTask(new GainSpecialtyList(), input);
            QrySpecialtyClassificationsRequest request=new QrySpecialtyClassificationsRequest();
            if (!ToastUtils.getIsNetwork(getActivity())) {
                return root;
            }
            // Category loading runs after the first list request has started. Its result creates
            // classPopupWindow.
            execAsyncTask(new GetSpecialtyClassList(), request);
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
            // A failure while starting the initial loads closes the activity after the error
            // toast.
            finishActivity();
        }
        return root;
    }

    @Override
    @OnClick(R.id.im_speialtylist_back)
    public void onActionBack(View v) {
        // The soft keyboard is hidden before the base class handles the back action.
        SystemUtils.hideSoftInputFromWindow(getActivity(), getView());
        super.onActionBack(v);
    }
    /**
     * Toggles the search box.
     *
     * @param v
     */
    @OnClick(R.id.imageButtonTo_search)
    public void onImageButton(View v) {
        // This method and onButtonFind branch on the same mClosed flag, so either button opens a
        // closed search box and closes an open one.
        if (mClosed) {
            maximizeDialpad();
        } else {
            minimizeDialpad();
        }
    }
    /**
     * Toggles the search box.
     *
     * @param v
     */
    @OnClick(R.id.imageButtonfind)
    public void onButtonFind(View v) {
        if (mClosed) {
            maximizeDialpad();
        } else {
            minimizeDialpad();
        }
    }
    /**
     * Hides the search box, clears its text and the soft keyboard.
     */
    private void minimizeDialpad() {
        try {
            // The animation runs on the title bar. mDialpad itself is hidden later, in
            // onAnimationEnd, once mClosed is already true.
            mDialpadOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialpad_in);
            mDialpadOutAnim.setAnimationListener(this);
            mTwelveKey.startAnimation(mDialpadOutAnim);
            // Set before the animation ends, so onAnimationEnd sees true and hides mDialpad.
            mClosed = true;
            editTextSerach.setText("");
            SystemUtils.hideSoftInputFromWindow(getActivity(), getView());
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }
    /**
     * Shows the search box.
     */
    private void maximizeDialpad() {
        try {
            mDialpadInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialpad_out);
            mDialpadInAnim.setAnimationListener(this);
            mTwelveKey.startAnimation(mDialpadInAnim);
            // Made visible before mClosed turns false, so the box shows while the title bar
            // animates.
            mDialpad.setVisibility(View.VISIBLE);
            mClosed = false;
            editTextSerach.setText("");
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    @Override
    public void onAnimationStart(Animation arg0) {}

    /**
     * Hides the search box once the closing animation has finished.
     */
    @Override
    public void onAnimationEnd(Animation arg0) {
        // If the box was reopened before a closing animation finished, mClosed is false here and
        // the box stays visible.
        if (mClosed) {
            mDialpad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {}

    @OnClick(R.id.specialty_new_list_Theme_select)
    public void onSpecialtyClassLayoutClick(View view) {
        try {
            // classPopupWindow is created only after GetSpecialtyClassList has succeeded.
            classPopupWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
        } catch (Exception e) {
            Log.i("\u7279\u4ea7\u79cd\u7c7b\u5f39\u7a97\u5f02\u5e38", e.getMessage());
        }
    }
    // Creates the category popup; reloads the list when a category is chosen
    private void initSpecialtyClassPopupWindow() {
        // The popup is built from the category list held at this moment, and the fragment is
        // passed to it.
        classPopupWindow = new SpecialtyClassPopupWindow(getActivity(), this, spcialtyClassList);
        classPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissing without a chosen class does nothing. With one, the list is reloaded
                // from page 1 using its id. specialtyList is not cleared here because
                // GainSpecialtyList replaces it on page 1.
                if (classPopupWindow.getCurrentClass() != null) {
                    Log.i("\u4f60\u9009\u62e9\u7684\u5546\u54c1\u5206\u7c7b", classPopupWindow.getCurrentClass().getSpecialtyClassName());
                    classificationIID=classPopupWindow.getCurrentClass().getSpecialtyClassID();
                    keyword = "";
                    currentPageIndex = 1;
                    try {
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            SpecialtyListRequest input = new SpecialtyListRequest(pageSize + "",
                                    currentPageIndex + "",sisort,sortRule,condition,
                                    "",classificationIID,storeIID);
                            execAsyncTask(new GainSpecialtyList(), input);
                        }
                    } catch (Exception e) {
                        ToastUtils.show(getActivity(), R.string.view_error);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        try {
            // Only one popup is closed per click: the sort popup takes priority over the theme
            // popup. Each reference is nulled after dismiss, and the sort click handler rebuilds
            // its popup before showing it again.
            if (examplePopuSort.popupWindoww != null && examplePopuSort.popupWindoww.isShowing()) {
                examplePopuSort.popupWindoww.dismiss();
                examplePopuSort.popupWindoww = null;
            }else if(examplePopuSortTheme.popupWindowNew != null && examplePopuSortTheme.popupWindowNew.isShowing()) {
                examplePopuSortTheme.popupWindowNew.dismiss();
                examplePopuSortTheme.popupWindowNew = null;
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }
    /**
     * Loads the three levels of specialty sort data.
     */
    class SpecialtyListSortInformation extends AsyncTask<SpecialtyListSortRequest, Void, SpecialtyListSortResult>{
        @Override
        protected SpecialtyListSortResult doInBackground(SpecialtyListSortRequest... params) {
            return getApi().SpecialtyListSortInfor(params[0]);
        }
        @Override
        protected void onPostExecute(SpecialtyListSortResult result) {
            // Every task hides the shared progress dialog on completion, so whichever finishes
            // first hides it.
            mProgressDialog.hide();
            try {
                if (handleResult(result)) {
                    // Each level's items are appended only when handleResult accepts the result.
                    specialtySortListFirst.addAll(result.gainSpecialtyListFirst());
                    specialtySortListSecond.addAll(result.gainSpecialtyListSecond());
                    specialtySortListThird.addAll(result.gainSpecialtyListThird());
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
            }
        }
    }
    /**
     * Loads the specialty categories and builds the category popup.
     */
    class GetSpecialtyClassList extends AsyncTask<QrySpecialtyClassificationsRequest, Void, QrySpecialtyClassificationsResult>{
        @Override
        protected QrySpecialtyClassificationsResult doInBackground(QrySpecialtyClassificationsRequest... params) {
            return getApi().GetSpecialtyClassList(params[0]);
        }
        @Override
        protected void onPostExecute(QrySpecialtyClassificationsResult result) {
            mProgressDialog.hide();
            try {
                if (handleResult(result)) {
                        // The field is replaced with the server's list rather than filled, and the
                        // popup is then built from it.
                        spcialtyClassList = result.getSpecialtyClassList();
                        initSpecialtyClassPopupWindow();
                    }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
            }
        }
    }
    /**
     * Loads one page of the specialty list.
     */
   class GainSpecialtyList extends AsyncTask<SpecialtyListRequest, Void, SpecialtyListResult>{
        @Override
        protected SpecialtyListResult doInBackground(SpecialtyListRequest... params) {
            return getApi().SpecialtyListInfor(params[0]);
        }
        @Override
        protected void onPostExecute(SpecialtyListResult result) {
            mProgressDialog.hide();
           try {
               if (handleResult(result)) {
                   List<SpecialtyListItemInfor> list = result.gainSpecialtyList();
                   if (list.size() > 0 && list != null) {
                       // Page 1 replaces the current items; later pages append to them.
                       if (currentPageIndex == 1) {
                           specialtyList.clear();
                       }
                       specialtyList.addAll(list);
                   } else {
                       // An empty later page undoes the increment made before the request, so the
                       // next scroll to the end asks for the same page again. An empty first page
                       // empties the list.
                       if (currentPageIndex >1 ) {
                           currentPageIndex -= 1;
                       } else {
                           specialtyList.clear();
                       }
                   }
                   adapter.notifyDataSetChanged();
               } else if (currentPageIndex > 1) {
                   currentPageIndex -= 1;
               }
           } catch (Exception e) {
               ToastUtils.show(getActivity(), R.string.view_error);
           }
            // Called for every result, success or failure, so the pull-to-refresh indicator is
            // always stopped.
            mPullRefreshListView.onRefreshComplete();
        }
    }
}
