/*
 * Shows a list of search results for a spoken query and lets the user filter it by type, sort it
 * by minimum price and open a detail screen for an item. The arguments supply the recognized text,
 * an initial result list and the calling screen. When the caller is IndexHomeFragment, or when a
 * new speech result arrives through onSpeechCallback, a MyLocation lookup starts; its callback
 * stores coordinates, city and address and then dispatches. Flight, train and weather services go
 * through handlerSource to a GetSourceInfo task, and plain text goes through queryData to a
 * SpeechQry task that refills the list, opens a timetable or starts a point-of-interest search.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.iflytek.tour.R;
import com.iflytek.tour.client.ISpeechCallback;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.TimeTableActivity;
import com.iflytek.tour.client.activity.WeatherActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.adapter.SpeechQryAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.PopSpeechSort;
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
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
import com.iflytek.tourapi.domain.result.QrySourceResult;
import com.iflytek.tourapi.domain.result.QrySpeechResult;
import com.iflytek.tourapi.source.model.BaseRequestParam;
import com.iflytek.tourapi.source.model.FlightRequestParam;
import com.iflytek.tourapi.source.model.SourceBaseModel;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;
import com.iflytek.tourapi.source.model.TrainRequestParam;
import com.iflytek.tourapi.source.model.WeatherRequestParam;
import com.iflytek.tourapi.source.model.WeatherResultModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SpeechFragment extends BaseFragment implements ISpeechCallback ,MyPSerchRsltCallback {
	public static final String TAG = SpeechFragment.class.getSimpleName();

	public static final String KEY_SPEECH_RESULT = "KEY_SPEECH_RESULT";
	public static final String KEY_SPEECH_LIST_RESULT = "KEY_SPEECH_LIST_RESULT";
	public static final String KEY_SOURCE_TYPE="SOURCE_TYPE";

	@InjectView(R.id.btn_speech_back)
	ImageButton btn_speech_back;

	@InjectView(R.id.Speech_Search)
	ImageButton btn_Speech_Search;

	@InjectView(R.id.lst_selectType)
	ImageButton btn_selectType;

	@InjectView(R.id.txt_speechResult)
	TextView txt_speechResult;
	
	@InjectView(R.id.lst_selectPrice)
	ImageButton btn_lst_selectPrice;
	
	@InjectView(R.id.Speech_list)
	ListView Speech_list;

	@InjectView(R.id.speech_layout_pricesort)
	LinearLayout priceSortLayout;
	
	@InjectView(R.id.speech_layout_typesort)
	LinearLayout typeSortLayout;
	
	private boolean IsPublic;

	private Toast mToast;
	private TourSpeech speechDialog;
	private ResponseMessage respMessage;
	

	/**
	 * Direction of the next price sort: when true, PriceSortOnClick sorts ascending and flips it
	 * to false. onSpeechCallback resets it to true, so every new query starts with an ascending
	 * sort.
	 */
	private boolean isASC=true;
    private MyLocation myLocation;
    
	/**
	 * Longitude (X) and latitude (Y) as strings, sent with each QrySpeechRequest and handed to
	 * MyPoiSearch. isLocationComplete overwrites both before it dispatches any query.
	 */
	private String X="118.284613";
	private String Y="29.72102";

	private int ret = 0;

	private String speechResult="";
	private String ResultMessage="";
	private String currentAdress="";
	/**
	 * The adapter's backing list. onCreate replaces it with the argument list object and the
	 * adapter is built on that object, so every later update must use clear/addAll on it rather
	 * than reassign it.
	 */
	private List<SpeechResultInfo> listspeeche = new ArrayList<SpeechResultInfo>();
	/**
	 * Unfiltered copy that chosenData filters from. Without it, a type filter would permanently
	 * drop the other types from listspeeche.
	 */
	private List<SpeechResultInfo> dataBackUp = new ArrayList<SpeechResultInfo>();
	
	private SpeechQryAdapter adapter=null;

	
	PopSpeechSort simpleSpeechSort = null;//排序及过滤框

	TourProgressDialog mProgressDialog = null;

	/**
	 * Name of the calling screen, taken from the arguments. onCreateView calls equals on it, so
	 * KEY_SOURCE_TYPE must be supplied.
	 */
	private String sourceType = "";
	private String sourcePage="";
	@Override
	protected String getLogTag() {
		return TAG;
	}

	/**
	 * Fixed once in onCreate. It is the default date for flight and train queries and is used in
	 * the transport timetable title.
	 */
	private Date toDay;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		// The arguments must hold KEY_SPEECH_LIST_RESULT as a serializable List. dataBackUp gets
		// its own copy of the elements, while listspeeche keeps the argument list object itself.
		speechResult = args.getString(KEY_SPEECH_RESULT);
		listspeeche= (List<SpeechResultInfo>)args.getSerializable(KEY_SPEECH_LIST_RESULT);
		dataBackUp.addAll(listspeeche);
		sourceType=args.getString(KEY_SOURCE_TYPE);

		Calendar cad = Calendar.getInstance();
		toDay= cad.getTime();
		mProgressDialog = new TourProgressDialog(getActivity(), false);
	}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.frag_speech_result, container, false);
		// Injection has to come before any view field is read; the text and adapter set just below
		// depend on it.
		ButterKnife.inject(this, rootView);
		txt_speechResult.setText(speechResult);
		adapter=new SpeechQryAdapter(getActivity(), listspeeche);
		Speech_list.setAdapter(adapter);
		
		speechDialog = new TourSpeech(getActivity());
		mToast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
		simpleSpeechSort=PopSpeechSort.getInstance(getActivity());
		// The popup reports the chosen type tag through feedBack, and chosenData filters the list
		// by that tag.
		simpleSpeechSort .setOperate(new PopSpeechSort.IHandler() {		 
			@Override
			public void feedBack(String Tag) {
				chosenData(Tag);
			}
		});

		Speech_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {

				// position indexes listspeeche directly, which matches the rows because the
				// adapter was built on this same list object.
				SpeechResultInfo sInfo=listspeeche.get(position);
				if(sInfo.getType().equals("线路")){
					LineDetailActivity.pop(getActivity(),sInfo.getID(),"","");
				}
				if(sInfo.getType().equals("酒店")){
					// If today is day D, check-in is D+1 and check-out is D+2, both formatted as
					// yyyy-MM-dd. The second add builds on the first because both calls change the
					// same Calendar.
					SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

					Calendar cad = Calendar.getInstance();
					cad.add(Calendar.DATE, 1);
					Date startDate= cad.getTime();
					cad.add(Calendar.DATE, 1); 
					Date endDate= cad.getTime();
					HotelDetailActivity.pop(getActivity(), sInfo.getID(),sdf.format(startDate),sdf.format(endDate));
				}
				if(sInfo.getType().equals("景点")){
					ScenicSpotDetailActivity.pop(getActivity(), sInfo.getID());
				}
				if (sInfo.getType().equals("特产")) {
					Intent i = new Intent(getActivity(),WebView_EmptyActivtiy.class);
					i.putExtra("weburl", "specialty/detail.aspx?id=" + sInfo.getID());
					startActivity(i);
				}
			}});
		



		// Only a launch from IndexHomeFragment runs a fresh query. It wraps the recognized text in
		// a response with rc "4", so the location callback sends it to queryData once coordinates
		// arrive. Other sources show the list passed in the arguments, and the sort bars are
		// hidden when the source is "公共设施".
		if (sourceType.equals("IndexHomeFragment")) {
			mProgressDialog.show();//显示进度条

			respMessage=new ResponseMessage();
			respMessage.setRc("4");//设置正常语义结果码
			respMessage.setText(speechResult);//设置语音识别结果

			// The progress dialog shown above stays up until a locationCallback branch, or the
			// task that branch starts, dismisses it.
			myLocation = new MyLocation(this.getActivity());
			myLocation.setLocationCallBack(locationCallback);
		}
		else if (sourceType.equals("公共设施")) {
			priceSortLayout.setVisibility(View.GONE);
			typeSortLayout.setVisibility(View.GONE);
		}
		else{
			priceSortLayout.setVisibility(View.VISIBLE);
			typeSortLayout.setVisibility(View.VISIBLE);
		}
		
		if(IsPublic){
			btn_selectType.setVisibility(View.INVISIBLE);
			btn_lst_selectPrice.setVisibility(View.INVISIBLE);
		}
		
		return rootView;
	}
	
	/**
	 * Shared by both entry points. It reads respMessage, so respMessage must be set before the
	 * MyLocation is created. rc "0" with a service goes to handlerSource, and rc "4" with text
	 * goes to queryData; every other case only closes the dialog.
	 */
	ILocationCallback locationCallback=new ILocationCallback(){

		@Override
		public void isLocationFailed(int ret) {
			ToastUtils.ShowText(getActivity(), "定位失败,请查看是否开启定位权限");
			mProgressDialog.dismiss();
		}

		@Override
		public void isLocationComplete(AMapLocation aMapLocation) {
			// Stored before dispatch because queryData, MyPoiSearch and handlerSource read X, Y,
			// currentAdress and currentCity.
			X=String.valueOf(aMapLocation.getLongitude());
			Y=String.valueOf(aMapLocation.getLatitude());
			currentCity=aMapLocation.getCity();
			currentAdress=aMapLocation.getAddress();

			if (respMessage.getRc().equals("0")) {//服务语义
				if(!TextUtils.isEmpty(respMessage.getService())){
					handlerSource();
				} else {
					mProgressDialog.dismiss();
				}
			
			} else if (respMessage.getRc().equals("4")) {//正常语义处理
				if (!TextUtils.isEmpty(respMessage.getText())) {
					queryData(respMessage.getText());//查询数据
				} else {
					mProgressDialog.dismiss();
				}
			}else{
				
				mProgressDialog.dismiss();
				
			}

		}


	 };


	/**
	 * Rebuilds listspeeche from dataBackUp, keeping only items whose type equals Tag exactly; a
	 * tag that matches nothing leaves the list empty. Because each filter starts from the full
	 * backup, picking one type after another does not compound. The result follows backup order,
	 * so any earlier price sort is lost.
	 */
	protected void chosenData(String Tag) {
		List<SpeechResultInfo> show_now_speechList = new ArrayList<SpeechResultInfo>(); 
		simpleSpeechSort.BackClose();
		listspeeche.clear();
		for(SpeechResultInfo s : dataBackUp){
			if(s.getType().equals(Tag)){
				show_now_speechList.add(s);
			}
		}
		listspeeche.addAll(show_now_speechList);
		adapter.notifyDataSetChanged();
	}


	@OnClick(R.id.btn_speech_back)
	public void onBack(View v){
		super.onActionBack(v);
	}

	/**
	 * 按钮语音输入
	 */
	@OnClick(R.id.Speech_Search)
	public void ClickOnSpeechSerach(){
		btn_Speech_Search.setBackgroundResource(R.drawable.index_voice_select_icon);
		speechDialog.showSpeech();
	}

	@OnClick(R.id.lst_selectType)
	public void onClickSelType(View v){
		simpleSpeechSort.getPopupWindow();
		simpleSpeechSort.popupWindoww.showAtLocation(v, Gravity.BOTTOM, 0, 0);

	}

	@OnClick(R.id.lst_selectPrice)
	public void PriceSortOnClick(){
		// Sorts listspeeche in place and alternates direction on each click: ascending first, then
		// descending. dataBackUp keeps its original order.
		if(isASC){
            Comparator comp = new MyComparator();  //按最低价格从低到高排序
            java.util.Collections.sort(listspeeche, comp);
            adapter.notifyDataSetChanged();
            isASC=false;
		}else{
			Comparator comps = new MyDESCComparator();  //按最低价格从高到低排序
            java.util.Collections.sort(listspeeche, comps);
            adapter.notifyDataSetChanged();
            isASC=true;
		}
	}
	@Override
	public void onDestroy() {
		super.onDestroy();

	}
	/**
	 * 显示提示
	 * @param str
	 */
	private void showTip(final String str) {
		// Reuses the single Toast built in onCreateView and shows it near the top, 150 pixels
		// down.
		mToast.setText(str);
		mToast.setGravity(Gravity.TOP,0,150);
		mToast.show();
	}

	@Override
	public void onSpeechCallback(ResponseMessage responseMessage) {
		// A response with an empty result code is ignored. Otherwise it replaces respMessage, and
		// a new location lookup restarts the same flow that a launch from the home screen uses.
		if (!TextUtils.isEmpty(responseMessage.getRc())) {
			mProgressDialog.show();
			isASC=true;
			respMessage=responseMessage;
			myLocation = new MyLocation(this.getActivity());
			myLocation.setLocationCallBack(locationCallback);
		}
	}

	/** 
	 * 查询语音结果
	 * @param keyWord
	 */
	private void queryData(String keyWord) {
		// Runs of ASCII punctuation and whitespace are removed, so "West Lake, hotel?" becomes
		// "WestLakehotel". The same cleaned text is both shown and sent.
		txt_speechResult.setText(keyWord.replaceAll("[\\p{Punct}\\s]+", ""));
		QrySpeechRequest param = new QrySpeechRequest(keyWord.replaceAll("[\\p{Punct}\\s]+", ""),X,Y);

		// Without a network the dialog is closed and no request is sent.
		if(!ToastUtils.getIsNetwork(getActivity())){
			mProgressDialog.dismiss();
		}
		else{
		execAsyncTask(new SpeechQry(), param);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// myLocation stays null when neither entry point ran, for example for a non-home source
		// with no speech callback.
		if (myLocation != null) {
			myLocation.destroyAMapLocationListener();
		}
	}


	/**
	 * Runs the speech query off the main thread and handles the result in onPostExecute on the
	 * main thread. When handleResult rejects the result, nothing else happens.
	 */
	class SpeechQry extends AsyncTask<QrySpeechRequest, Void, QrySpeechResult>{
		@Override
		protected QrySpeechResult doInBackground(QrySpeechRequest... params) {
			QrySpeechResult qrySpeechResult = getApi().SpeechQry(params[0]);
			return qrySpeechResult;
		}
		@Override
		protected void onPostExecute(QrySpeechResult result) {
			mProgressDialog.dismiss();
			if (!handleResult(result)) {
				return;
			} else {

				// The result type picks the action. "公共设施" starts a POI search around X and Y,
				// whose hits come back through isPoiSearcheDone. "交通" opens the car timetable,
				// keyword or nearby search replaces both lists, and any other type does nothing.
				if (result.getResultType().equals("公共设施")) {
					MyPoiSearch myPoiSearch = new MyPoiSearch(getActivity(), result.getResultValue(), currentAdress, X, Y);
					myPoiSearch.isLocationComplete();	
				}
				else if (result.getResultType().equals("交通")) {
					SourceBaseModel sourceModel = result.getSourceBaseModel();
					// Indexing parts 0 to 2 needs the formatted date to split on '-' into at least
					// three parts; otherwise an ArrayIndexOutOfBoundsException is thrown.
					String[] currDate = FormatUtils.dateSimpleFormat(toDay).split("-");
					String startDate=currDate[0]+"年"+currDate[1]+"月"+currDate[2]+"日"+"去往黄山各大景区";
					TimeTableActivity.pop(getActivity(), "car", startDate, sourceModel.getDataList());	
				}
				else if (result.getResultType().equals("关键字搜索")||result.getResultType().equals("周边搜索")){

					// An empty result keeps the current list and only shows a toast.
					if (result.getListSpeechResultInfos().size() > 0) {
						priceSortLayout.setVisibility(View.VISIBLE);
						typeSortLayout.setVisibility(View.VISIBLE);
						listspeeche.clear();
						dataBackUp.clear();
						listspeeche.addAll(result.getListSpeechResultInfos());
						dataBackUp.addAll(listspeeche);
						adapter.notifyDataSetChanged();
					}
					else{
						ToastUtils.ShowText(getActivity(), "未查询到相关数据");
					}

				}
			}
		}
	}
	
	
	 /**
	  * Fetches flight, train or weather data for the request built in handlerSource. The titles
	  * read startCity, endCity and startDate, which handlerSource assigns just before executing
	  * this task.
	  */
	 class GetSourceInfo extends
	 AsyncTask<QrySourceRequest, Void, QrySourceResult>{
	 @Override
	 protected QrySourceResult doInBackground(QrySourceRequest... params) {

	 return getApi().GetSourceInfo(params[0]);
	 }
	
	 @Override
	 protected void onPostExecute(QrySourceResult result) {
		mProgressDialog.dismiss();
		 
	 if (handleResult(result)) {
	 SourceBaseModel sourceModel = result.getSourceBaseModel();
	 if (sourceModel.isSuccess() &&
	 sourceModel.getSourceType().equals("flight")) {
	 // A date "Y-M-D" with cities A and B becomes the title "Y年M月D日 A到B". A date with fewer than
	 // three '-' parts throws here.
	 String[] currDate=startDate.split("-");
			String date=currDate[0]+"年"+currDate[1]+"月"+currDate[2]+"日"+" "+startCity+"到"+endCity;
	 TimeTableActivity.pop(getActivity(), "flight",date , sourceModel.getDataList());
	 } else if (sourceModel.isSuccess() &&
	 sourceModel.getSourceType().equals("train")) {
	 String[] currDate=startDate.split("-");
			String date=currDate[0]+"年"+currDate[1]+"月"+currDate[2]+"日"+" "+startCity+"到"+endCity;
	 TimeTableActivity.pop(getActivity(), "train", date,sourceModel.getDataList());
	 } else if (sourceModel.isSuccess() &&
	 sourceModel.getSourceType().equals("weather")) {
	 // Each data item is cast to WeatherResultModel; an item of any other class throws
	 // ClassCastException.
	 List<WeatherResultModel> list = new ArrayList<WeatherResultModel>();
	 for (SourceResultBaseModel model : sourceModel.getDataList()) {
	 list.add((WeatherResultModel) model);
	 }
	 WeatherActivity.pop(getActivity(), currentCity, list);
	 } else {
	 ToastUtils.ShowText(getActivity(), "未查询到相关数据，请稍后再试");
	 }
	 }
	 }
	
	 }
	
	/**
	 * Set by isLocationComplete and, for weather, by handlerSource; GetSourceInfo passes it to
	 * WeatherActivity.
	 */
	String currentCity="";
	
	 String startCity,endCity,startDate;

	 /**
	  * 处理航班、火车、天气服务语义，未发出请求时按关键字查询
	  */
	 private void handlerSource() {
		 // isSendRequest stays false unless a service branch reaches execAsyncTask. Unknown
		 // services, and branches that throw, therefore fall back to a keyword query of the raw
		 // text. The early returns skip that fallback.
		 boolean isSendRequest = false;
		 try {
		
		 if (respMessage.getService().equalsIgnoreCase("flight")) {
		 try {
		 SlotFlightModel flightModel = (SlotFlightModel)
		 respMessage.getSemantic().getSlots();
		 String fromCity = flightModel.getStartLoc().getCityAddr();
		 String toCity = flightModel.getEndLoc().getCityAddr();
		 String date = flightModel.getStartDate().getDate();
		 String type = flightModel.getType();
		 // A missing destination stops here with a prompt. Because of the return, no fallback
		 // query runs.
		 if (TextUtils.isEmpty(toCity)) {
		 mProgressDialog.dismiss();
		 ToastUtils.ShowText(getActivity(), "请说出航班的目的地");
		 return;
		 }
		
		 // A missing origin falls back to the located city with the character "市" removed.
		 if (TextUtils.isEmpty(fromCity)) {
		 fromCity =
		 myLocation.getCurrentLoaction().getCity().replace("市", "");
		 }
		
		 if (TextUtils.isEmpty(date)) {
		 date = FormatUtils.dateSimpleFormat(toDay);
		 }
		
		 // The trip type defaults to "单程" when the slot leaves it empty.
		 if (TextUtils.isEmpty(type)) {
		 type = "单程";
		 }
		
		 BaseRequestParam param = new FlightRequestParam(fromCity,
		 toCity,type, date);
		 if(!ToastUtils.getIsNetwork(getActivity())){
			 mProgressDialog.dismiss();
			 return;
		 }
		 // The flag and the title fields are set only after the network check passes, just before
		 // the task runs.
		 isSendRequest = true;
		 startCity = fromCity;
		 endCity = toCity;
		 startDate = date;
		
		 execAsyncTask(new GetSourceInfo(), new
		 QrySourceRequest(param));
		 } catch (Exception ex) {
		 // The dialog is closed; since the flag is still false, the fallback keyword query
		 // follows.
		 mProgressDialog.dismiss();
		 ex.printStackTrace();
		 }
		
		 } else if (respMessage.getService().equalsIgnoreCase("train")) {
		 try {
		 SlotTrainModel trainModel = (SlotTrainModel)
		 respMessage.getSemantic().getSlots();
		
		 String fromCity = trainModel.getStartLoc().getCityAddr();
		 String toCity = trainModel.getEndLoc().getCityAddr();
		 String date = trainModel.getStartDate().getDate();
		
		 if (TextUtils.isEmpty(toCity)) {
		 mProgressDialog.dismiss();
		 ToastUtils.ShowText(getActivity(), "请说出火车的目的地");
		 return;
		 }
		
		 if (TextUtils.isEmpty(fromCity)) {
		 fromCity =
		 myLocation.getCurrentLoaction().getCity().replace("市", "");
		 }
		
		 if (TextUtils.isEmpty(date)) {
		 date = FormatUtils.dateSimpleFormat(toDay);
		 }
		
		 BaseRequestParam param = new TrainRequestParam(fromCity,
		 toCity, date);
		
		 if(!ToastUtils.getIsNetwork(getActivity())){
			 mProgressDialog.dismiss();
			 return;
		 }
		 isSendRequest = true;
		 startCity = fromCity;
		 endCity = toCity;
		 startDate = date;
		 execAsyncTask(new GetSourceInfo(), new
		 QrySourceRequest(param));
		 } catch (Exception ex) {
		 mProgressDialog.dismiss();
		 ex.printStackTrace();
		 }
		 } else if (respMessage.getService().equalsIgnoreCase("weather")) {
		 try {
		 String city = ((SlotWeatherModel)
		 respMessage.getSemantic().getSlots()).getLocation().getCityAddr();
		 // The city from the slot, or else the located city, becomes currentCity, so the weather
		 // screen names the city that was queried.
		 if(TextUtils.isEmpty(city)){
			 city=myLocation.getCurrentLoaction().getCity().replace("市", "");
		 }
		
		 BaseRequestParam param = new WeatherRequestParam(city);
		
		 if(!ToastUtils.getIsNetwork(getActivity())){
			 mProgressDialog.dismiss();
			 return;
		 }
		
		 isSendRequest = true;
		
		 currentCity=city;
		 execAsyncTask(new GetSourceInfo(), new
		 QrySourceRequest(param));
		 } catch (Exception ex) {
		 mProgressDialog.dismiss();
		 ex.printStackTrace();
		 }
		 }
		 // Closes the dialog before queryData, which runs its own network check and task.
		 if (!isSendRequest) {
		 mProgressDialog.dismiss();
		 queryData(respMessage.getText());
		 }
		 } catch (Exception ex) {
		 ex.printStackTrace();
		 }
		 }
	
	
	/**
	 * Each comparison parses both minimum prices as floats; a price that is not a number makes
	 * parseFloat throw and stops the sort. For "120" against "85.5" it returns 1, so 85.5 comes
	 * first. Equal prices return 0, so Collections.sort, being stable, keeps their order.
	 */
	public class MyComparator implements Comparator<SpeechResultInfo>{ 
	    public int compare(SpeechResultInfo s1, SpeechResultInfo s2) { 
	    	float s1_minPrice = Float.parseFloat(s1.getMinPrice());
	    	float s2_minPrice = Float.parseFloat(s2.getMinPrice());
	        return s1_minPrice>s2_minPrice?1:(s1_minPrice<s2_minPrice?-1:0); //按最低价格升序
	       
	    } 
	} 
	
	/**
	 * Reverses MyComparator: "120" against "85.5" returns -1, so 120 comes first.
	 */
	public class MyDESCComparator implements Comparator<SpeechResultInfo>{ 
    public int compare(SpeechResultInfo s1, SpeechResultInfo s2) { 
    	float s1_minPrice = Float.parseFloat(s1.getMinPrice());
    	float s2_minPrice = Float.parseFloat(s2.getMinPrice());
        return s1_minPrice>s2_minPrice?-1:(s1_minPrice<s2_minPrice?1:0); //按最低价格降序
       
    } 
} 


	@Override
	public void isPoiSearcheDone(List<PoiItem> mypoiItem) {
		// Hides both sort bars and converts each PoiItem into a SpeechResultInfo of type "公共设施",
		// with longitude in the X slot, latitude in the Y slot and the distance as a string. Both
		// lists are replaced, so an empty hit list clears the displayed list.
		priceSortLayout.setVisibility(View.GONE);
		typeSortLayout.setVisibility(View.GONE);
		List<SpeechResultInfo> publicSpeechResultInfos = new ArrayList<SpeechResultInfo>();
		for(PoiItem poiItem : mypoiItem){
			LatLonPoint point = poiItem.getLatLonPoint();
			String lat = String.valueOf(point.getLatitude());
			String lon = String.valueOf(point.getLongitude());
			SpeechResultInfo presult = new SpeechResultInfo(
					poiItem.getPoiId(),	
					poiItem.getTitle(),	
					"",
					"公共设施",
					"",	
					"",
					"",
					"",
					poiItem.getAdName(),
					lon,//X
					lat,//Y
					poiItem.getSnippet(),
					String.valueOf(poiItem.getDistance()), 
					poiItem.getTel()
					);	
			publicSpeechResultInfos.add(presult);
		}
		listspeeche.clear();
		dataBackUp.clear();
		listspeeche.addAll(publicSpeechResultInfos);
		dataBackUp.addAll(listspeeche);
		adapter.notifyDataSetChanged();
		
	}

}
