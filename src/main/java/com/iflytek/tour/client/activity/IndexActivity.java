/*
 * Runs a home screen with a bottom tab bar and turns a voice result into a server query. Four tab
 * buttons swap cached fragments in one container, and the voice button opens the speech dialog. A
 * speech result goes to onSpeechCallback, which stores the message and starts a location lookup.
 * locationCallback then routes to handlerSource (flight, train or weather, run through
 * GetSourceInfo) or to queryData (run through SpeechQry). Either path may end in
 * TimeTableActivity, WeatherActivity, SpeechActivity or a POI search. The fields respMessage,
 * toDay, X, Y and the city and date fields are set before each task starts and read again in its
 * onPostExecute.
 */
package com.iflytek.tour.client.activity;

import com.iflytek.tour.activity.BaseActivity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.iflytek.tour.R;
import com.iflytek.tour.client.ISpeechCallback;
import com.iflytek.tour.client.ITabContent;
import com.iflytek.tour.client.fragment.IndexFindFragment;
import com.iflytek.tour.client.fragment.IndexHomeFragment;
import com.iflytek.tour.client.fragment.IndexPersonCenterFragment;
import com.iflytek.tour.client.fragment.IndexThemeTravelFragment;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.map.utils.ILocationCallback;
import com.iflytek.tour.map.utils.MyLocation;
import com.iflytek.tour.map.utils.MyPSerchRsltCallback;
import com.iflytek.tour.map.utils.MyPoiSearch;
import com.iflytek.tour.speech.utils.ResponseMessage;
import com.iflytek.tour.speech.utils.SlotFlightModel;
import com.iflytek.tour.speech.utils.SlotTrainModel;
import com.iflytek.tour.speech.utils.SlotWeatherModel;
import com.iflytek.tour.speech.utils.TourSpeech;
import com.iflytek.tour.utils.AsyncTaskUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
import com.iflytek.tourapi.domain.result.BaseResult;
import com.iflytek.tourapi.domain.result.QrySourceResult;
import com.iflytek.tourapi.domain.result.QrySpeechResult;
import com.iflytek.tourapi.source.model.BaseRequestParam;
import com.iflytek.tourapi.source.model.FlightRequestParam;
import com.iflytek.tourapi.source.model.SourceBaseModel;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;
import com.iflytek.tourapi.source.model.TrainRequestParam;
import com.iflytek.tourapi.source.model.WeatherRequestParam;
import com.iflytek.tourapi.source.model.WeatherResultModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class IndexActivity extends BaseActivity implements ISpeechCallback,
		MyPSerchRsltCallback {

	// 标识FLAG 新加第一页面 以后页面+1即可
	static final int FRAG_HOME = 0;
	static final int FRAG_FIND = 1;// 发现页

	static final int FRAG_THEMETRAVEL = 2;// 主题游页面

	static final int FRAG_PERSONCENTER = 3;// 个人中心页

	/**
	 * Keyed by the FRAG_ constants; getInstance fills it on first request, so each tab keeps one
	 * fragment instance for the activity's lifetime.
	 */
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, Fragment> mFragmentCache = new HashMap<Integer, Fragment>();
	/**
	 * Fragments already added to R.id.container, in the order they were added; change hides all of
	 * them before showing the chosen one.
	 */
	private ArrayList<Fragment> mFragments = new ArrayList<Fragment>(); // 页面集合
	private RadioButton rb_indexhome = null;// 首页
	private RadioButton rb_indexfind = null;// 发现页
	private RadioButton rb_indexvoice = null;// 语音搜索页
	private RadioButton rb_indexthemetravel = null;// 主题游页面
	private RadioButton rb_indexpersoncenter = null;// 个人中心页

	/**
	 * Set only by user tab clicks, never by the initial home load in initView, so it stays null
	 * until the first click.
	 */
	private Fragment mCurrentFragment = null;

	/**
	 * Shown when a speech result arrives and dismissed by whichever branch ends the resulting
	 * location, query or search chain.
	 */
	TourProgressDialog mProgressDialog = null;

	/**
	 * One listener is shared by all five bottom buttons; onClickMenu tells them apart by view id.
	 */
	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			onClickMenu(v);
		}
	};
	private TourSpeech speechDialog;
	/**
	 * Recreated on every speech callback; handlerSource reads its current location when the spoken
	 * query names no start city.
	 */
	private MyLocation myLocation;

	
	/**
	 * Returns null until a tab has been clicked, because the initial home load does not set
	 * mCurrentFragment.
	 */
	public Fragment GetCurrentFragment() {
		return mCurrentFragment;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.frag_index);
		
		speechDialog = new TourSpeech(this);
		rb_indexhome = (RadioButton) findViewById(R.id.index_rb_home);
		rb_indexfind = (RadioButton) findViewById(R.id.index_rb_find);
		rb_indexvoice = (RadioButton) findViewById(R.id.index_rb_voice);
		rb_indexthemetravel = (RadioButton) findViewById(R.id.index_rb_themetravel);
		rb_indexpersoncenter = (RadioButton) findViewById(R.id.index_rb_personcenter);
		rb_indexhome.setOnClickListener(listener);
		rb_indexfind.setOnClickListener(listener);
		rb_indexvoice.setOnClickListener(listener);
		rb_indexthemetravel.setOnClickListener(listener);
		rb_indexpersoncenter.setOnClickListener(listener);
		mProgressDialog = new TourProgressDialog(this, false);
		initView();
		
		// A launch intent with a non-empty "data" extra opens the news list on top of the freshly
		// built tabs.
		Bundle bundle = getIntent().getExtras();
		if (bundle != null && !TextUtils.isEmpty(bundle.getString("data"))) {
			Intent intent = new Intent(this,NewsListActivity.class);
			startActivity(intent);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A new intent with a non-empty "data" extra opens the news list, as in onCreate.
		if (!TextUtils.isEmpty(intent.getStringExtra("data"))) {
			Intent  myintent=new Intent(IndexActivity.this,NewsListActivity.class);
			startActivity(myintent);
		}
	}

	@SuppressLint("UseSparseArrays")
	private void initView() {
		// Resets both collections, then loads home with justInit true, so home is added and shown
		// without onReview and without becoming mCurrentFragment.
		mFragments = new ArrayList<Fragment>();
		mCurrentFragment = null;
		mFragmentCache = new HashMap<Integer, Fragment>();
		change(FRAG_HOME, IndexHomeFragment.class, true);
	}
	

	
	public RadioButton getThemeTravelRadioButton() {
		return rb_indexthemetravel;
	}

	/**
	 * homeIsCurrentFragment is set true only after change for home, so home's onReview fires only
	 * on a second home click in a row. From find, the flag is still false during change, so
	 * nothing fires; a following home click sees true and calls onReview.
	 */
	public void onClickMenu(View v) {
		switch (v.getId()) {

		case R.id.index_rb_home:// 首页
			setFooterBtnTextColor(rb_indexhome);
			change(FRAG_HOME, IndexHomeFragment.class, false);
			homeIsCurrentFragment = true;
			break;
		case R.id.index_rb_find:// 发现页
			homeIsCurrentFragment = false;
			setFooterBtnTextColor(rb_indexfind);
			change(FRAG_FIND, IndexFindFragment.class, false);
			break;
		case R.id.index_rb_voice:// 语音
			homeIsCurrentFragment = false;
			setFooterBtnTextColor(rb_indexvoice);
			// The voice button switches no fragment; the current page stays visible while the
			// speech dialog is shown.
			speechDialog.showSpeech();
			break;
		case R.id.index_rb_themetravel:// 旅行页
			homeIsCurrentFragment = false;
			setFooterBtnTextColor(rb_indexthemetravel);
			rb_indexthemetravel.setChecked(true);
			// The other tabs clear homeIsCurrentFragment before change, so every revisit to an
			// already-added tab calls its onReview.
			change(FRAG_THEMETRAVEL, IndexThemeTravelFragment.class, false);
			break;
		case R.id.index_rb_personcenter:// 我的行程
			homeIsCurrentFragment = false;
			setFooterBtnTextColor(rb_indexpersoncenter);
			change(FRAG_PERSONCENTER, IndexPersonCenterFragment.class, false);
			break;
		default:
			break;
		}
	}

	/**
	 * 设置底部按钮点击后的字体颜色
	 */
	private void setFooterBtnTextColor(RadioButton select) {
		// Grays the four fragment tabs, then colors the chosen button green.
		rb_indexhome.setTextColor(getResources().getColor(R.color.color_lightgray));
		rb_indexfind.setTextColor(getResources().getColor(R.color.color_lightgray));
		rb_indexthemetravel.setTextColor(getResources().getColor(R.color.color_lightgray));
		rb_indexpersoncenter.setTextColor(getResources().getColor(R.color.color_lightgray));
		select.setTextColor(getResources().getColor(R.color.color_green));
	}

	/**
	 * 首次创建不执行onReview()方法
	 * 
	 * @param type
	 * @param instance
	 * @param justInit
	 */
	private void change(Integer type, Class<?> instance, Boolean justInit) {
		// The fragment's first request adds it in its own transaction. Later requests may call
		// onReview. A second transaction then hides every added fragment, the target included, and
		// shows the target, so only the target ends up visible.
		Fragment fragment = getInstance(type, instance);

		if (!justInit) {
			mCurrentFragment = fragment;
		}

		FragmentManager fragmentManager = getSupportFragmentManager();
		// getInstance returns the same cached object for a type, so this identity check tells
		// whether the fragment was already added.
		if (!mFragments.contains(fragment)) {
			mFragments.add(fragment);
			fragmentManager.beginTransaction()
					.add(R.id.container, fragment).commit();
		} else {
			// Casting to ITabContent requires every revisited tab fragment class to implement that
			// interface.
			if (mCurrentFragment != null && !justInit) {
				if (mCurrentFragment.getClass().equals(
						IndexHomeFragment.class)) {
					if (homeIsCurrentFragment) {
						((ITabContent) mCurrentFragment).onReview();
					}
				} else {
					((ITabContent) mCurrentFragment).onReview();
				}

			}
		}

		FragmentTransaction tran = fragmentManager.beginTransaction();
		for (Fragment item : mFragments) {
			Log.i("讯飞爱途首页tab", item.toString());
			tran.hide(item);
		}
		tran.show(fragment).commit();
	}

	/**
	 * 判断fragment实例是否存在
	 * 
	 * @param type
	 * @param instance
	 * @return
	 */
	private Fragment getInstance(Integer type, Class<?> instance) {
		// The fragment is built once per type through its no-arg constructor; later calls ignore
		// the class argument and return the cached instance.
		if (!mFragmentCache.containsKey(type)) {
			try {
				mFragmentCache.put(type, (Fragment) instance.newInstance());
			} catch (InstantiationException e) {
				e.printStackTrace();
			} catch (IllegalAccessException e) {
				e.printStackTrace();
			}
		}

		return mFragmentCache.get(type);
	}

	/**
	 * Counts back presses inside the two-second window started by initTimer.
	 */
	int isBackPressCount = 0;//记录返回次数
	TimerTask task = new TimerTask() {

		@Override
		public void run() {
			isBackPressCount = 0;
		}
	};

	/**
	 * True while home was the last tab chosen; onClickMenu and change use it to decide whether
	 * home gets onReview.
	 */
	boolean homeIsCurrentFragment = true;

	/**
	 * 重写返回监听
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first press shows a toast and starts the reset timer. A second press within two
			// seconds leaves through onBackPressed. Example: presses at 0 s and 1.5 s exit;
			// presses at 0 s and 2.5 s do not, since the timer resets the count at 2 s and the
			// later press counts as a first again.
			isBackPressCount++;
			if (isBackPressCount == 1) {
				ToastUtils.ShowText(this, "再按一次退出");
				initTimer();
				return false;
			} else if (isBackPressCount == 2) {
				super.onBackPressed();
				return true;
			}

		}

		// Every other key goes to the default handling.
		return super.onKeyDown(keyCode, event);

	}

	/**
	 * 返回定时任务
	 */
	private void initTimer() {

		// Each first press creates a new daemon Timer. The reset runs on the timer's thread, not
		// the UI thread.
		Timer timer = new Timer(true);
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				isBackPressCount = 0;
			}
		}, 2000);

	}

	/**
	 * 语音回调
	 */
	@Override
	public void onSpeechCallback(ResponseMessage message) {
		// A message with an empty rc is ignored. Otherwise the dialog is shown, today's date and
		// the message are captured, and the chain continues in locationCallback once a location
		// arrives.
		if (!TextUtils.isEmpty(message.getRc())) {
			mProgressDialog.show();
			Calendar calendar = Calendar.getInstance();
			toDay = calendar.getTime();
			respMessage = message;
			speechText = message.getText();
			myLocation = new MyLocation(this);
			myLocation.setLocationCallBack(locationCallback);
		}
	}
	private ResponseMessage respMessage;
	
	private Date toDay;
	
	/**
	 * X is longitude and Y is latitude. The starting values are replaced by every successful fix,
	 * and queries are sent only after a fix.
	 */
	private String X = "118.284613",Y = "29.72102",speechText = "";
	ILocationCallback locationCallback = new ILocationCallback() {

		@Override
		public void isLocationFailed(int errCode) {
			// A failed fix ends the chain; no query is sent for that speech result.
			ToastUtils.ShowText(IndexActivity.this, "定位失败,请查看是否开启定位权限");
			mProgressDialog.dismiss();
		}

		@Override
		public void isLocationComplete(AMapLocation aMaplocation) {
			
			
			X = String.valueOf(aMaplocation.getLongitude());
			Y = String.valueOf(aMaplocation.getLatitude());
			currentCity = aMaplocation.getCity();
			currentAdress = aMaplocation.getAddress();
			// rc "0" with a service goes to handlerSource, rc "4" with text goes to queryData, and
			// anything else just closes the dialog.
			if (respMessage.getRc().equals("0")) {
				//交通、旅游相关
				if (respMessage.getService()!=null && !respMessage.getService().equals("")) {
					handlerSource();
				} else {
					mProgressDialog.dismiss();
				}
			}else if (respMessage.getRc().equals("4")) {
				//聊天相关
				if (respMessage.getText()!=null && !respMessage.getText().equals("")) {
					queryData(respMessage.getText());
				} else {
					mProgressDialog.dismiss();
				}
			}else {
				mProgressDialog.dismiss();
			}
		}

	};

	/**
	 * Without network the chain stops here. Whitespace and ASCII punctuation are stripped before
	 * sending, so "hello, world!" becomes "helloworld", and the current X/Y travel with the text.
	 */
	private void queryData(String speechText) {
		if (!ToastUtils.getIsNetwork(this)) {
			mProgressDialog.dismiss();
			return;
		}
		QrySpeechRequest lstBatchDatas = new QrySpeechRequest(speechText
				.replaceAll("[\\p{Punct}\\s]+", ""), X, Y);
		execAsyncTask(new SpeechQry(), lstBatchDatas);
	}
	
	/**
	 * startCity, endCity and startDate are filled by handlerSource just before GetSourceInfo runs,
	 * and its onPostExecute builds the title from them. currentCity names the city for
	 * WeatherActivity.
	 */
	String currentCity = "",startCity,endCity,startDate,currentAdress = "";
	/**
	 * isSource turns true only when a source task actually starts. Services other than flight,
	 * train or weather, and exceptions caught inside a branch, fall back to queryData. A missing
	 * destination or missing network returns first and skips the fallback.
	 */
	private void handlerSource() {
		boolean isSource = false;
		try {
			// 各分支解析失败时仍会改用语音文本查询
			if (respMessage.getService().equalsIgnoreCase("flight")) {
				try {
					SlotFlightModel slotFlightModel = (SlotFlightModel) respMessage.getSemantic().getSlots();
					String startCity = slotFlightModel.getStartLoc().getCityAddr();
					String endCity = slotFlightModel.getEndLoc().getCityAddr();
					String startDate = slotFlightModel.getStartDate().getDate();
					String flightType = slotFlightModel.getType();
					
					if (TextUtils.isEmpty(endCity)) {
						mProgressDialog.dismiss();
						ToastUtils.ShowText(this, "请说出航班的目的地");
						return;
					}
					
					// A missing start city falls back to the located city minus "市", so "合肥市"
					// becomes "合肥".
					if (TextUtils.isEmpty(startCity)) {
						startCity = myLocation.getCurrentLoaction().getCity().replace("市", "");
					}
					// GetSourceInfo splits startDate on "-" and reads three parts, so both the
					// slot date and this default must have the YYYY-MM-DD shape.
					if (TextUtils.isEmpty(startDate)) {
						startDate = FormatUtils.dateSimpleFormat(toDay);
					}
					if (TextUtils.isEmpty(flightType)) {
						flightType = "单程";
					}

					BaseRequestParam flightParam = new FlightRequestParam(startCity,
							endCity, flightType, startDate);
					if (!ToastUtils.getIsNetwork(this)) {
						mProgressDialog.dismiss();
						return;
					} 
					isSource = true;
					// The locals shadow the fields, so they are copied over here for GetSourceInfo
					// to read once the result returns.
					this.startCity = startCity;
					this.endCity = endCity;
					this.startDate = startDate;
					execAsyncTask(new GetSourceInfo(), new QrySourceRequest(flightParam));
				} catch (Exception e) {
					mProgressDialog.dismiss();
					e.printStackTrace();
				}
			} else if (respMessage.getService().equalsIgnoreCase("train")) {
				try {
					SlotTrainModel slotTrainModel = (SlotTrainModel) respMessage.getSemantic().getSlots();
					
					String startCity = slotTrainModel.getStartLoc().getCityAddr();
					String endCity = slotTrainModel.getEndLoc().getCityAddr();
					String startDate = slotTrainModel.getStartDate().getDate();

					if (TextUtils.isEmpty(endCity)) {
						mProgressDialog.dismiss();
						ToastUtils.ShowText(this, "请说出火车的目的地");
						return;
					}
					
					if (TextUtils.isEmpty(startCity)) {
						startCity = myLocation.getCurrentLoaction().getCity().replace("市", "");
					}
					if (TextUtils.isEmpty(startDate)) {
						startDate = FormatUtils.dateSimpleFormat(toDay);
					}
					
					BaseRequestParam trainParam = new TrainRequestParam(startCity,
							endCity, startDate);
					if (!ToastUtils.getIsNetwork(this)) {
						mProgressDialog.dismiss();
						return;
					} 
					isSource = true;
					this.startCity = startCity;
					this.endCity = endCity;
					this.startDate = startDate;
					execAsyncTask(new GetSourceInfo(), new QrySourceRequest(trainParam));
				} catch (Exception e) {
					mProgressDialog.dismiss();
					e.printStackTrace();
				}
			} else if (respMessage.getService().equalsIgnoreCase("weather")) {
				try {
					SlotWeatherModel slotWeatherModel = (SlotWeatherModel) respMessage.getSemantic().getSlots();
					String cityName = slotWeatherModel.getLocation().getCityAddr();
					
					if (TextUtils.isEmpty(cityName)) {
						cityName = myLocation.getCurrentLoaction().getCity().replace("市", "");
					}
					
					
					BaseRequestParam weatherParam = new WeatherRequestParam(cityName);
					if (!ToastUtils.getIsNetwork(this)) {
						mProgressDialog.dismiss();
						return;
					} 
					
					isSource = true;
					// Overwrites currentCity with the queried city, so the weather screen is
					// titled with the city asked about rather than the one located.
					currentCity = cityName;
					execAsyncTask(new GetSourceInfo(), new QrySourceRequest(weatherParam));
				} catch (Exception e) {
					mProgressDialog.dismiss();
					e.printStackTrace();
				}
				
			}
			if (!isSource) {
				queryData(this.respMessage.getText());
			}
			
		} catch (Exception e) {
			mProgressDialog.dismiss();
			e.printStackTrace();
		}
		

	}

	public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		// Every network query in this activity is started through this helper.
		return AsyncTaskUtils.executeConcurrently(task, params);

	}

	protected IClientApi getApi() {
		IClientApi client = TourApiFactory
					.getInstance(getApplicationContext());

		return client;
	}

	/**
	 * Checks run in this order: network error, unknown error (shows the result code), then any
	 * other failure (shows the server's message). The method returns true only when none of them
	 * apply.
	 */
	protected boolean handleResult(BaseResult output) {
		// 网络错误
		if (output.isNetError()) {
			ToastUtils.ShowText(this, "网络错误");
			return false;
		} else if (output.isUnKonwError()) // 未知错误
		{
			ToastUtils.ShowText(this,
					"发生未知错误，错误码：" + output.getResultCode());
			return false;

		} else if (!output.isSucess()) {
			ToastUtils.ShowText(this, output.getUserMsg());
			return false;
		}

		return true;
	}

	class GetSourceInfo extends
			AsyncTask<QrySourceRequest, Void, QrySourceResult> {

		@Override
		protected QrySourceResult doInBackground(QrySourceRequest... params) {

			// Runs the blocking API call off the UI thread; onPostExecute then handles the result
			// on the UI thread.
			return getApi().GetSourceInfo(params[0]);
		}

		@Override
		protected void onPostExecute(QrySourceResult result) {
			mProgressDialog.dismiss();
			if (handleResult(result)) {
				SourceBaseModel sourceBaseModel = result.getSourceBaseModel();
				// The source type picks the screen. A failed model or an unknown type gives the
				// "no data" toast.
				if (sourceBaseModel.isSuccess()
						&& sourceBaseModel.getSourceType()
								.equals("flight")) {
					String[] strDate = startDate.split("-");
					// "YYYY-MM-DD" with cities A and B becomes "YYYY年MM月DD日 A到B", which
					// TimeTableActivity receives as its title.
					String date = strDate[0] + "年" + strDate[1] + "月" + strDate[2]
									+ "日" +" "+ startCity	+ "到" + endCity;
					TimeTableActivity.pop(IndexActivity.this, "flight", date,
							sourceBaseModel.getDataList());
				} else if (sourceBaseModel.isSuccess()
								&& sourceBaseModel.getSourceType().equals("train")) {
					String[] strDate = startDate.split("-");
					String date = strDate[0] + "年" + strDate[1] + "月" + strDate[2]
							+ "日" +" "+ startCity + "到" + endCity;
					TimeTableActivity.pop(IndexActivity.this, "train", date,
							sourceBaseModel.getDataList());
				}else if (sourceBaseModel.isSuccess() && sourceBaseModel.getSourceType().equals("weather")) {
					List<WeatherResultModel> list = new ArrayList<WeatherResultModel>();
					for (SourceResultBaseModel source : sourceBaseModel.getDataList()) {
						// Each weather item is cast to WeatherResultModel, so the weather source
						// must return only that type.
						list.add((WeatherResultModel) source);
					}
					
					WeatherActivity.pop(IndexActivity.this, currentCity, list);
					
				}else {
					ToastUtils.ShowText(IndexActivity.this, "未查询到相关数据，请稍后再试");
				}
			}
		}

	}

	class SpeechQry extends
			AsyncTask<QrySpeechRequest, Void, QrySpeechResult> {

		@Override
		protected QrySpeechResult doInBackground(QrySpeechRequest... params) {
			return getApi().SpeechQry(params[0]);
		}

		@Override
		protected void onPostExecute(QrySpeechResult result) {
			mProgressDialog.dismiss();
			if (handleResult(result)) {
				// "公共设施" starts a POI search near the current address and coordinates, and its
				// results arrive in isPoiSearcheDone. "交通" shows a timetable titled with today's
				// date. Keyword and nearby searches open SpeechActivity. Any other type ends with
				// the dialog closed.
				if (result.getResultType().equals("公共设施")) {
					MyPoiSearch mypoisearch = new MyPoiSearch(IndexActivity.this, result.getResultValue(), currentAdress, X, Y);
					mypoisearch.isLocationComplete();
				} else if (result.getResultType().equals("交通")) {
					SourceBaseModel sourceBaseModel = result
							.getSourceBaseModel();
					String curDate = FormatUtils
							.dateSimpleFormat(toDay);
					String[] strDate = curDate.split("-");
					String date = strDate[0] + "年" + strDate[1] + "月" + strDate[2]
							+ "日" + "去往黄山各大景区";
					TimeTableActivity.pop(IndexActivity.this, "car", date, sourceBaseModel
							.getDataList());
				} else if (result.getResultType().equals("关键字搜索")
						|| result.getResultType().equals("周边搜索")) {
					// An empty result list gives a toast instead of opening an empty result
					// screen.
					if (result.getListSpeechResultInfos().size() > 0) {
						SpeechActivity.pop(IndexActivity.this,
								speechText,
								result.getListSpeechResultInfos(),
								"IndexActivity");
					} else {
						ToastUtils.ShowText(IndexActivity.this, "未查询到相关数据");
					}
				} 
			}
		}
	}


	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public void isPoiSearcheDone(
			List<com.amap.api.services.core.PoiItem> mypoiitem) {
		// Each PoiItem becomes a SpeechResultInfo typed "公共设施", with longitude as x, latitude as y
		// and distance as a string. SpeechActivity opens even if the list is empty.
		mProgressDialog.dismiss();
		List<SpeechResultInfo> list = new ArrayList<SpeechResultInfo>();
		for (PoiItem item : mypoiitem) {
			LatLonPoint mylocation = item.getLatLonPoint();
			String y = String.valueOf(mylocation.getLatitude());
			String x = String.valueOf(mylocation.getLongitude());
			SpeechResultInfo simpleResult = new SpeechResultInfo(item.getPoiId(), item.getTitle(), "", "公共设施", "", "", "", "", item.getAdName(), x, y, item.getSnippet(), String.valueOf(item.getDistance()), item.getTel());
			list.add(simpleResult);
		}
		SpeechActivity.pop(IndexActivity.this, speechText, list, "IndexActivity");
	}
}
