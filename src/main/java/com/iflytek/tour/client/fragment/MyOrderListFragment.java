/*
 * Shows the signed-in user's orders in a pull-to-refresh list, five per page, with pop-up pickers
 * that filter by order status and sort by time. Loading starts in onCreateView with a
 * postage-standard request, and only a successful postage reply triggers the first order page.
 * Each order request is built from the shared fields currentPageIndex, pageSize, sortRules and
 * orderStatus and run by getMyOrderList. Its onPostExecute appends rows to listMyorder, which
 * backs the adapter. Pull-down refresh, a new status or sort, and a pay broadcast clear the list
 * and restart at page 1, while reaching the last row asks for the next page.
 */
package com.iflytek.tour.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.SpecialtyOrderDetailActivity;
import com.iflytek.tour.client.adapter.MyOrderListAdapter;
import com.iflytek.tour.client.utils.PopOrderSort;
import com.iflytek.tour.client.utils.PopTimeSort;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.MyOrderInfo;
import com.iflytek.tourapi.domain.request.GetSpecialtyPostageRequest;
import com.iflytek.tourapi.domain.request.NewGetMyOrderListRequest;
import com.iflytek.tourapi.domain.result.GetSpecialtyPostageResult;
import com.iflytek.tourapi.domain.result.NewGetMyOrderListResult;
import com.iflytek.tourapi.domain.result.SinglePostage;

import java.util.ArrayList;
import java.util.List;

public class MyOrderListFragment extends BaseFragment {
	private static final String TAG = MyOrderListFragment.class
			.getSimpleName();
	 
	@InjectView(R.id.btn_MyOrder_back)
	ImageButton btn_MyOrder_back;
	@InjectView(R.id.sortRule)
	TextView txt_sortRule;
	@InjectView(R.id.list_myOrder)
	PullToRefreshListView listView;
	@InjectView(R.id.OrderStatus_sort)
	TextView txt_OrderStatus_sort;
	//小菊花
	TourProgressDialog mProgressDialog = null;

	//我的订单列表集合
	private List<MyOrderInfo> listMyorder = new ArrayList<MyOrderInfo>();
	//订单时间排序
	private PopTimeSort myPop_TimeSort;
	//订单状态排序
	private PopOrderSort myPop_OrderSort;
	//分页参数
	private int currentPageIndex = 1;
	/**
	 * Sent with every order request together with currentPageIndex, which starts at 1; for
	 * example, index 3 asks the server for the third block of 5 orders.
	 */
	private int pageSize = 5;
	/**
	 * Wraps listMyorder itself, so rows added to or cleared from that list appear only after
	 * notifyDataSetChanged.
	 */
	private MyOrderListAdapter adapter;
	//订单状态
	private String orderStatus = "";
	//订单排序规则
	private String sortRules = "";
	//输入信息
	private NewGetMyOrderListRequest input;
	//用户ID
	String userID = "";
	/**
	 * Kept in a field so onDestroy can unregister it, and so a repeated onCreateView can drop the
	 * previous receiver before registering a new one.
	 */
	private ReceiveBroadCast receiveBroadCast;

	/**
	 * Set from the last successful postage request, or to null when there was no network at load
	 * time; read through getPostage.
	 */
	private SinglePostage postage;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created here so the dialog already exists when tasks started from onCreateView show,
		// hide or dismiss it.
		mProgressDialog = new TourProgressDialog(getActivity(), false);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = null;
		try {
			rootView = inflater.inflate(R.layout.frag_myorder_list_new,
					container, false);
			// Must run before the adapter and listeners are set, because listView and the text
			// fields stay null until injection.
			ButterKnife.inject(this, rootView);
			adapter = new MyOrderListAdapter(getActivity(), listMyorder);
			listView.setAdapter(adapter);

			//注册广播
			if (receiveBroadCast != null) {
				getActivity().unregisterReceiver(receiveBroadCast);
			}
			receiveBroadCast = new ReceiveBroadCast();
			IntentFilter filter = new IntentFilter();
			// Any intent with this action reaches the receiver, which then checks its "type" extra
			// before reloading.
			filter.addAction("com.iflytek.action.broadcast.pay");
			getActivity().registerReceiver(receiveBroadCast, filter);

			//订单状态排序
			myPop_OrderSort = PopOrderSort.getInstance(getActivity());
			// Both pickers report the chosen value through callbacks that store it and reload page
			// 1.
			myPop_OrderSort.setOperate(new PopOrderSort.IHandler() {
				@Override
				public void feedBack(String status) {
					chosenOrderStatus(status);
				}
			});
			//时间排序
			myPop_TimeSort = PopTimeSort.getInstance(getActivity());
			myPop_TimeSort.setOperateTimeSort(new PopTimeSort.TimeSortHandler() {
				@Override
				public void feedBack(String SortRules) {
					TimeSort(SortRules);
				}
			});

			// Read once here; the pull-to-refresh listener later builds its request from this
			// stored value.
			userID = UIAplication.getInstance().getUserId_2();
			input = new NewGetMyOrderListRequest(userID,
					String.valueOf(currentPageIndex),
					String.valueOf(pageSize), "", "");
			//下拉刷新
			listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

				@Override
				public void onRefresh(PullToRefreshBase<ListView> refreshView) {
					// Update the LastUpdatedLabel
					String label = DateUtils.formatDateTime(getActivity(),
							System.currentTimeMillis(),
							DateUtils.FORMAT_SHOW_TIME
									| DateUtils.FORMAT_SHOW_DATE
									| DateUtils.FORMAT_ABBREV_ALL);
					refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
							label);
					String userIID = UIAplication.getInstance().getUserId_2();
					// With no logged-in user no task will run, so the spinner has to be stopped
					// here.
					if (userIID == null || userIID.equals("")) {
						ToastUtils.show(getActivity(), R.string.must_login);
						listView.onRefreshComplete();
					} else {

						if (ToastUtils.getIsNetwork(getActivity())) {
							// Refresh discards the chosen sort and status as well as the loaded
							// rows, so the list restarts unfiltered from page 1.
							currentPageIndex = 1;
							sortRules = "";
							orderStatus = "";
							listMyorder.clear();
							input = new NewGetMyOrderListRequest(userID,
									String.valueOf(currentPageIndex),
									String.valueOf(pageSize), "", "");
							execAsyncTask(new getMyOrderList(),
									new NewGetMyOrderListRequest[] { input });

						} else {
							// No network: only the spinner is stopped, and the existing rows stay.
							listView.onRefreshComplete();
						}
					}
				}
			});
			//上拉加载更多
			listView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

				@Override
				public void onLastItemVisible() {
					UIAplication.getInstance().getUserId_2();
					if (ToastUtils.getIsNetwork(getActivity())) {
						// The index is advanced before sending. If that page comes back empty or
						// fails, getMyOrderList steps it back (3 → 4 → 3), so the next scroll asks
						// for page 4 again.
						currentPageIndex = currentPageIndex + 1;
						// Unlike the page-1 requests from refresh, this one keeps the current
						// sortRules and orderStatus, so later pages follow the chosen filter.
						input = new NewGetMyOrderListRequest(userID,
								String.valueOf(currentPageIndex),
								String.valueOf(pageSize), sortRules,
								orderStatus);
						execAsyncTask(new getMyOrderList(),
								new NewGetMyOrderListRequest[] { input });

					}

				}
			});
			//点击列表项,进入订单详情
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View view,
						int arg2, long arg3) {
					// The click position is taken as one past the data index, so position 1 maps
					// to listMyorder[0].
					MyOrderInfo my_OrderInfo = listMyorder.get(arg2 - 1);
					SpecialtyOrderDetailActivity.pop(getActivity(), my_OrderInfo);
				}
			});
			//订单状态排序
			txt_OrderStatus_sort.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View arg0) {
					// getPopupWindow is called before popupWindoww is read. The window is then
					// shown with bottom gravity, and the clicked view only supplies the window to
					// attach to.
					myPop_OrderSort.getPopupWindow();
					myPop_OrderSort.popupWindoww.showAtLocation(arg0,
							Gravity.BOTTOM, 0, 0);

				}
			});
			//时间排序
			txt_sortRule.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View arg0) {
					myPop_TimeSort.getPopupWindow();
					myPop_TimeSort.popupWindoww.showAtLocation(arg0,
							Gravity.BOTTOM, 0, 0);
				}
			});

			//获取邮费标准
			getPostageStander();

		} catch (Exception e) {
			// Setup failures are only printed; if inflation itself threw, a null view is returned.
			e.printStackTrace();
		}

		return rootView;
	}

	@OnClick(R.id.btn_MyOrder_back)
	//返回
	public void ClickForBack(View view) {
		// Hands the click to BaseFragment's back handling.
		onActionBack(view);
	}

	@Override
	protected String getLogTag() {
		return TAG;
	}

	/**
	 * Requests the page at currentPageIndex with no sort or status, and appends to whatever
	 * listMyorder already holds. Nothing is sent without a user or a network.
	 */
	private void getFirstPageOrder() {
		String userIID = UIAplication.getInstance().getUserId_2();
		if (userIID == null || userIID.equals("")) {
			ToastUtils.show(getActivity(), R.string.must_login);
		} else {

			if (ToastUtils.getIsNetwork(getActivity())) {

				input = new NewGetMyOrderListRequest(userIID,
						String.valueOf(currentPageIndex),
						String.valueOf(pageSize), "", "");
				execAsyncTask(new getMyOrderList(),
						new NewGetMyOrderListRequest[] { input });

			}
		}

	}

	/**
	 * 排序
	 * 
	 * @param status
	 */
	protected void chosenOrderStatus(String status) {
		try {
			// Page 1 of a new status, like later pages, sends both the sort rule and the status.
			orderStatus = status;
			// The picker is closed before the reload so the list is visible while it loads.
			myPop_OrderSort.BackClose();
			currentPageIndex = 1;
			String userIID = UIAplication.getInstance().getUserId_2();
			if (userIID == null || userIID.equals("")) {
				ToastUtils.show(getActivity(), R.string.must_login);
			} else {
				input = new NewGetMyOrderListRequest(userIID,
						String.valueOf(currentPageIndex),
						String.valueOf(pageSize), sortRules, orderStatus);
				if (ToastUtils.getIsNetwork(getActivity())) {
					// Rows are cleared only when the request is really sent; with no network the
					// old rows stay, although orderStatus and the page index have already changed.
					listMyorder.clear();
					execAsyncTask(new getMyOrderList(),
							new NewGetMyOrderListRequest[] { input });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 时间排序
	 * 
	 * @param rules
	 */
	protected void TimeSort(String rules) {
		try {
			// Page 1 of a new sort, like later pages, sends both the sort rule and the status.
			sortRules = rules;
			// Same order as chosenOrderStatus: store the rule, close the picker, then reset to
			// page 1.
			myPop_TimeSort.BackClose();
			currentPageIndex = 1;
			String userIID = UIAplication.getInstance().getUserId_2();
			if (userIID == null || userIID.equals("")) {
				ToastUtils.show(getActivity(), R.string.must_login);
			} else {
				input = new NewGetMyOrderListRequest(userIID,
						String.valueOf(currentPageIndex),
						String.valueOf(pageSize), sortRules, orderStatus);
				if (ToastUtils.getIsNetwork(getActivity())) {
					listMyorder.clear();
					execAsyncTask(new getMyOrderList(),
							new NewGetMyOrderListRequest[] { input });
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 获取邮费标准
	 *
	 */
	private void getPostageStander() {

		// The progress dialog appears only when a request actually starts; the task hides it when
		// the reply arrives.
		if (ToastUtils.getIsNetwork(getActivity())) {
			mProgressDialog.show();
			execAsyncTask(new GetSpecialtyPostage(),
					new GetSpecialtyPostageRequest[]{new GetSpecialtyPostageRequest()});
		} else {
			// Without network no request runs, so neither postage nor the first order page is
			// loaded.
			postage = null;    //没有网络
		}
	}

	/**
	 * Fetches the postage standard off the UI thread. On success it stores the value and then
	 * calls getFirstPageOrder, so the order list loads only after postage has been accepted.
	 */
	class GetSpecialtyPostage extends AsyncTask<GetSpecialtyPostageRequest, Void, GetSpecialtyPostageResult> {

		@Override
		protected GetSpecialtyPostageResult doInBackground(GetSpecialtyPostageRequest... params) {
			return getApi().GetSpecialtyPostage(params[0]);
		}

		@Override
		protected void onPostExecute(GetSpecialtyPostageResult result) {
			// Hidden whatever the result, before handleResult decides whether to continue.
			mProgressDialog.hide();
			if (handleResult(result)) {
				postage = result.getPostage();
				getFirstPageOrder();
			}
		}
	}

	/**
	 * 异步任务
	 * 
	 */
	class getMyOrderList extends
			AsyncTask<NewGetMyOrderListRequest, Void, NewGetMyOrderListResult> {

		@Override
		protected NewGetMyOrderListResult doInBackground(
				NewGetMyOrderListRequest... params) {
			// Runs on the background thread; params[0] is the single request passed to
			// execAsyncTask.
			return getApi().getMyOrderListDetail(params[0]);
		}

		@Override
		protected void onPostExecute(NewGetMyOrderListResult result) {
			mProgressDialog.dismiss();
			boolean handleResult = handleResult(result);
			try {
				if (handleResult) {
					// 获取用户订单列表
					List<MyOrderInfo> my_OrderInfoList = result
							.getListMyorder();

					// An empty or missing page leaves page 1 unchanged, but steps later pages back
					// so the same index is retried on the next scroll.
					if (my_OrderInfoList == null
							|| my_OrderInfoList.size() < 1) {

						if (currentPageIndex != 1) {
							currentPageIndex = currentPageIndex - 1;
						}
					} else {
						listMyorder.addAll(my_OrderInfoList);
					}
				} else if (currentPageIndex != 1) {
					currentPageIndex = currentPageIndex - 1;
				}
				// The refresh indicator is finished whether or not handleResult accepts the result.
				adapter.notifyDataSetChanged();
				// 完成刷新
				listView.onRefreshComplete();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 广播接收器接收支付完成后回到订单列表页的广播，然后更新订单列表
	 */
	class ReceiveBroadCast extends BroadcastReceiver {
		@Override
		public void onReceive(Context arg0, Intent arg1) {
			// Only intents whose "type" extra is "pay" trigger a reload; other intents with the
			// same action are ignored.
			String type = arg1.getStringExtra("type");
			if ("pay".equals(type)) {// 支付成功后更新列表
				String userID = UIAplication.getInstance().getUserId_2();

				if (ToastUtils.getIsNetwork(getActivity())) {
					// Reloads from page 1 with empty sort and status, after clearing the loaded
					// rows.
					currentPageIndex = 1;
					listMyorder.clear();
					input = new NewGetMyOrderListRequest(userID,
							String.valueOf(currentPageIndex),
							String.valueOf(pageSize), "", "");
					execAsyncTask(new getMyOrderList(),
							new NewGetMyOrderListRequest[] { input });
				}

			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		//解注册广播
		getActivity().unregisterReceiver(receiveBroadCast);
	}



	/**
	 * Returns null until a postage request has succeeded, and also after a load attempt made
	 * without network.
	 */
	public SinglePostage getPostage() {
		return postage;
	}
}
