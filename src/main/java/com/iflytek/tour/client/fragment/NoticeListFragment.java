/*
 * Loads notices for the stored user in pages through GetNoticeData and shows them in a
 * pull-to-refresh list. onCreateView builds the adapter around the fragment itself, then clears
 * the notice notification and requests the first page. Pull-down resets to page 1, and reaching
 * the last row advances pageIndex. Each non-empty page also updates the stored latest notice time
 * and ID through saveLastTime. Other classes reach the notice lists through getters that return
 * the lists themselves.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.adapter.NoticeListAdapter;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryDelNoticeRequest;
import com.iflytek.tourapi.domain.request.QryNoticeRequest;
import com.iflytek.tourapi.domain.result.QryNoticeResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleNoticInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Notice list requested with the stored user ID and latest notice time. A non-empty first page
 * replaces the shown list and later pages are appended.
 */
public class NoticeListFragment extends BaseFragment {

	private static final String TAG = NoticeListFragment.class.getSimpleName();

	@InjectView(R.id.notice_pull_refresh_list)
	PullToRefreshListView mPullRefreshListView;

	// 通知数据
	private List<SingleNoticInfo> noticeList = new ArrayList<SingleNoticInfo>();
	private List<SingleNoticInfo> delnoticeList = new ArrayList<SingleNoticInfo>();
	private NoticeListAdapter adapter;
	/**
	 * 1-based page requested next; rolled back when a later page is empty or cannot be requested
	 * offline.
	 */
	private int pageIndex = 1;

	/**
	 * Same notification ID as NewsListFragment, so either screen cancels the same notification.
	 */
	private final int NOTIFY_ID = 4400;

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mContentView = inflater.inflate(R.layout.frag_notice_center,
				container, false);
		ButterKnife.inject(this, mContentView);
		// The adapter receives the fragment itself rather than a list. It must exist before
		// clearNotification runs, because that method notifies it outside its try block.
		adapter = new NoticeListAdapter(getActivity(), this);
		mPullRefreshListView.setAdapter(adapter);
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						// 获取当前时间
						String label = DateUtils.formatDateTime(getActivity(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// 刷新标题
						refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
								label);
						pageIndex = 1;
						clearNotification();
						GetInfoData();
					}
				});

		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						// There is no end-of-list guard: every last-row event advances the page,
						// and an empty reply steps it back.
						pageIndex++;
						GetInfoData();
					}

				});
		clearNotification();
		GetInfoData();
		return mContentView;
	}

	@Override
	@OnClick(R.id.btn_noticecenter_back)
	public void onActionBack(View view) {
		super.onActionBack(view);
	}

	/**
	 * Builds the request from the stored user ID, the stored latest notice time, the fixed value
	 * "1" and the page number as a string. Offline, it undoes a page step and stops the refresh
	 * indicator without sending anything; any exception is only logged.
	 */
	public void GetInfoData() {
		try {
			String userid = UIAplication.getInstance().getUserId_2();
			String lastTime = UIAplication.getInstance().getLastNoticeTime();
			QryNoticeRequest input = new QryNoticeRequest(userid, lastTime,
					"1", pageIndex + "");

			if (ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new GetNoticeData(), input);
			} else {
				if (pageIndex > 1) {
					pageIndex--;
				}
				mPullRefreshListView.onRefreshComplete();
			}

		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		}
	}

	/**
	 * Appends only incoming notices whose NcIID is not already listed, and returns false when
	 * every one was a duplicate. Example: with IDs a and b shown, incoming b and c appends c and
	 * returns true, while incoming a alone returns false. When the list is empty, all are appended
	 * without notifying the adapter, and true is returned.
	 */
	public boolean checkData(List<SingleNoticInfo> nList) {
		boolean isNoRepeat = true;
		List<SingleNoticInfo> list = new ArrayList<SingleNoticInfo>();
		if (noticeList.size() != 0) {
			for (SingleNoticInfo pushInfo : nList) {
				boolean isInclude = false;
				for (SingleNoticInfo noticeInfo : noticeList) {
					if (pushInfo.getNcIID().equals(noticeInfo.getNcIID())) {
						isInclude = true;
					}
				}
				if (!isInclude) {
					list.add(pushInfo);
				}
			}
			if (list.size() > 0) {
				noticeList.addAll(list);
				adapter.notifyDataSetChanged();
			} else
				isNoRepeat = false;
		} else {
			noticeList.addAll(nList);
		}
		return isNoRepeat;
	}

	// 保存最新通知时间
	@SuppressLint("SimpleDateFormat")
	public void saveLastTime(List<SingleNoticInfo> list) {
		String lastTime;
		String lastNoticeID;
		Date lastSimpleTime = null;
		Date simpleTime = null;
		SimpleDateFormat format;
		try {
			// A single notice is stored with its time string exactly as received; otherwise each
			// time is parsed to find the latest.
			if (list.size() != 1) {
				format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				lastTime = "";
				lastNoticeID = "";

				for (int i = 0; i < list.size(); i++) {
					if (i == 0) {
						lastTime = list.get(i).getCreateTime();
						lastSimpleTime = format.parse(lastTime);
						lastNoticeID = list.get(i).getNcIID();
					} else {
						simpleTime = format.parse(list.get(i).getCreateTime());
						// after() is strict, so on equal times the earlier item's ID is kept.
						// Example: 10:00, 12:00, 11:00 stores 12:00 and the second item's ID.
						if (simpleTime.after(lastSimpleTime)) {
							lastSimpleTime = simpleTime;
							lastNoticeID = list.get(i).getNcIID();
						}
					}
				}

				// Null only for an empty list, in which case nothing is saved; a time that fails
				// to parse throws before this point, which is logged and also saves nothing.
				if (lastSimpleTime != null) {
					lastTime = format.format(lastSimpleTime);
					UIAplication.getInstance().saveLastNoticeTime(lastTime);
					UIAplication.getInstance().saveLastNoticeID(lastNoticeID);
				}
			} else {
				lastTime = list.get(0).getCreateTime();
				lastNoticeID = list.get(0).getNcIID();
				UIAplication.getInstance().saveLastNoticeTime(lastTime);
				UIAplication.getInstance().saveLastNoticeID(lastNoticeID);
			}

		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		}
	}

	// 清除通知栏
	private void clearNotification() {
		try {
			NotificationManager manager = (NotificationManager) getActivity()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.cancel(NOTIFY_ID);
			UIAplication.getInstance().saveIsCreateNotice("0");
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		}
		// Placed outside the try, so the adapter is notified even when cancelling fails.
		adapter.notifyDataSetChanged();
	}

	/**
	 * Returns the live list, so changes made by a caller change what this fragment shows and
	 * pages.
	 */
	public List<SingleNoticInfo> getNoticeListData() {
		return noticeList;
	}

	public List<SingleNoticInfo> getDelNoticeListData() {
		return delnoticeList;
	}

	// 获取通知消息任务
	class GetNoticeData extends
			AsyncTask<QryNoticeRequest, Void, QryNoticeResult> {

		@Override
		protected QryNoticeResult doInBackground(QryNoticeRequest... params) {
			return getApi().QryNoticeList(params[0]);
		}

		@Override
		protected void onPostExecute(QryNoticeResult result) {
			try {
				if (handleResult(result)) {
					List<SingleNoticInfo> pushNoticeList = result
							.getNoticeList();
					// A null notice list throws here; the catch logs it, and the refresh indicator
					// is still stopped below.
					if (pushNoticeList.size() > 0) {
						// A non-empty first page replaces the list; later pages are appended.
						if (pageIndex == 1) {
							noticeList.clear();
						}
						// Runs for every non-empty page, not just the first, so later pages also
						// move the stored latest time.
						saveLastTime(pushNoticeList);
						noticeList.addAll(pushNoticeList);
						adapter.notifyDataSetChanged();
					} else {
						if (pageIndex > 1) {
							// Undoing the step makes the next last-row event request this page
							// again.
							pageIndex--;
						}
					}
				}
			} catch (Exception ex) {
				System.err.println(ex.getMessage());
			}
			mPullRefreshListView.onRefreshComplete();
		}
	}

	/**
	 * Sends a delete request in the background; on success it redraws the adapter and shows a
	 * short toast, leaving noticeList itself unchanged.
	 */
	class DeletNotice extends
			AsyncTask<QryDelNoticeRequest, Void, SimpleResult> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected SimpleResult doInBackground(QryDelNoticeRequest... params) {
			return getApi().QryDelNotice(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result) {

			if (handleResult(result)) {
				adapter.notifyDataSetChanged();
				Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
			}
		}
	}

}
