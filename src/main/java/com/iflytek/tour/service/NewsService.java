/*
 * Polls a news endpoint in the background and turns newly arrived items into system notifications.
 * onCreate starts a thread. While the device is online and the app's notice setting is on, that
 * thread calls GetInfoData, which sends the last saved notice time to the API on an AsyncTask.
 * onPostExecute sorts the reply newest first, keeps the items newer than the last notified ID,
 * posts one notification for each and saves the newest as the new marker. The wait between polls
 * comes from timeArray and arrayIndex, which onPostExecute changes on the main thread while the
 * poll thread reads it; onDestroy interrupts the thread to stop polling.
 */
package com.iflytek.tour.service;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.tour.R;
import com.iflytek.tour.UIAplication;
import com.iflytek.tour.activity.IndexActivity;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.QryServiceNewsRequest;
import com.iflytek.tourapi.domain.result.QryNewsResult;
import com.iflytek.tourapi.domain.result.SingleNews;
import com.lanretor.utils.AsyncTaskUtil;
import com.lanretor.utils.ConnectionChangeReceiver;
import com.lanretor.utils.FormatUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class NewsService extends Service {
	/**
	 * One binder instance, returned to every client from onBind.
	 */
	private InfoBinder binder = new InfoBinder();

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	private Context mContext;
	private IClientApi api;
	static final int NOTIFY_ID = 4400;
	/**
	 * Poll intervals in minutes; arrayIndex picks the one used for the next sleep.
	 */
	private int[] timeArray = { 5, 10, 30 };
	private int arrayIndex = 0;
	private Thread pollThread;

	@Override
	public void onCreate() {
		mContext = getApplicationContext();

		api = TourApiFactory.getInstance(getApplicationContext());
		// Loops until interrupted or until any exception breaks it. An interrupt during sleep
		// throws InterruptedException, which the catch turns into a break, and onDestroy relies on
		// this to end polling.
		pollThread = new Thread() {
			public void run() {
				while (true) {
					try {
						ConnectionChangeReceiver
								.checkNetState(getApplicationContext());
						if (ConnectionChangeReceiver.getIsNeting()
								&& UIAplication.getInstance().isIsReciveNotice()) {
							// Only starts the request; the reply is handled later on the main
							// thread, so an arrayIndex change from this round may not affect the
							// sleep that follows right away.
							GetInfoData();
						}
						System.out.println("当前时间："
								+ FormatUtil.dateFormat(Calendar.getInstance()
										.getTime()));
						Log.i("lanretor",
								arrayIndex + ":" + timeArray[arrayIndex]
										* 60000 + "/ms");
						// Example: with arrayIndex 1 the wait is 10 * 60000 = 600000 ms.
						Thread.sleep(timeArray[arrayIndex] * 60000);
					} catch (Exception e) {
						System.out.print(e.getMessage());
						break;
					}
				}
			}
		};
		pollThread.start();
	}

	@Override
	public void onDestroy() {
		if (pollThread != null) {
			pollThread.interrupt();
			pollThread = null;
		}
		super.onDestroy();
	}

	public void creatNotify(String titel, String content, String iid, int notifyID) {
		try {
			if (UIAplication.getInstance().isIsReciveNotice()) {
				Notification notify = new Notification();
				notify.icon = R.drawable.tour_launcher_icon;
				notify.tickerText = titel;
				notify.when = System.currentTimeMillis();
				// Ring only gives sound, shake only gives vibration, and both or neither give
				// DEFAULT_ALL.
				if (UIAplication.getInstance().isIsRing() && !UIAplication.getInstance().isIsShock()) {
					notify.defaults = Notification.DEFAULT_SOUND;
				} else if (UIAplication.getInstance().isIsShock() && !UIAplication.getInstance().isIsRing()) {
					notify.defaults = Notification.DEFAULT_VIBRATE;
				} else if (UIAplication.getInstance().isIsShock() && UIAplication.getInstance().isIsRing()) {
					notify.defaults = Notification.DEFAULT_ALL;
				} else if (!UIAplication.getInstance().isIsShock() && !UIAplication.getInstance().isIsRing()) {
					notify.defaults = Notification.DEFAULT_ALL;
				}
				notify.flags |= Notification.FLAG_SHOW_LIGHTS;
				notify.flags |= Notification.FLAG_AUTO_CANCEL;
				notify.flags |= Notification.FLAG_ONLY_ALERT_ONCE;
				Intent myIntent = new Intent(mContext, IndexActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("NoticeIID", iid);
				bundle.putInt("NotifyID", notifyID);
				// Using notifyID as the request code gives each notification its own
				// PendingIntent, so one notification's extras are not overwritten by another's;
				// FLAG_UPDATE_CURRENT refreshes the extras if the same code is reused.
				PendingIntent pi = PendingIntent.getActivity(mContext, notifyID,
						myIntent.putExtras(bundle), PendingIntent.FLAG_UPDATE_CURRENT);
				notify.setLatestEventInfo(mContext, titel, content, pi);
				NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
				// Posting with an ID that is already shown replaces that notification.
				notificationManager.notify(notifyID, notify);
			}
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}

	}

	public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		return AsyncTaskUtil.executeConcurrently(task, params);
	}

	/**
	 * Null or empty input gives "". Input longer than 15 characters keeps the first 15 and adds
	 * "...", so a 20-character title becomes 18 characters; a title of exactly 15 is returned
	 * unchanged.
	 */
	public String checkStringLength(String str) {
		if (TextUtils.isEmpty(str)) {
			return "";
		}
		if (str.length() > 15) {
			return str.substring(0, 15) + "...";
		} else {
			return str;
		}
	}

	/**
	 * The saved time is what GetInfoData sends on the next poll, and the saved ID is where
	 * getNewNotices stops.
	 */
	public void saveLastTime(SingleNews last) {
		try {
			UIAplication.getInstance().setLastNoticeTime(last.getCreateTime());
			UIAplication.getInstance().setLastNoticeIID(last.getIid());
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}

	public void GetInfoData() {
		try {
			String lastTime = UIAplication.getInstance().getLastNoticeTime();
			QryServiceNewsRequest input = new QryServiceNewsRequest(lastTime);
			execAsyncTask(new GetNoticeData(), input);
		} catch (Exception e) {
			System.err.println(e.getMessage());
		}
	}

	/**
	 * Lets a bound client request a fetch at once, outside the polling schedule.
	 */
	public class InfoBinder extends Binder {
		public void getData() {
			GetInfoData();
		}
	}

	class GetNoticeData extends AsyncTask<QryServiceNewsRequest, Void, QryNewsResult> {
		@Override
		protected QryNewsResult doInBackground(QryServiceNewsRequest... params) {
			// Runs off the main thread; onPostExecute receives whatever the API returns.
			return api.GetServiceNewsList(params[0]);
		}

		@Override
		protected void onPostExecute(QryNewsResult result) {
			try {
				if (result.isSucess()) {
					List<SingleNews> noticeList = result.getNewsList();
					if (noticeList.size() > 0) {
						// Reversing an ascending time order puts the newest item first, which
						// getNewNotices and saveLastTime both rely on.
						Collections.sort(noticeList,
								Collections.reverseOrder(new TimeComparator()));
						String lastNewsIID = UIAplication.getInstance().getLastNoticeIID();
						List<SingleNews> newNotices = getNewNotices(noticeList, lastNewsIID);
						if (newNotices != null && newNotices.size() > 0) {
							// Notification IDs count up from a random base in 0..99; for example,
							// base 42 with three notices gives 42, 43 and 44.
							int random = (int) (Math.random() * 100);
							for (int i = 0; i < newNotices.size(); i++) {
								String content = "该消息创建于"
										+ FormatUtil.formatDate(newNotices.get(i).getCreateTime());
								creatNotify(
										checkStringLength(newNotices.get(i).getTitle()),
										content, newNotices.get(i).getIid(), random + i);
							}
							// Index 0 is the newest new item because of the descending sort.
							saveLastTime(newNotices.get(0));
						}
						// Any non-empty reply, even one with nothing new, resets the wait to 5
						// minutes.
						arrayIndex = 0;
					} else {
						// Each empty reply backs the wait off from 5 to 10 to 30 minutes, and the
						// clamp holds it at 30; a failed reply leaves the index unchanged.
						arrayIndex++;
						if (arrayIndex > timeArray.length - 1) {
							arrayIndex = timeArray.length - 1;
						}
					}
				} else {
					System.out.println(result.getUserMsg());
				}
			} catch (Exception e) {
				System.err.println(e.getMessage());
			}
		}
	}

	@SuppressLint("DefaultLocale")
	private List<SingleNews> getNewNotices(List<SingleNews> notices,
			String lastNewsIID) {
		if (!TextUtils.isEmpty(lastNewsIID)) {
			List<SingleNews> newNotices = new ArrayList<SingleNews>();
			for (SingleNews SingleNews : notices) {
				if (SingleNews.getIid().toLowerCase()
						.equals(lastNewsIID.toLowerCase())) {
					break;
				} else {
					newNotices.add(SingleNews);
				}
			}
			notices = newNotices;
		}
		return notices;
	}

	/**
	 * Orders items by parsed create time, oldest first; if either time cannot be parsed, the pair
	 * is treated as equal.
	 */
	class TimeComparator implements Comparator<SingleNews> {
		@Override
		public int compare(SingleNews lhs, SingleNews rhs) {
			try {
				Date datel = FormatUtil.dateStrToDate(lhs.getCreateTime());
				Date dater = FormatUtil.dateStrToDate(rhs.getCreateTime());
				return datel.compareTo(dater);
			} catch (Exception e) {
				return 0;
			}
		}
	}

}
