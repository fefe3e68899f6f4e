/*
 * Shows a paged, pull-to-refresh list of scenic spots that the user can narrow by theme, sort
 * order and typed search text, and passes a tapped row's SsIID to ScenicSpotDetailActivity.pop.
 * Each reload path builds a QryGetScenicSpotsListRequest from pageIndex, pageSize, condition,
 * sortFiled, sortRule and a search text, then runs GetScenicSpotList, whose onPostExecute writes
 * rows into the data list the adapter reads. onCreate must run first, since it takes the theme
 * from the arguments and creates the theme popup that onCreateView wires up. Paging depends on
 * finallist and isSuccess, which the task sets, so a next page is only asked for after a full,
 * successful page.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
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
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.adapter.ScenicSpotListAdapter;
import com.iflytek.tour.client.utils.ExamDrawerSort;
import com.iflytek.tour.client.utils.ExampleDrawerTheme;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.ListSortModel;
import com.iflytek.tourapi.domain.request.QryGetScenicSpotsListRequest;
import com.iflytek.tourapi.domain.result.QryGetScenicSpotsListResult;
import com.iflytek.tourapi.domain.result.ScenicSpotsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 景点列表信息页面，并模糊搜索查询数据内容
 */
@SuppressLint("ClickableViewAccessibility")
public class ScenicSpotListFragment extends BaseFragment implements
		OnClickListener, AnimationListener, OnEditorActionListener

{

	/**
	 * 传入的主题参数键，作为列表的筛选条件
	 */
	public static final String KEY_THEME = "KEY_THEME";

	private static final String TAG = ScenicSpotListFragment.class
			.getSimpleName();

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@InjectView(R.id.scenicspots_search)
	// 点击显示或隐藏搜索框
	ImageButton scenicspots_search;

	@InjectView(R.id.scenicspotlist_sort)
	// 点击排序，并显示排序信息数据
	LinearLayout scenicspotlist_sort;

	@InjectView(R.id.scenicspotlist_theme)
	// 点击主题，并显示主题信息数据
	LinearLayout scenicspotlist_theme;

	@InjectView(R.id.scenicspot_search)
	// 点击搜索，显示筛选模糊搜索数据
	ImageButton scenicspot_search;

	@InjectView(R.id.scenicspot_head)
	// 显示顶部模糊搜索
	View mTwelveKey;

	@InjectView(R.id.rv_scenicspot_shade)
	// 背景页面
	RelativeLayout mDialpad_shade;

	@InjectView(R.id.viewpoint_pull_refresh_list)
	// 景点列表信息数据显示
	PullToRefreshListView mPullRefreshListView;

	@InjectView(R.id.scenicspot_et_search)
	// 景点模糊搜索键盘输入
	EditText scenicspot_et_search;

	@InjectView(R.id.scenicspot_et_search)
	EditText editTextSerach;
	@InjectView(R.id.rv_scenicspot_searchbox)
	// 景点模糊搜索输入框
	RelativeLayout mDialpad;
	// 用于页面显示数据集合
	List<ScenicSpotsInfo> data = new ArrayList<ScenicSpotsInfo>();

	/**
	 * Built over the data list, so rows added to or cleared from data show once
	 * notifyDataSetChanged is called.
	 */
	ScenicSpotListAdapter adapter;

	/**
	 * Created in onCreate from the activity; onCreateView only attaches its click listener and
	 * theme handler.
	 */
	ExampleDrawerTheme examplePopuTheme;

	private View view;

	// 默认进度
	TourProgressDialog mProgressDialog = null;

	// 首次默认数据页面index
	private int pageIndex = 1;
	// 默认每页条数
	private int pageSize = 10;

	// 主题筛选条件
	private String condition = "";

	// 排序的筛选标准
	private String sortFiled = "SSRecommendedOrder";

	// 排序的规则
	private String sortRule = "DESC";

	// 首次手动输入默认条件为空
	private String search = "";

	/**
	 * Holds the trimmed search box text; both Search and the keyboard search copy it into search.
	 */
	private String edit = "";

	// 依据返回list数据集合的大小，来判断是否继续下页拉取数据
	private int finallist = 0;

	// 动画效果
	private Animation mDialpadInAnim;
	private Animation mDialpadOutAnim;

	// 搜索框是否收起
	private boolean mClosed = true;

	// 判断请求是否成功
	private boolean isSuccess = true;

	// 声明排序弹出框
	ExamDrawerSort examplePopuSort = new ExamDrawerSort();
	Boolean show = true;
	// 页面标识
	String PageId = "ScenicSpotList";

	/**
	 * Runs before onCreateView, so the theme from the arguments is already in condition when the
	 * first request is built.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Bundle.getString returns null when KEY_THEME was not put in the arguments, and that
		// value then goes into every request as the theme.
		condition = bundle.getString(KEY_THEME);
		examplePopuTheme = new ExampleDrawerTheme(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		try {
			Log.i(this.getLogTag(), "启动景点门票列表");
			this.view = inflater.inflate(R.layout.frag_scenic_spots_list,
					container, false);
			// Injection has to come first, because the listener setup and adapter binding below
			// read the injected view fields.
			ButterKnife.inject(this, this.view);

			// 景点列表的排序选项
			ListSortModel list = new ListSortModel();
			list.setSortText("默认排序");
			list.setSortField("SSRecommendedOrder");
			list.setSortOrder("desc");
			ListSortModel list1 = new ListSortModel();
			list1.setSortText("按价格从低到高");
			list1.setSortField("MinPrice");
			list1.setSortOrder("asc");
			ListSortModel list2 = new ListSortModel();
			list2.setSortText("按价格从高到低");
			list2.setSortField("MinPrice");
			list2.setSortOrder("desc");

			// Passed to the sort popup in this order: recommended order descending, then MinPrice
			// ascending, then MinPrice descending.
			final ListSortModel[] listSort = { list, list1, list2 };

			// 景点主题的弹窗
			try {
				scenicspotlist_theme.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						// 给弹窗赋值
						examplePopuTheme.getPopupWindow();
						// 点击时关闭弹窗
						examplePopuTheme.setCloseOnClick(ScenicSpotListFragment.this);
						// 弹出下方
						examplePopuTheme.popupWindow.showAtLocation(v,
								Gravity.BOTTOM, 0, 0);
						show = true;
					}
				});

				// 景点排序的弹窗
				scenicspotlist_sort.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// The options and window are requested on every tap before popupWindoww is
						// shown; the sort handler nulls popupWindoww after a pick.
						examplePopuSort.examplePopuem(getActivity(), listSort);
						examplePopuSort.getPopupWindow();
						// 点击时关闭弹窗
						examplePopuSort
								.setCloseOnClick(ScenicSpotListFragment.this);
						// 弹出下方
						examplePopuSort.popupWindoww.showAtLocation(v,
								Gravity.BOTTOM, 0, 0);
					}
				});
				// 选择排序后重新请求数据
				examplePopuSort
						.setSetOperate(new ExamDrawerSort.IPersonHandler() {

							@Override
							public void BackStore(ListSortModel list) {

								// Takes the chosen field and order and restarts at page 1 while
								// keeping the current theme and search text; the models carry
								// lowercase asc/desc, unlike the initial DESC.
								sortFiled = list.getSortField();
								sortRule = list.getSortOrder();
								pageIndex = 1;
								QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(
										new StringBuilder(String
												.valueOf(pageIndex)).toString(),
										new StringBuilder(String
												.valueOf(pageSize)).toString(),
										condition, sortFiled, sortRule, search);
								boolean isNetwork = ToastUtils
										.getIsNetwork(getActivity());
								// Offline, nothing is cleared, no request is sent and the popup
								// stays open.
								if (isNetwork == true) {
									// 每次进来请求数据之前先清空数据，防止重复追加数据
									data.clear();
									execAsyncTask(
											new GetScenicSpotList(),
											requestsearch);

									examplePopuSort.popupWindoww.dismiss();
									// The reference is dropped after dismissal, as onClick also
									// does when it closes a popup.
									examplePopuSort.popupWindoww = null;
								}
							}
						});

				// 景点主题筛选
				examplePopuTheme
						.setSetOperateTheme(new ExampleDrawerTheme.IDrawerHandler() {
							@Override
							public void DrawerTheme(String theme) {
								// 按所选主题重新请求数据
								condition = theme;
								// The picked theme is stored in condition so later page loads and
								// searches keep filtering by it; sort and search text are kept.
								pageIndex = 1;
								QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(
										String.valueOf(pageIndex), String
												.valueOf(pageSize), theme,
										sortFiled, sortRule, search);
								boolean isNetwork = ToastUtils
										.getIsNetwork(getActivity());
								if (isNetwork == true) {
									// 每次进来请求数据之前先清空数据，防止重复追加数据
									data.clear();
									execAsyncTask(
											new GetScenicSpotList(),
											requestsearch);

									// Unlike the sort handler, popupWindow is dismissed here but
									// its reference is kept.
									examplePopuTheme.popupWindow.dismiss();
								}
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}

			try {
				// The adapter receives data, the same list the task later fills.
				adapter = new ScenicSpotListAdapter(data,
						this.getActivity());
				mPullRefreshListView.setAdapter(adapter);
				// 进度
				mProgressDialog = new TourProgressDialog(this.getActivity(),
						false);

			} catch (Exception e) {
				e.printStackTrace();
			}

			// First load: page 1 of 10 rows, the argument theme, recommended order descending and
			// empty search text.
			QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(
					String.valueOf(pageIndex), String.valueOf(pageSize),
					condition, sortFiled, sortRule, search);
			boolean isNetwork = ToastUtils
					.getIsNetwork(this.getActivity());
			if (isNetwork == true) {
				// Only this first load shows the progress dialog; onPostExecute hides it after
				// every reply.
				mProgressDialog.show();
				execAsyncTask(new GetScenicSpotList(), requestsearch);
			}
			// Offline, no request is sent above. The refresh, item-tap, paging and keyboard-search
			// listeners below are still attached so the list can be reloaded.

			// 下拉刷新
			try {
				mPullRefreshListView
						.setOnRefreshListener(new OnRefreshListener<ListView>() {

							@Override
							public void onRefresh(
									PullToRefreshBase<ListView> refreshView) {
								// The current date and time in abbreviated form, shown as the
								// refresh view's last-updated label.
								String label = DateUtils.formatDateTime(
										ScenicSpotListFragment.this.getActivity(),
										System.currentTimeMillis(),
										DateUtils.FORMAT_SHOW_TIME
												| DateUtils.FORMAT_SHOW_DATE
												| DateUtils.FORMAT_ABBREV_ALL);

								// 更新显示上一次刷新的时间
								refreshView.getLoadingLayoutProxy()
										.setLastUpdatedLabel(label);
								// A pull resets every filter to its default, dropping the chosen
								// theme, sort and search text, and reloads page 1.
								ScenicSpotListFragment.this.pageIndex = 1;
								ScenicSpotListFragment.this.pageSize = 10;
								ScenicSpotListFragment.this.condition = "";
								ScenicSpotListFragment.this.sortFiled = "SSRecommendedOrder";
								ScenicSpotListFragment.this.sortRule = "DESC";
								ScenicSpotListFragment.this.search = "";

								QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(
										String.valueOf(pageIndex),
										String.valueOf(pageSize), condition,
										sortFiled, sortRule, search);

								boolean isNetwork = ToastUtils
										.getIsNetwork(ScenicSpotListFragment.this
												.getActivity());
								// Offline, the refreshing state is ended at once and the old rows
								// stay.
								if (isNetwork != true) {
									mPullRefreshListView.onRefreshComplete();
									return;
								}
								// data is not cleared here; onPostExecute replaces it because
								// pageIndex is 1, but only if the reply has rows, otherwise the
								// old rows stay.
								execAsyncTask(new GetScenicSpotList(),
										requestsearch);
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}

			// 进入景点详情页面
			try {
				mPullRefreshListView
						.setOnItemClickListener(new OnItemClickListener() {

							@Override
							public void onItemClick(AdapterView<?> arg0,
									View view, int position, long arg3) {
								// 跳转到景点详情页面，并将景点中的iid传入详情页面
								int mposition = position - 1;
								// The position is shifted down by one before indexing data, so
								// position 1 maps to data.get(0), the first spot.
								ScenicSpotsInfo info = data.get(mposition);
								String id = info.getSsIID();
								ScenicSpotDetailActivity.pop(
										ScenicSpotListFragment.this
												.getActivity(), id);
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
			// 列表的下页显示
			mPullRefreshListView
					.setOnLastItemVisibleListener(new OnLastItemVisibleListener() {
						@Override
						public void onLastItemVisible() {
							// A next page is asked for only if the last reply filled a whole page
							// (finallist equals pageSize, e.g. 10 of 10) and isSuccess is true;
							// isSuccess is false from onPreExecute until a page with rows arrives,
							// so repeated scroll events do not start parallel loads.
							if (ScenicSpotListFragment.this.finallist == ScenicSpotListFragment.this.pageSize
									&& (ScenicSpotListFragment.this.isSuccess == true)) {

								try {
									boolean isNetwork = ToastUtils
											.getIsNetwork(ScenicSpotListFragment.this
													.getActivity());
									if (isNetwork != true) {
										mPullRefreshListView
												.onRefreshComplete();
										return;
									}
									// The page number is raised before the request; if that page
									// comes back empty, onPostExecute lowers it again, e.g. 3 back
									// to 2.
									ScenicSpotListFragment.this.pageIndex += 1;
									QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(
											String
													.valueOf(ScenicSpotListFragment.this.pageIndex),
											String
													.valueOf(ScenicSpotListFragment.this.pageSize),
											condition, sortFiled, sortRule,
											search);
									execAsyncTask(new GetScenicSpotList(),
											requestsearch);
								} catch (Exception ex) {
									Log.i("景点列表下页查询异常", ex.getMessage());
								}

							}
						}
					});
			// 列表页面的点击查询事件
			this.scenicspot_et_search
					.setOnEditorActionListener(new OnEditorActionListener() {
						@Override
						public boolean onEditorAction(TextView v, int actionId,
								KeyEvent event) {
							// Only the keyboard's search action reloads; it resets theme and sort
							// to their defaults, unlike Search, which keeps them.
							if (actionId == EditorInfo.IME_ACTION_SEARCH) {
								ScenicSpotListFragment.this.pageIndex = 1;
								ScenicSpotListFragment.this.pageSize = 10;
								ScenicSpotListFragment.this.condition = "";
								ScenicSpotListFragment.this.sortFiled = "SSRecommendedOrder";
								ScenicSpotListFragment.this.sortRule = "DESC";
								ScenicSpotListFragment.this.edit = ScenicSpotListFragment.this.scenicspot_et_search
										.getText().toString().trim();
								ScenicSpotListFragment.this.search = ScenicSpotListFragment.this.edit;

								QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(
										String.valueOf(pageIndex),
										String.valueOf(pageSize), condition,
										sortFiled, sortRule, search);

								boolean isNetwork = ToastUtils
										.getIsNetwork(ScenicSpotListFragment.this
												.getActivity());
								// Offline, the fields above are already changed but no request is
								// sent and the list is left as is; false is returned in this case
								// only.
								if (isNetwork != true) {
									return false;
								}
								// 每次进来请求数据之前先清空数据，防止重复追加数据
								ScenicSpotListFragment.this.data.clear();
								// Emptying the list and notifying first removes the old results
								// from view while the search runs.
								ScenicSpotListFragment.this.adapter.notifyDataSetChanged();

								SystemUtils.hideSoftInputFromWindow(
										ScenicSpotListFragment.this.getActivity(),
										ScenicSpotListFragment.this.getView());
								execAsyncTask(new GetScenicSpotList(),
										requestsearch);
							}
							// Any other action id also returns true, marking the event as handled.
							return true;
						}
					});

		} catch (Exception e) {
			e.printStackTrace();
			// Any exception while building the view leads to finishActivity, and the partly set up
			// view is still returned.
			this.finishActivity();
		}
		return this.view;
	}

	/**
	 * 返回
	 * 
	 * @param view
	 */
	@Override
	@OnClick(R.id.im_scenicspot_back)
	public void onActionBack(View view) {
		// The keyboard is hidden before the base class handles the back action.
		SystemUtils.hideSoftInputFromWindow(this.getActivity(), view);
		super.onActionBack(view);
	}

	/**
	 * 模糊查询
	 * 
	 * @param view
	 */
	@OnClick(R.id.scenicspot_search_icon)
	public void Search(View view) {
		// Search text comes from the box, trimmed; unlike the keyboard search this keeps the
		// current theme and sort and resets only the page.
		edit =  this.scenicspot_et_search.getText().toString().trim();
		search = edit;
		pageIndex = 1;
		QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(String.valueOf(pageIndex),
				String.valueOf(pageSize), condition, sortFiled, sortRule, search);

			boolean isNetwork = ToastUtils.getIsNetwork(this.getActivity());
			if (isNetwork == true) {
				// Clearing happens only online; offline the text is still stored in search and
				// used by later page loads.
				this.data.clear();
				this.adapter.notifyDataSetChanged();
				execAsyncTask(new GetScenicSpotList(), requestsearch);
			}

	}

	/**
	 * fork 隐藏搜索框
	 * 
	 * @param view
	 */
	@OnClick(R.id.scenicspot_fork)
	public void buttonfind(View view) {
		// Hides the keyboard and toggles the search box like buttonUp, then empties the text
		// field; search keeps its last value, so later pages still use it.
		SystemUtils.hideSoftInputFromWindow(this.getActivity(), view);

		try {
			if (mClosed) {
				maximizeDialpad();
			} else {
				minimizeDialpad();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 清空搜索输入框
		this.scenicspot_et_search.setText("");

	}

	/**
	 * 显示或隐藏搜索框
	 * 
	 * @param view
	 */

	@OnClick(R.id.scenicspots_search)
	public void buttonUp(View view) {
		// mClosed records the search box state, so each tap flips it: closed opens, open closes.
		try {
			if (mClosed) {
				maximizeDialpad();
			} else {
				minimizeDialpad();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * mClosed becomes true at once, while mDialpad stays visible until onAnimationEnd sees mClosed
	 * and hides it.
	 */
	private void minimizeDialpad() {
		try {
			// Remove/hide dialpad.
			mDialpadOutAnim = AnimationUtils.loadAnimation(
					ScenicSpotListFragment.this.getActivity(), R.anim.dialpad_in);
			mDialpadOutAnim.setAnimationListener(this);
			mTwelveKey.startAnimation(mDialpadOutAnim);
			mClosed = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * mDialpad is shown right away and mClosed becomes false, so onAnimationEnd leaves it visible.
	 */
	private void maximizeDialpad() {
		try {
			// Open dialpad.
			mDialpadInAnim = AnimationUtils.loadAnimation(
					ScenicSpotListFragment.this.getActivity(), R.anim.dialpad_out);
			mDialpadInAnim.setAnimationListener(this);
			mTwelveKey.startAnimation(mDialpadInAnim);
			mDialpad.setVisibility(View.VISIBLE);
			mClosed = false;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 定义异步请求函数,进行景点列表信息请求
	 */
	class GetScenicSpotList
			extends
			AsyncTask<QryGetScenicSpotsListRequest, Void, QryGetScenicSpotsListResult> {

		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before the request, turning paging off until this reply
			// delivers rows.
			ScenicSpotListFragment.this.isSuccess = false;
		}

		@Override
		protected QryGetScenicSpotsListResult doInBackground(
				QryGetScenicSpotsListRequest... params) {
			// Runs off the UI thread and uses only params[0], the first request handed to the
			// task.
			QryGetScenicSpotsListResult result = ScenicSpotListFragment.this
					.getApi().GetScenicSpotsListResult(params[0]);
			return result;
		}

		@Override
		protected void onPostExecute(QryGetScenicSpotsListResult result) {
			try {

				// Hidden for every reply, including refresh or paging replies that never showed
				// the dialog.
				ScenicSpotListFragment.this.mProgressDialog.hide();
				// Rows are applied only when the reply reports success and handleResult accepts
				// it; otherwise a network error toast is shown and data is left alone.
				if (result.isSucess()
						&& ScenicSpotListFragment.this
								.handleResult(result)) {
					
					// finallist takes the size of this page, so a short or empty page, e.g. 4 of
					// 10, stops further paging.
					ScenicSpotListFragment.this.finallist = result
							.getViewpointlist().size();
					if (result.getViewpointlist().size() > 0) {
						// Page 1 replaces the list and later pages append, so reloading with the
						// same filters does not duplicate rows.
						if (pageIndex == 1) {
							ScenicSpotListFragment.this.data.clear();
						}
						ScenicSpotListFragment.this.data.addAll(result
								.getViewpointlist());
						ScenicSpotListFragment.this.isSuccess = true;
						
					} else {
						// An empty later page undoes the increment made in onLastItemVisible, so
						// the last loaded page stays current.
						if (ScenicSpotListFragment.this.pageIndex > 1) {
							ScenicSpotListFragment.this.pageIndex -= 1;
						} else {
							// 如果第一页直接刷新UI，展示一个空data
							ScenicSpotListFragment.this.adapter
									.notifyDataSetChanged();
							// For an empty first page the adapter is refreshed and the method
							// returns here, which skips onRefreshComplete and the notify at the
							// end; rows already in data stay shown.
							return;
						}
					}
				} else {
					ToastUtils
							.show(ScenicSpotListFragment.this
									.getActivity(),
									R.string.network_error);
				}
				ScenicSpotListFragment.this.mPullRefreshListView
						.onRefreshComplete();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Runs even after an exception was caught above, so the list redraws from data after
			// the reply.
			ScenicSpotListFragment.this.adapter.notifyDataSetChanged();
		}

	}

	@Override
	public void onAnimationStart(Animation animation) {

	}

	@Override
	public void onAnimationEnd(Animation animation) {
		// Both dialpad animations report here; only a close hides mDialpad, and only once its
		// animation has finished.
		if (mClosed) {
			mDialpad.setVisibility(View.GONE);
		}

	}

	@Override
	public void onAnimationRepeat(Animation animation) {

	}

	/**
	 * Given to both popups through setCloseOnClick; it closes whichever popup is showing and nulls
	 * its reference.
	 */
	@Override
	public void onClick(View v) {
		try {
			if (this.examplePopuTheme.popupWindow != null
					&& this.examplePopuTheme.popupWindow.isShowing()) {
				this.examplePopuTheme.popupWindow.dismiss();
				this.examplePopuTheme.popupWindow = null;
			}
			if (this.examplePopuSort.popupWindoww != null
					&& this.examplePopuSort.popupWindoww.isShowing()) {
				this.examplePopuSort.popupWindoww.dismiss();
				this.examplePopuSort.popupWindoww = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Handles the send action: it queries with the current page, filters and the trimmed box text,
	 * without clearing data or storing the text in search, so with pageIndex 1 a reply with rows
	 * replaces the list and with a later page it appends.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
		// 模糊搜索
		if (actionId == EditorInfo.IME_ACTION_SEND) {
			QryGetScenicSpotsListRequest requestsearch = new QryGetScenicSpotsListRequest(String.valueOf(pageIndex),
					String.valueOf(pageSize), condition, sortFiled, sortRule,editTextSerach.getText().toString().trim());
			boolean isNetwork = ToastUtils.getIsNetwork(this.getActivity());
			if (isNetwork == true) {
				execAsyncTask(new GetScenicSpotList(),requestsearch);
			}
		}
		// Returns false for every action, so the event is never marked handled here.
		return false;
	}
}
