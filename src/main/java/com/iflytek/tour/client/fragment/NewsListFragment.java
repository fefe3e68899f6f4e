/*
 * Shows news in a pull-to-refresh list that is fetched page by page in the background.
 * onCreateView binds the views and wires two listeners: pull-down reloads page 1, and reaching the
 * last row requests the next page. It then clears the news notification and starts the first load
 * behind a progress dialog. getNewsInfo sends the current pageIndex and pageSize through
 * GetNewsList, whose result replaces or extends newsList before the adapter is notified. The
 * isLastPage flag stops paging after a short page and also blocks new requests while one is in
 * flight.
 */
package com.iflytek.tour.client.fragment;

import android.app.NotificationManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.NewsDetailActivity;
import com.iflytek.tour.client.adapter.NewsListAdapter;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryNewsRequest;
import com.iflytek.tourapi.domain.result.QryNewsResult;
import com.iflytek.tourapi.domain.result.SingleNews;

import java.util.ArrayList;
import java.util.List;

public class NewsListFragment extends BaseFragment {

	private static final String TAG = NewsListFragment.class.getSimpleName();

	/**
	 * Created in onCreateView; shown only for the first load and hidden when a load finishes or no
	 * network is found.
	 */
	TourProgressDialog mProgressDialog = null;

	@InjectView(R.id.newslist_listview)
	PullToRefreshListView mPullRefreshListView;
	
	// 新闻数据
	private NewsListAdapter	 adapter;

	/**
	 * 1-based page number sent with each request; a forward step is undone when the page cannot be
	 * requested or comes back empty.
	 */
	private int pageIndex = 1;

	/**
	 * Items per page; a reply with fewer items than this marks the end of the list.
	 */
	private int pageSize = 5;

	/**
	 * Notification ID cancelled by clearNotification; NoticeListFragment uses the same value.
	 */
	private final int NOTIFY_ID = 4400;
	
	private List<SingleNews> newsList = new ArrayList<SingleNews>();
	/**
	 * True after a short page and also while a request runs (set in onPreExecute), so getNewsInfo
	 * and the last-row listener skip further loads in both cases.
	 */
	private boolean isLastPage = false;
	
	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View mContentView = inflater.inflate(R.layout.frag_news_list,
				container, false);
		ButterKnife.inject(this, mContentView);
		mProgressDialog = new TourProgressDialog(getActivity(), false);
		
		adapter = new NewsListAdapter(getActivity(),newsList);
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
						
						// Paging is reset before reloading; if isLastPage were not cleared here, a
						// list that had reached its end could never refresh.
						pageIndex = 1;
						isLastPage = false;
						getNewsInfo();
					}
				});

		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						// Checked here as well as in getNewsInfo, so pageIndex does not advance
						// when no request will be sent.
						if (!isLastPage) {
							pageIndex++;
							getNewsInfo();
						}
					}

				});
		mPullRefreshListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{

			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
					int postion, long id) 
			{
				// The clicked position counts one row before the first news item, so it is shifted
				// down by one before indexing newsList.
				int selectItemIndex=postion-1;
				NewsDetailActivity.pop(getActivity(), newsList.get(selectItemIndex).getIid());
			}
			
		});
		// Views and adapter are already set up at this point, which the first load's result relies
		// on.
		clearNotification();
		mProgressDialog.show();
		getNewsInfo();
		return mContentView;
	}

	@Override
	@OnClick(R.id.newslist_back_imgbtn)
	public void onActionBack(View view) {
		super.onActionBack(view);
	}

	private void getNewsInfo() {
		try {
			if(!isLastPage)
			{
				if (ToastUtils.getIsNetwork(getActivity())) {
					QryNewsRequest input = new QryNewsRequest(String.valueOf(pageIndex),
							String.valueOf(pageSize));
					execAsyncTask(new GetNewsList(), input);
				} else {
					// Nothing was requested, so undo the page step and end the loading state.
					if (pageIndex > 1) {
						pageIndex--;
					}
					mProgressDialog.hide();
					mPullRefreshListView.onRefreshComplete();
				}
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Stores the first item's create time and ID as the latest notice marker; an empty list throws
	 * inside and is only logged, leaving the stored values unchanged.
	 */
	public void saveLastTime(List<SingleNews> list) {
		String lastTime;
		String lastNoticeID;
		try {
			lastTime = list.get(0).getCreateTime();
			lastNoticeID = list.get(0).getIid();
			UIAplication.getInstance().saveLastNoticeTime(lastTime);
			UIAplication.getInstance().saveLastNoticeID(lastNoticeID);
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		}
	}
	
	// 清除通知栏
	private void clearNotification() {
		// Cancels the notification with NOTIFY_ID and stores the flag "0"; any failure is logged
		// and ignored.
		try {
			NotificationManager manager = (NotificationManager) getActivity()
					.getSystemService(Context.NOTIFICATION_SERVICE);
			manager.cancel(NOTIFY_ID);
			UIAplication.getInstance().saveIsCreateNotice("0");
		} catch (Exception ex) {
			System.err.println(ex.getMessage());
		}
	}

	// 获取新闻列表任务
	class GetNewsList extends AsyncTask<QryNewsRequest, Void, QryNewsResult> {

		@Override
		protected void onPreExecute() {
			// 加载期间阻止重复请求
			isLastPage = true;
		}

		@Override
		protected QryNewsResult doInBackground(QryNewsRequest... params) {
			return getApi().GetNewsList(params[0]);
		}

		@Override
		protected void onPostExecute(QryNewsResult result) {
			mProgressDialog.hide();
			// The in-flight guard is cleared first so that the short-page check below can set it
			// again.
			isLastPage = false;
			try {
				if (handleResult(result)) {
					if (result.getNewsList() != null
							&& result.getNewsList().size() > 0) {
						// Only a non-empty first page clears the old items and updates the stored
						// latest notice marker.
						if (pageIndex == 1) {
							newsList.clear();
							
							saveLastTime(result.getNewsList());
						}
						// Example: with pageSize 5, a page of 3 items sets isLastPage, so later
						// last-row events are ignored until a pull-down resets it.
						if(result.getNewsList().size() < pageSize)
						{
							isLastPage = true;
						}
						newsList.addAll(result.getNewsList());
						adapter.notifyDataSetChanged();
						
					} else if(pageIndex > 1)
					{
						// Stepping back means the next last-row event requests this same page
						// again.
						pageIndex--;
					}
				}
			} catch (Exception ex) {
				System.err.println(ex.getMessage());
			}
			// Stops the refresh indicator even when handling above throws an exception.
			mPullRefreshListView.onRefreshComplete();
		}
	}
}
