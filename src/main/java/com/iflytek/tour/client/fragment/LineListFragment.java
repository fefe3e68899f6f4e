/*
 * Shows a paged, pull-to-refresh list of tour lines and lets the user search, filter by theme,
 * change the sort order, open a line's detail, and add or remove a line from collections. Every
 * query path builds a QryLineListRequest from the shared fields currentPageIndex, pageSize, theme,
 * condition, rule, sort and search, then runs GetLineListData. Its onPostExecute replaces the
 * shared list on page 1 or appends to it on later pages, then notifies the adapter. The page index
 * moves forward in onLastItemVisible and is rolled back when a later page fails or comes back
 * empty. Collection changes record the row in collectIndex so the add and delete tasks can update
 * that row's collection id and count when they finish.
 */
package com.iflytek.tour.client.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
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
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.adapter.LineListAdapter;
import com.iflytek.tour.client.utils.ExamDrawerSort;
import com.iflytek.tour.client.utils.ExampleDrawerTheme;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.ListSortModel;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryLineListRequest;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.QryLineListResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleLineInfo;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * 线路列表页面
 */
public class LineListFragment extends BaseFragment implements
        OnClickListener, AnimationListener {

    @InjectView(R.id.lv_linelist_titlebar)
    LinearLayout mTwelveKey;// 搜索输入条

    @InjectView(R.id.rv_linelist_searchbox)
    RelativeLayout mDialpad; // 输入条

    @InjectView(R.id.et_linelist_search)
    EditText editTextSerach;// 输入框

    @InjectView(R.id.imageButtonTo_search)
    ImageButton imageButton1;// 搜索箭头

    @InjectView(R.id.im_linelist_back1)
    ImageButton speialty_list_back1;// 搜索箭头

    @InjectView(R.id.linelist_sort)
    LinearLayout linelist_sort;// 排序

    @InjectView(R.id.im_linelist_back)
    ImageButton speialty_list_back;// 返回

    @InjectView(R.id.linelist_theme)
    LinearLayout linelist_theme;// 类型

    @InjectView(R.id.imageButtonfind)
    ImageButton imageButtonfind;// 搜索

    @InjectView(R.id.linelist_pull_refresh_list)
    PullToRefreshListView mylist_view; // 列表

    private DisplayImageOptions options; // ImageLoader的属性值

    private static final String TAG = LineListFragment.class.getSimpleName();
    public static final String KEY_THEME_LINE = "KEY_THEME_LINE"; // 类型
    private String condition = ""; // 查询条件
    private String theme = "不限"; // 选择的类型
    private int currentPageIndex = 1;// 第几页
    private int pageSize = 5; // 一页多少条
    /**
     * Size of the last page returned; it only decides LastStatus in GetLineListData.onPostExecute.
     */
    private int Nextpagelistsize = 0;// 本次返回的数据量
    ExampleDrawerTheme examplePopuTheme = null;// 跳出的类型界面
    ExamDrawerSort examplePopuSort = new ExamDrawerSort(); // 跳出的排序界面
    private String rule = "LIRecommendNumber";// 排序类型
    /**
     * Set after every successful query and read by onLastItemVisible to decide whether to request
     * the next page.
     */
    private boolean LastStatus = false;// true为下一页存在，false为下一页不存在
    private String sort = "DESC";// 排序规则
    private String search = "";// 根据关键字查询
    /**
     * Rows shown by the adapter; it is the same instance returned by getLineList, and the tasks
     * below change it in place.
     */
    private List<SingleLineInfo> list = new ArrayList<SingleLineInfo>();
    LineListAdapter adapter = null;
    TourProgressDialog mProgressDialog = null;

    private Animation mDialpadOutAnim; // 动画输入
    private Animation mDialpadInAnim; // 动画输出
    /**
     * True while the search bar is closed or closing; the two toggle buttons and onAnimationEnd
     * read it.
     */
    private boolean mClosed = true; // 是否关闭
    /**
     * Row index of the pending collection change; -1 until AddOrDeleteCollect sets it.
     */
    private int collectIndex = -1;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires an arguments bundle, since getArguments is dereferenced directly; if the key is
        // missing, getString returns null and theme becomes null.
        theme = getArguments().getString(KEY_THEME_LINE);

        // 获取请求图片上来的参数在内存当中，可在本地磁盘缓存
        options = new DisplayImageOptions.Builder()
                .imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(false)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.frag_line_list, container,false);
        // Must run before any injected field is touched below, because all the listener and
        // adapter setup reads those fields.
        ButterKnife.inject(this, rootView);

        // 排序条件
        ListSortModel sort_pop_1 = new ListSortModel();
        sort_pop_1.setSortText("默认排序");
        sort_pop_1.setSortField("LIRecommendNumber");
        sort_pop_1.setSortOrder("desc");
        ListSortModel sort_pop_2 = new ListSortModel();
        sort_pop_2.setSortText("按价格从低到高");
        sort_pop_2.setSortField("MinPrice");
        sort_pop_2.setSortOrder("asc");
        ListSortModel sort_pop_3 = new ListSortModel();
        sort_pop_3.setSortText("按价格从高到低");
        sort_pop_3.setSortField("MinPrice");
        sort_pop_3.setSortOrder("desc");
        // The three sort choices offered by the sort popup; each one carries the field and order
        // that BackStore copies into rule and sort.
        ListSortModel[] listSort = new ListSortModel[] { sort_pop_1, sort_pop_2,
                sort_pop_3 };

        adapter = new LineListAdapter(getActivity(), this);
        mylist_view.setAdapter(adapter);
        mProgressDialog = new TourProgressDialog(getActivity(), false);

        // 线路类型
        examplePopuTheme = new ExampleDrawerTheme(getActivity());
        // Calls getPopupWindow before reading popupWindow, because the selection handler and
        // onClick set popupWindow to null after closing it.
        linelist_theme.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                examplePopuTheme.getPopupWindow();
                examplePopuTheme.setCloseOnClick(LineListFragment.this);
                examplePopuTheme.popupWindow.showAtLocation(v, Gravity.BOTTOM,
                        0, 0);

            }
        });
        examplePopuTheme
                .setSetOperateTheme(new ExampleDrawerTheme.IDrawerHandler() {
                    @Override
                    public void DrawerTheme(String id) {
                        // A theme pick restarts at page 1 with the current sort and search; the
                        // list is cleared and the popup closed only when getIsNetwork returns
                        // true, otherwise the popup stays open and the old rows remain.
                        theme = id;
                        currentPageIndex = 1;
                        String userIID = UIAplication.getInstance()
                                .getUserId_2();
                        QryLineListRequest input = new QryLineListRequest(
                                userIID, currentPageIndex, pageSize, theme,
                                condition, rule, sort, search);
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            list.clear();
                            execAsyncTask(new GetLineListData(), input);
                            examplePopuTheme.popupWindow.dismiss();
                            // Nulling the field lets onClick's null check skip a window that is
                            // already closed.
                            examplePopuTheme.popupWindow = null;
                        }
                    }
                });

        // 排序选择
        linelist_sort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is rebuilt from listSort on every click, before getPopupWindow and
                // showAtLocation read it.
                examplePopuSort.examplePopuem(
                        LineListFragment.this.getActivity(), listSort);
                examplePopuSort.getPopupWindow();
                examplePopuSort.setCloseOnClick(LineListFragment.this);
                examplePopuSort.popupWindoww.showAtLocation(v, Gravity.BOTTOM,
                        0, 0);

            }
        });
        // 排序选择
        examplePopuSort
                .setSetOperate(new ExamDrawerSort.IPersonHandler() {

                    @Override
                    public void BackStore(ListSortModel id) {

                        String userIID = UIAplication.getInstance().getUserId_2();
                        // Copies the chosen option into the query; for example, the second option
                        // sets rule to MinPrice and sort to asc, and page 1 is requested with the
                        // current theme and search.
                        rule = id.getSortField();
                        sort = id.getSortOrder();
                        currentPageIndex = 1;

                        QryLineListRequest input = new QryLineListRequest(userIID,
                                currentPageIndex, pageSize, theme, condition,
                                rule, sort, search);
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            list.clear();
                            execAsyncTask(new GetLineListData(), input);
                            examplePopuSort.popupWindoww.dismiss();
                            examplePopuSort.popupWindoww = null;
                        }
                    }
                });

        // 添加下拉刷新的监听
        mylist_view.setOnRefreshListener(new OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 更新显示的label
                String label = DateUtils.formatDateTime(getActivity(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                try {
                    // A pull resets page, sort and theme to their defaults but keeps search and
                    // condition, so an active keyword still filters the refreshed list.
                    currentPageIndex = 1;
                    rule = "LIRecommendNumber";
                    sort = "DESC";
                    theme = "不限";

                    /*
                     * 下拉, 调用接口刷新列表数据
                     */
                    String userIID = UIAplication.getInstance().getUserId_2();
                    QryLineListRequest input = new QryLineListRequest(userIID,
                            currentPageIndex, pageSize, theme, condition, rule,
                            sort, search);
                    if (!ToastUtils.getIsNetwork(getActivity())) {
                        // No task will run to call onRefreshComplete, so the spinner must be
                        // stopped here or it keeps spinning.
                        mylist_view.onRefreshComplete();
                        return;
                    }
                    execAsyncTask(new GetLineListData(), input);
                } catch (Exception e) {
                    Log.i("线路列表刷新", e.getMessage());
                }
            }

        });

        //列表建点击事件监听.
        mylist_view.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {

                // 由于header的存在, 需要计算偏移地址.
                int selectItemIndex = position - 1;
                try {
                    // A tap on the header gives position 0 and index -1; list.get then throws, and
                    // the exception is caught and logged below.
                    SingleLineInfo lineInfo = list.get(selectItemIndex);

                    /** 跳转线路详情页.
                     * extra:
                     *      线路ID.
                     *      线路名称.
                     *      线路描述.
                     */
                    LineDetailActivity.pop(getActivity(),
                            lineInfo.getLineIID(),
                            lineInfo.getTagName(),
                            lineInfo.getTagDescription());

                } catch (Exception e) {
                    Log.i("线路列表查看详情失败", e.getMessage());
                }
            }
        });

        // 列表最后一条可见监听(处理翻页逻辑)
        mylist_view
                .setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
                    @Override
                    public void onLastItemVisible() {
                        try {
                            // LastStatus is true only when the previous page came back full, so a
                            // short or empty page stops further automatic loading until a refresh
                            // or a new query.
                            if (LastStatus) {
                                String userIID = UIAplication.getInstance()
                                        .getUserId_2();
                                if (ToastUtils.getIsNetwork(getActivity())) {
                                    // The index is advanced before the request;
                                    // GetLineListData.onPostExecute moves it back if this page
                                    // fails or is empty.
                                    currentPageIndex++;
                                    QryLineListRequest input = new QryLineListRequest(
                                            userIID, currentPageIndex,
                                            pageSize, theme, condition, rule,
                                            sort, search);
                                    execAsyncTask(new GetLineListData(), input);
                                }
                            }
                        } catch (Exception e) {
                            Log.i("线路列表下页查询异常", e.getMessage());
                        }
                    }
                });

        //加载数据.
        try {
            String userIID = UIAplication.getInstance().getUserId_2();
            QryLineListRequest input = new QryLineListRequest(
                    userIID, currentPageIndex, pageSize, theme,
                    condition, rule, sort, search);

            // The progress dialog is shown only for this first load; later queries rely on the
            // pull-to-refresh indicator, although onPostExecute always calls hide.
            if (ToastUtils.getIsNetwork(this.getActivity())) {
                mProgressDialog.show();
                execAsyncTask(new GetLineListData(), input);
            }
        } catch (Exception e) {
            Log.i("线路列表请求数据异常", e.getMessage());
            ToastUtils.show(getActivity(), R.string.view_error);
        }

        //搜索输入监听事件.
        editTextSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        // A search resets page, sort and theme, and clears the list before the
                        // network check. The trimmed text is stored in the search field and sent
                        // with the request.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            currentPageIndex = 1;
                            rule = "LIRecommendNumber";
                            sort = "DESC";
                            theme = "不限";

                            list.clear();

                            String userIID = UIAplication.getInstance().getUserId_2();
                            search = editTextSerach.getText().toString().trim();
                            QryLineListRequest input = new QryLineListRequest(userIID,
                                    currentPageIndex, pageSize, theme, condition,
                                    rule, sort, search);
                            try {
                                // Returning false when offline leaves the editor action unhandled;
                                // any other path, including actions that are not a search, returns
                                // true.
                                if (!ToastUtils.getIsNetwork(getActivity())) {
                                    return false;
                                }
                                SystemUtils.hideSoftInputFromWindow(getActivity(), v);
                                execAsyncTask(new GetLineListData(), input);
                            } catch (Exception e) {
                                ToastUtils.show(getActivity(), R.string.view_error);
                            }
                        }
                        return true;
                    }
                });

        return rootView;
    }

    @Override
    @OnClick(R.id.im_linelist_back)
    public void onActionBack(View view) {

        // 隐藏软键盘.
        InputMethodManager imm = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard from this view's window before the base class performs the back
        // action.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        super.onActionBack(view);

    }

    /**
     * 按键事件监听.
     */
    @OnClick(R.id.imageButtonTo_search)
    public void buttonimagedown1(View v) {
        // Both buttons toggle the same search bar: they open it when mClosed is true and close it
        // otherwise.
        if (mClosed) {
            maximizeDialpad();
        } else {
            minimizeDialpad();
        }
    }

    /**
     * 按键事件监听.
     */
    @OnClick(R.id.imageButtonfind)
    public void buttonfind(View v) {
        if (mClosed) {
            maximizeDialpad();
        } else {
            minimizeDialpad();
        }

    }

    private void minimizeDialpad() {

        // mClosed is set to true before the animation finishes, so onAnimationEnd sees it and
        // hides the bar once the slide completes.
        mDialpadOutAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialpad_in);
        //实现动画监听
        mDialpadOutAnim.setAnimationListener(this);
        mTwelveKey.startAnimation(mDialpadOutAnim);
        mClosed = true;
        // Clearing the text only empties the box; search keeps its last value, so the next paged
        // query still uses the old keyword.
        editTextSerach.setText("");

        //隐藏软键盘.
        SystemUtils.hideSoftInputFromWindow(getActivity(), getView());
    }

    // 输入条输入
    private void maximizeDialpad() {

        mDialpadInAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.dialpad_out);
        mDialpadInAnim.setAnimationListener(this);
        mTwelveKey.startAnimation(mDialpadInAnim);
        // The bar is made visible before the slide runs, so the slide-in can be seen, and mClosed
        // false stops onAnimationEnd from hiding it again.
        mDialpad.setVisibility(View.VISIBLE);
        mClosed = false;
        editTextSerach.setText("");
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation anim) {
        // If the bar is reopened while a close animation is still running, mClosed is already
        // false when that animation ends, so the bar stays visible.
        if (mClosed) {
            mDialpad.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * 获取专线列表
     */
    class GetLineListData extends
            AsyncTask<QryLineListRequest, Void, QryLineListResult> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected QryLineListResult doInBackground(
                QryLineListRequest... lineListInput) {
            // Only the first request passed to execute is used.
            return getApi().QryNewMyLineInfo(lineListInput[0]);
        }

        @Override
        protected void onPostExecute(QryLineListResult lineListData) {
            mProgressDialog.hide();
            if (handleResult(lineListData)) {
                List<SingleLineInfo> listData = lineListData.getLineList();
                Nextpagelistsize = listData.size();
                // A full page is exactly 5 rows, matching pageSize. For example, 5 rows set
                // LastStatus to true and allow another page, while 3 rows set it to false.
                if (Nextpagelistsize == 5) {
                    LastStatus = true;
                } else {
                    LastStatus = false;
                }
                // Page 1 replaces the rows, which covers refresh, search, sort and theme changes;
                // later pages append.
                if (currentPageIndex == 1) {
                    list.clear();
                    list.addAll(listData);
                } else {
                    if (listData != null && listData.size() > 0) {
                        list.addAll(listData);
                    } else {
                        // An empty later page rolls the index back. For example, if page 3 comes
                        // back empty, the index returns to 2, so a later load asks for page 3
                        // again.
                        currentPageIndex--;
                    }
                }
            } else if (currentPageIndex > 1) {
                // A rejected result on a later page is rolled back the same way; page 1 stays at
                // 1.
                currentPageIndex--;
            }
            // The adapter is notified and the refresh indicator stopped on every outcome, success
            // or failure.
            adapter.notifyDataSetChanged();
            mylist_view.onRefreshComplete();
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see the rows as the tasks change them.
     */
    public List<SingleLineInfo> getLineList() {
        return list;
    }

    /**
     * 添加线路到收藏夹
     */
    class AddUserCollection extends
            AsyncTask<QryAddUserCollectionRequest, Void, QryAddMyCollectionResult> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected QryAddMyCollectionResult doInBackground(
                QryAddUserCollectionRequest... AddUserCollectionInput) {
            QryAddMyCollectionResult temp = getApi().QryAddMyCollection(
                    AddUserCollectionInput[0]);
            return temp;
        }

        @Override
        protected void onPostExecute(QryAddMyCollectionResult AddUserCollectionresult) {
            mProgressDialog.hide();
            if (handleResult(AddUserCollectionresult)) {
                SingleMycollection collect = AddUserCollectionresult.getCollect();
                // collectIndex was set by AddOrDeleteCollect before this task started, and it
                // identifies which row gets the new collection id.
                SingleLineInfo info = list.get(collectIndex);
                info.setUcIID(collect.getUcIID());
                String collectNumber;
                try {
                    // The count is stored as text. For example, "12" becomes "13"; a value that is
                    // not a number is logged and the count is left unchanged.
                    collectNumber = String.valueOf(Integer.parseInt(info.getCollect()) + 1);
                    info.setCollect(collectNumber);
                } catch (Exception ex) {
                    Log.i("线路列表添加线路收藏请求返回时数据转换异常", ex.getMessage());
                }
            }
        }
    }

    /**
     * 删除线路收藏
     */
    class DelUserCollection extends
            AsyncTask<QryMycollectionDelRequest, Void, SimpleResult> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected SimpleResult doInBackground(
                QryMycollectionDelRequest... DelUserCollectionRequest) {
            return getApi().DelMycollectionInfo(DelUserCollectionRequest[0]);
        }

        @Override
        protected void onPostExecute(SimpleResult DelUserCollectionResult) {
            mProgressDialog.hide();
            if (handleResult(DelUserCollectionResult)) {

                SingleLineInfo info = list.get(collectIndex);
                // Clears the row's collection id, which is the id the delete branch of
                // AddOrDeleteCollect sends.
                info.setUcIID("");
                String collectNumber;
                try {
                    // Mirrors the add task: for example, "13" becomes "12", and text that cannot
                    // be parsed is logged and left as is.
                    collectNumber = String.valueOf(Integer.parseInt(info.getCollect()) - 1);
                    info.setCollect(collectNumber);
                } catch (Exception ex) {
                    Log.i("线路列表删除线路收藏请求返回时数据转换异常", ex.getMessage());
                }
            }

        }
    }

    /**
     * isDel true sends a delete using the row's collection id; false sends an add with the user
     * id, line id, a fixed type label, price and name. currentIndex must be a valid position in
     * list, because the lookup runs before either try block.
     */
    public void AddOrDeleteCollect(boolean isDel, int currentIndex) {
        String userIID = UIAplication.getInstance().getUserId_2();
        // Stored before either task starts, because both onPostExecute methods read it to find the
        // row to update.
        this.collectIndex = currentIndex;
        SingleLineInfo collectLine = list.get(currentIndex);
        if (isDel) {
            try {
                QryMycollectionDelRequest minputver = new QryMycollectionDelRequest(
                        collectLine.getUcIID());
                if (ToastUtils.getIsNetwork(getActivity())) {
                    execAsyncTask(new DelUserCollection(), minputver);
                }
            } catch (Exception e) {
                Log.i("删除收藏时，线路数据异常", e.getMessage());
            }
        } else {
            try {
                QryAddUserCollectionRequest jAddUserCollectionInputInput = new QryAddUserCollectionRequest(
                        userIID, collectLine.getLineIID(),"线路",collectLine.getPlPrice(), collectLine.getLineName());

                if (ToastUtils.getIsNetwork(getActivity())) {
                    execAsyncTask(new AddUserCollection(),
                            jAddUserCollectionInputInput);
                }
            } catch (Exception ex) {
                Log.i("添加收藏时，线路数据异常", ex.getMessage());
            }


        }
    }

    // 点击空白处，window关闭
    @Override
    public void onClick(View v) {
        try {

            // Tapping outside closes whichever popup is showing and nulls its field, matching what
            // the selection handlers do.
            if (examplePopuTheme.popupWindow != null
                    && examplePopuTheme.popupWindow.isShowing()) {
                examplePopuTheme.popupWindow.dismiss();
                examplePopuTheme.popupWindow = null;
            }
            if (examplePopuSort.popupWindoww != null
                    && examplePopuSort.popupWindoww.isShowing()) {
                examplePopuSort.popupWindoww.dismiss();
                examplePopuSort.popupWindoww = null;
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
