/*
 * Shows one order, passed in under MY_ORDERINFO, in one of four layouts chosen by the order's type
 * string. Each layout is filled first from that local MyOrderInfo and then from a server query.
 * onCreate reads the argument, builds the image options and the specialty adapter, and registers a
 * receiver for the pay broadcast. onCreateView inflates the layout, wires its widgets through the
 * matching init method and, when ToastUtils reports a network, starts the matching AsyncTask. Each
 * task's onPostExecute writes into widget fields that the init method assigned, so init must run
 * before the task starts. Pay buttons open PayActivity only while their label reads "立即支付".
 */
package com.iflytek.tour.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.HotelDetailActivity;
import com.iflytek.tour.client.activity.LineDetailActivity;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.ScenicSpotDetailActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.client.adapter.SpecialtyOederDetailAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.MyOrderInfo;
import com.iflytek.tourapi.domain.SimpleHotelInfo;
import com.iflytek.tourapi.domain.SimpleOrderInfo;
import com.iflytek.tourapi.domain.SimpleProduct;
import com.iflytek.tourapi.domain.SimpleRouteInfo;
import com.iflytek.tourapi.domain.SimpleSceneryTicketInfo;
import com.iflytek.tourapi.domain.SimpleSpecialtyInfo;
import com.iflytek.tourapi.domain.request.QryLogisticsTrackingRequest;
import com.iflytek.tourapi.domain.request.QryOderDetailForEveryRequest;
import com.iflytek.tourapi.domain.result.QryLogisticsTrackingResult;
import com.iflytek.tourapi.domain.result.QryOrderDetailForEveryResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SpecialtyOrderDetailFragment extends BaseFragment implements View.OnClickListener {
	
	/**
	 * Supplies the class's TAG to the base fragment.
	 */
	@Override
	protected String getLogTag() {
		return TAG;
	}
	
	public static final String TAG = SpecialtyOrderDetailFragment.class.getSimpleName();
	
	/**
	 * Argument key for a Serializable MyOrderInfo; onCreate reads it unconditionally, so the
	 * fragment's arguments must carry this key.
	 */
	public static final String MY_ORDERINFO = "MY_ORDERINFO";
	
	/**
	 * The order being shown. It is read by all four init methods and by the pay and detail
	 * buttons; initSpecialty may replace its empty postage with "0".
	 */
	private MyOrderInfo my_OrderInfo = null;
	
	//图片设置Option
	DisplayImageOptions options = null;
	
    /**
     * Request holding the order id, rebuilt in whichever onCreateView branch matches and handed to
     * that branch's detail task.
     */
    QryOderDetailForEveryRequest Input = null;
    
    ListView mylistView;
    /**
     * Rows shown by the specialty ListView. GetSpecialtyDeatil refills this same instance in
     * place, because it is the list given to the adapter's constructor, and reassigning the field
     * would leave the adapter on the old list.
     */
    private List<SimpleSpecialtyInfo> mySpecialtyList = new ArrayList<SimpleSpecialtyInfo>();
    private SpecialtyOederDetailAdapter adapter = null;
    
    /**
     * These widget fields are set by initTourlines, initHotel and initSecenery and written again
     * by the detail tasks. Only the set for the current order type is assigned, because the type
     * string equals at most one of the four branch strings.
     */
    TextView userName,userPhone,HowMuchTravelDay,ThroughViewPoint;
    ImageButton btn_Rrouteback,btn_Hotelback,btn_Sceneryback,btn_SpecialtyBack;
    TextView Hotel_userName,Hotel_userPhone,Hotel_stayDay;
    TextView userName_Scenery,userPhone_Scenery,User_Name_ForScenery,scenery_TicketType;
    public static final String leftBracket = "[";
    public static final String RightBracket = "]";
    /**
     * Quantity passed to SimpleProduct when a hotel, scenery or route order is paid, since those
     * pay as a single product at the full order price.
     */
    public static final String NumOfSale = "1";
    public static final String travelTime = "出游时间：";
    public static final String checkInTime = "入住时间：";
    /**
     * Unit suffixes appended to counts, for example hotel count 2 plus roomOf gives "2间" and
     * ticket count 3 plus zhangOf gives "3张".
     */
    public static final String zhangOf = "张";
    public static final String roomOf = "间";
    public static final String specialtyOf = "件特产";
    public static final String adult = "成人";
    public static final String children = "儿童";
    public static final String startOff = "出发";
    /**
     * Currency prefix placed before every formatted price.
     */
    public static final String dollar = "￥";
    public static final String ChildrenOf = "位儿童";
    public static final String AdultOf = "位成人";
    
    /**
     * Created and registered on the host activity in onCreate; its onReceive ends the activity
     * after a payment.
     */
    private ReceiveBroadCast receiveBroadCast;
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Cast back from the arguments before any view exists, so every init method can read it.
		my_OrderInfo = (MyOrderInfo) getArguments().getSerializable(MY_ORDERINFO);
		// Image options with no scaling, memory and disk caching, EXIF ignored and full ARGB_8888
		// colour.
		options = new DisplayImageOptions.Builder()
								.imageScaleType(ImageScaleType.NONE)
								.cacheInMemory(true)
								.cacheOnDisk(true)
								.considerExifParams(false)
								.bitmapConfig(Bitmap.Config.ARGB_8888)
								.build();
		// Built here, before the view, so initSpecialty can attach it to the ListView as soon as
		// the layout is inflated.
		adapter = new SpecialtyOederDetailAdapter(mySpecialtyList, getActivity());
		//注册一个监听支付成功的广播
		receiveBroadCast = new ReceiveBroadCast();
        // Listens for the pay action; the receiver is registered on the activity, not the
        // fragment, so it receives broadcasts for as long as it stays registered there.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.iflytek.action.broadcast.pay");
        getActivity().registerReceiver(receiveBroadCast, filter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Stays null when the type string matches none of the four branches, and that null is what
		// onCreateView then returns.
		View view = null;
		// Any exception from inflating, init or starting a task is printed, and whatever view was
		// already inflated is still returned.
		try {
			// Branches on exact string equality with the order type. For example "酒店订单" fails the
			// first three tests and inflates the hotel layout.
			if (my_OrderInfo.getOrdertypeString().equals("土特产订单")) {//土特产
				view = inflater.inflate(R.layout.frag_specialty_order_detail, container, false);
				// Built before init so the request is ready as soon as the widgets are wired.
				Input = new QryOderDetailForEveryRequest(my_OrderInfo.getOrderIID());  
				initSpecialty(view);
				// Without a network the page keeps only the local order data and no detail request
				// is sent.
				if(!ToastUtils.getIsNetwork(getActivity()))
					return view;
				// Runs the specialty detail query off the main thread; its onPostExecute refills
				// the adapter's list.
				execAsyncTask(new GetSpecialtyDeatil(), Input);
			}
			if (my_OrderInfo.getOrdertypeString().equals("景点订单")) {//景点
				view = inflater.inflate(R.layout.frag_scenery_order_detail, container, false);
				Input = new QryOderDetailForEveryRequest(my_OrderInfo.getOrderIID());  
				initSecenery(view);
				if(!ToastUtils.getIsNetwork(getActivity()))
					return view;
				execAsyncTask(new GetSceneryDeatil(), Input);
			}
			if (my_OrderInfo.getOrdertypeString().equals("线路订单")) {//线路
				view = inflater.inflate(R.layout.frag_tourline_order_detail, container, false);
				Input = new QryOderDetailForEveryRequest(my_OrderInfo.getOrderIID());  
				initTourlines(view);
				if(!ToastUtils.getIsNetwork(getActivity()))
					return view;
				execAsyncTask(new GetRouteDeatil(), Input);
			}
			if (my_OrderInfo.getOrdertypeString().equals("酒店订单")) {//酒店
				view = inflater.inflate(R.layout.frag_hotel_order_detail, container, false);
				Input = new QryOderDetailForEveryRequest(my_OrderInfo.getOrderIID());
				initHotel(view);
				if(!ToastUtils.getIsNetwork(getActivity()))
					return view;
				execAsyncTask(new GetHotelDeatil(), Input);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}
	
	
	/**
	 * Fetches the hotel order detail in the background, then fills the contact name, phone and
	 * stay time. These fields are written only when handleResult returns true for the result.
	 */
	class GetHotelDeatil extends AsyncTask<QryOderDetailForEveryRequest, Void, QryOrderDetailForEveryResult>{

		@Override
		protected QryOrderDetailForEveryResult doInBackground(QryOderDetailForEveryRequest... arg0) {
			return getApi().getHotelOrderDetail(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryOrderDetailForEveryResult result) {
			if(handleResult(result)){
				SimpleOrderInfo orderInfo = result.getMySimpleOrder();
				SimpleHotelInfo hetInfo = result.getMyHotel();
				Hotel_userName.setText(orderInfo.getUserName());
				Hotel_userPhone.setText(orderInfo.getUserPhone());
				// Stay time comes from the hotel part of the result, while name and phone come
				// from the shared order part.
				Hotel_stayDay.setText(hetInfo.getStayTime());
			}
		}
	}
	
	/**
	 * Fetches the scenery order detail. On success it writes contact name, phone, visitor name and
	 * ticket type, which overwrites the ticket type that initSecenery took from the local list.
	 */
	class GetSceneryDeatil extends AsyncTask<QryOderDetailForEveryRequest, Void, QryOrderDetailForEveryResult>{

		@Override
		protected QryOrderDetailForEveryResult doInBackground(QryOderDetailForEveryRequest... arg0) {
			return getApi().getSceneryTicketOrderDetail(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryOrderDetailForEveryResult result) {
			if(handleResult(result)){
				SimpleOrderInfo orderInfo = result.getMySimpleOrder();
				SimpleSceneryTicketInfo ticketInfo = result.getMyTicketInfo();
				userName_Scenery.setText(orderInfo.getUserName());
				userPhone_Scenery.setText(orderInfo.getUserPhone());
				User_Name_ForScenery.setText(ticketInfo.getUserName());
				scenery_TicketType.setText(ticketInfo.getProductType());
			}
		}
	}

	
	/**
	 * Fetches the route order detail. On success it fills contact name, phone, trip days and the
	 * names of the scenic spots on the route.
	 */
	class GetRouteDeatil extends AsyncTask<QryOderDetailForEveryRequest, Void, QryOrderDetailForEveryResult>{

		@Override
		protected QryOrderDetailForEveryResult doInBackground(QryOderDetailForEveryRequest... arg0) {
			return getApi().getRouteOrderDetail(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryOrderDetailForEveryResult result) {
			if(handleResult(result)){
				SimpleOrderInfo orderInfo = result.getMySimpleOrder();
				SimpleRouteInfo myRou = result.getMyRoute();
				userName.setText(orderInfo.getUserName());
				userPhone.setText(orderInfo.getUserPhone());
				HowMuchTravelDay.setText(myRou.getTripDays());
				ThroughViewPoint.setText(myRou.getScenicSpotsName());
			}
		}
	}
	/**
	 * Fetches the specialty order detail and replaces the list rows. Clearing before addAll keeps
	 * a repeated load from duplicating rows, and notifyDataSetChanged makes the ListView redraw
	 * them.
	 */
	class GetSpecialtyDeatil extends AsyncTask<QryOderDetailForEveryRequest, Void, QryOrderDetailForEveryResult>{

		@Override
		protected QryOrderDetailForEveryResult doInBackground(QryOderDetailForEveryRequest... arg0) {
			return getApi().getSpecialtyOrderDetail(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryOrderDetailForEveryResult result) {
			if(handleResult(result)){
				mySpecialtyList.clear();
				List<SimpleSpecialtyInfo> lst = result.getMySpecialtyList();
				mySpecialtyList.addAll(lst);
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	/**
	 * Wires the hotel layout from the local order: labels, price, room count and type, plus the
	 * back, pay and hotel-detail buttons. Stay day, user name and phone are kept in fields for
	 * GetHotelDeatil to fill.
	 */
	private void initHotel(View v){
		TextView Hotel_orderStatus = (TextView)v.findViewById(R.id.Hotel_orderStatus);
		TextView Hotel_OrderKey = (TextView)v.findViewById(R.id.Hotel_OrderKey);
		TextView Hotel_TimeOfSubmit = (TextView)v.findViewById(R.id.Hotel_TimeOfSubmit);
		TextView Hotel_OrderType = (TextView)v.findViewById(R.id.Hotel_OrderType);
		TextView Hotel_OrderCount = (TextView)v.findViewById(R.id.Hotel_OrderCount);
		TextView Hotel_OrderPayMoney = (TextView)v.findViewById(R.id.Hotel_OrderPayMoney);
		TextView Hotel_HotelName = (TextView)v.findViewById(R.id.Hotel_HotelName);
		Hotel_stayDay = (TextView)v.findViewById(R.id.Hotel_stayDay);
		TextView Hotel_houseType = (TextView)v.findViewById(R.id.Hotel_houseType);
		Hotel_userName = (TextView)v.findViewById(R.id.Hotel_userName);
		Hotel_userPhone = (TextView)v.findViewById(R.id.Hotel_userPhone);
		btn_Hotelback = (ImageButton)v.findViewById(R.id.btn_Hotelback);
		Button btn_ContactCustom_Hotel = (Button)v.findViewById(R.id.btn_ContactCustom_Hotel);
		final Button btn_PayAtOnce_Hotel = (Button)v.findViewById(R.id.btn_PayAtOnce_Hotel);
		Button btn_HotelDetailInfo = (Button) v.findViewById(R.id.btn_HotelDetailInfo);
		
		//验证码显示
		TextView hotel_exchangeCode = (TextView) v.findViewById(R.id.Hotel_Exchangecode);
		// Shows the order's password in the exchange-code field.
		hotel_exchangeCode.setText(my_OrderInfo.getPassword());
		
		// Maps four exact status strings to label and button text, showing "正在处理" as "等待确认". Any
		// other status leaves the layout's default texts, and the button text set here decides
		// later what a click does.
		if(my_OrderInfo.getOrderSttusString().equals("正在处理")){
			Hotel_orderStatus.setText("等待确认");
			btn_PayAtOnce_Hotel.setText("等待确认");
		}
		if(my_OrderInfo.getOrderSttusString().equals("未支付")){
			Hotel_orderStatus.setText("未支付");
			btn_PayAtOnce_Hotel.setText("立即支付");
		}
		if(my_OrderInfo.getOrderSttusString().equals("订单成功")){
			Hotel_orderStatus.setText("订单成功");
			btn_PayAtOnce_Hotel.setText("订单成功");
		}
		if(my_OrderInfo.getOrderSttusString().equals("订单失败")){
			Hotel_orderStatus.setText("订单失败");
			btn_PayAtOnce_Hotel.setText("订单失败");
		}
		
		// Routed to this fragment's onClick, which handles all four back buttons.
		btn_Hotelback.setOnClickListener(this);
		Hotel_OrderKey.setText(my_OrderInfo.getOrderNumberString());
		Hotel_TimeOfSubmit.setText(my_OrderInfo.getSubmitTimeString());
		Hotel_OrderType.setText(my_OrderInfo.getOrdertypeString());
		// Reads the first hotel entry, so the order must hold at least one. For example a room
		// count of 2 shows as "2间".
		Hotel_OrderCount.setText(String.valueOf(my_OrderInfo.getListHotel().get(0).getHodNumber()) + roomOf);
		// The pay price string goes through FormatUtils.formatDecimalString and then gets the ￥
		// prefix.
		Hotel_OrderPayMoney.setText(dollar + FormatUtils.formatDecimalString(my_OrderInfo.getPayPriceString()));
		Hotel_HotelName.setText(my_OrderInfo.getGoodNameString());
		Hotel_houseType.setText(my_OrderInfo.getListHotel().get(0).getHrType());
		
		btn_ContactCustom_Hotel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		
		btn_PayAtOnce_Hotel.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Pays only while the label is "立即支付", which is set only for status "未支付". The
				// whole order goes in as one product at the total pay price with quantity "1".
				if(btn_PayAtOnce_Hotel.getText().toString().equalsIgnoreCase("立即支付")){
					List<SimpleProduct> myProductsList = new ArrayList<SimpleProduct>();
					SimpleProduct myProduct = new SimpleProduct(my_OrderInfo.getGoodNameString(), my_OrderInfo.getSubhead(), my_OrderInfo.getPayPriceString(), NumOfSale);
					myProductsList.clear();
					myProductsList.add(myProduct);
					// Passes the order number, pay price, product list, cash-back total and order
					// id to PayActivity; when payment finishes, the pay broadcast can close this
					// screen.
					PayActivity.pop(getActivity(), my_OrderInfo.getOrderNumberString(), my_OrderInfo.getPayPriceString(), myProductsList, my_OrderInfo.getCashBackTotal(), my_OrderInfo.getOrderIID());
				}
			}
		});
		

		/**
		 * 点击此按钮，跳转到客栈详情界面
		 */
		btn_HotelDetailInfo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens the hotel detail for a stay from one to two days after the current day,
				// both formatted as yyyy-MM-dd. Calendar.add carries across month and year ends.
				final String sourcePattern = "yyyy-MM-dd";
				SimpleDateFormat dateFormat = new SimpleDateFormat(sourcePattern);			
				Calendar calendar = Calendar.getInstance();
				calendar.add(Calendar.DATE, 1);
				Date startDate = calendar.getTime();// 开始时间
				calendar.add(Calendar.DATE, 1);
				Date endDate =  calendar.getTime();// 结束时间
				
				
				HotelDetailActivity.pop(getActivity(), my_OrderInfo.getGoodIID(), dateFormat.format(startDate),dateFormat.format(endDate)); 
			}
		});
		
	}
	/**
	 * Wires the scenery layout the same way as initHotel, using the first scenery entry for ticket
	 * count and type. The visitor and contact fields are kept for GetSceneryDeatil to fill.
	 */
	private void initSecenery(View v){
		TextView scenery_orderStatus = (TextView)v.findViewById(R.id.scenery_orderStatus);
		TextView scenery_OrderKey = (TextView)v.findViewById(R.id.scenery_OrderKey);
		TextView scenery_TimeOfSubmit = (TextView)v.findViewById(R.id.scenery_TimeOfSubmit);
		TextView scenery_OrderType = (TextView)v.findViewById(R.id.scenery_OrderType);
		TextView scenery_OrderCount = (TextView)v.findViewById(R.id.scenery_OrderCount);
		TextView scenery_OrderPayMoney = (TextView)v.findViewById(R.id.scenery_OrderPayMoney);
		TextView  scenery_TicketName = (TextView)v.findViewById(R.id.scenery_TicketName);
		scenery_TicketType = (TextView)v.findViewById(R.id.scenery_TicketType);
		Button btn_checkInfo_forScenery = (Button) v.findViewById(R.id.btn_checkInfo_forScenery);
		userName_Scenery = (TextView)v.findViewById(R.id.userName_Scenery);
		userPhone_Scenery = (TextView)v.findViewById(R.id.userPhone_Scenery);
		User_Name_ForScenery = (TextView)v.findViewById(R.id.User_Name_ForScenery);
		final Button btn_PayAtOnce_Scenery = (Button)v.findViewById(R.id.btn_PayAtOnce_Scenery);
		Button btn_ContactCustom_Scenery = (Button)v.findViewById(R.id.btn_ContactCustom_Scenery);
		btn_Sceneryback = (ImageButton)v.findViewById(R.id.btn_Sceneryback);
		
		//验证码显示
		TextView scenery_Exchangecode = (TextView) v.findViewById(R.id.scenery_Exchangecode);
		// Shows the order's password in the exchange-code field.
		scenery_Exchangecode.setText(my_OrderInfo.getPassword());
		
		// Uses the same four-status mapping as the hotel page, and the pay click below depends on
		// the button text it sets.
		if(my_OrderInfo.getOrderSttusString().equals("正在处理")){
			scenery_orderStatus.setText("等待确认");
			btn_PayAtOnce_Scenery.setText("等待确认");
		}
		if(my_OrderInfo.getOrderSttusString().equals("未支付")){
			scenery_orderStatus.setText("未支付");
			btn_PayAtOnce_Scenery.setText("立即支付");
		}
		if(my_OrderInfo.getOrderSttusString().equals("订单成功")){
			scenery_orderStatus.setText("订单成功");
			btn_PayAtOnce_Scenery.setText("订单成功");
		}
		if(my_OrderInfo.getOrderSttusString().equals("订单失败")){
			scenery_orderStatus.setText("订单失败");
			btn_PayAtOnce_Scenery.setText("订单失败");
		}
		
		btn_Sceneryback.setOnClickListener(this);
		scenery_OrderKey.setText(my_OrderInfo.getOrderNumberString());
		scenery_TimeOfSubmit.setText(my_OrderInfo.getSubmitTimeString());
		scenery_OrderType.setText(my_OrderInfo.getOrdertypeString());
		// First scenery entry's ticket count with the 张 suffix, so the order must hold at least
		// one scenery entry.
		scenery_OrderCount.setText(String.valueOf(my_OrderInfo.getListScenry().get(0).getNumber()) + zhangOf);
		scenery_OrderPayMoney.setText(dollar + FormatUtils.formatDecimalString(my_OrderInfo.getPayPriceString()));
		scenery_TicketName.setText(my_OrderInfo.getGoodNameString());
		// Local ticket type, shown until GetSceneryDeatil replaces it with the server value.
		scenery_TicketType.setText(my_OrderInfo.getListScenry().get(0).getProductType());
		
		btn_PayAtOnce_Scenery.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same single-product payment as the hotel page, only for label "立即支付".
				if(btn_PayAtOnce_Scenery.getText().toString().equalsIgnoreCase("立即支付")){
					List<SimpleProduct> myProductsList = new ArrayList<SimpleProduct>();
					SimpleProduct myProduct = new SimpleProduct(my_OrderInfo.getGoodNameString(), my_OrderInfo.getSubhead(), my_OrderInfo.getPayPriceString(), NumOfSale);
					myProductsList.clear();
					myProductsList.add(myProduct);
					PayActivity.pop(getActivity(), my_OrderInfo.getOrderNumberString(), my_OrderInfo.getPayPriceString(), myProductsList, my_OrderInfo.getCashBackTotal(), my_OrderInfo.getOrderIID());
				}
			}
		});
		
		btn_ContactCustom_Scenery.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		
		btn_checkInfo_forScenery.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens the scenic spot page for the ordered goods id.
				ScenicSpotDetailActivity.pop(getActivity(), my_OrderInfo.getGoodIID());	
			}
		});
	}
	
	/**
	 * Wires the route layout from the local order. It keeps the trip days, scenic spots, name and
	 * phone fields for GetRouteDeatil.
	 */
	private void initTourlines(View v){
		TextView tourLines_orderStatus = (TextView)v.findViewById(R.id.tourLines_orderStatus);
		TextView TourLines_OrderKey = (TextView)v.findViewById(R.id.TourLines_OrderKey);
		TextView TourLines_TimeOfSubmit = (TextView)v.findViewById(R.id.TourLines_TimeOfSubmit);
		TextView TourLines_OrderType = (TextView)v.findViewById(R.id.TourLines_OrderType);
		TextView TourLines_OrderCount = (TextView)v.findViewById(R.id.TourLines_OrderCount);
		TextView TourLines_OrderPayMoney = (TextView)v.findViewById(R.id.TourLines_OrderPayMoney);
		TextView TourLines_TourName = (TextView)v.findViewById(R.id.TourLines_TourName);
		btn_Rrouteback = (ImageButton)v.findViewById(R.id.btn_Rrouteback);
		HowMuchTravelDay = (TextView)v.findViewById(R.id.HowMuchTravelDay);
		ThroughViewPoint = (TextView)v.findViewById(R.id.ThroughViewPoint);
		userName = (TextView)v.findViewById(R.id.userName);
		userPhone = (TextView)v.findViewById(R.id.userPhone);
		Button btn_checkRouteInfo = (Button) v.findViewById(R.id.btn_checkRouteInfo);
		final Button btn_PayAtOnce_Route = (Button)v.findViewById(R.id.btn_PayAtOnce_Route);
		Button btn_ContactCustom_Route = (Button)v.findViewById(R.id.btn_ContactCustom_Route);
		// Same four-status mapping as the hotel and scenery pages.
		if(my_OrderInfo.getOrderSttusString().equals("正在处理")){
			tourLines_orderStatus.setText("等待确认");
			btn_PayAtOnce_Route.setText("等待确认");
		}
		if(my_OrderInfo.getOrderSttusString().equals("未支付")){
			tourLines_orderStatus.setText("未支付");
			btn_PayAtOnce_Route.setText("立即支付");
		}
		if(my_OrderInfo.getOrderSttusString().equals("订单成功")){
			tourLines_orderStatus.setText("订单成功");
			btn_PayAtOnce_Route.setText("订单成功");
		}
		if(my_OrderInfo.getOrderSttusString().equals("订单失败")){
			tourLines_orderStatus.setText("订单失败");
			btn_PayAtOnce_Route.setText("订单失败");
		}
		
		btn_Rrouteback.setOnClickListener(this);
		TourLines_OrderKey.setText(my_OrderInfo.getOrderNumberString());
		TourLines_TimeOfSubmit.setText(my_OrderInfo.getSubmitTimeString());
		TourLines_OrderType.setText(my_OrderInfo.getOrdertypeString());
		// The count is the number of route entries in the order, with no unit suffix.
		TourLines_OrderCount.setText(String.valueOf(my_OrderInfo.getListRoute().size()));
		TourLines_OrderPayMoney.setText(dollar + FormatUtils.formatDecimalString(my_OrderInfo.getPayPriceString()));
		TourLines_TourName.setText(my_OrderInfo.getGoodNameString());
		
		btn_PayAtOnce_Route.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Same single-product payment as the other non-specialty pages, only while the
				// label reads "立即支付".
				if(btn_PayAtOnce_Route.getText().toString().equalsIgnoreCase("立即支付")){
					List<SimpleProduct> myProductsList = new ArrayList<SimpleProduct>();
					SimpleProduct myProduct = new SimpleProduct(my_OrderInfo.getGoodNameString(), my_OrderInfo.getSubhead(), my_OrderInfo.getPayPriceString(), NumOfSale);
					myProductsList.clear();
					myProductsList.add(myProduct);
					PayActivity.pop(getActivity(), my_OrderInfo.getOrderNumberString(), my_OrderInfo.getPayPriceString(), myProductsList, my_OrderInfo.getCashBackTotal(),my_OrderInfo.getOrderIID());
				}
			}
		});
		
		btn_ContactCustom_Route.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
			}
		});
		
		btn_checkRouteInfo.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// Opens the route detail by goods id with empty strings for the two remaining
				// arguments.
				LineDetailActivity.pop(getActivity(),my_OrderInfo.getGoodIID(),"","");			
			}
		});
		
	}
	
	/**
	 * Wires the specialty layout, including the product ListView and the pay/track button. The
	 * whole body is in a try, so an exception stops the remaining wiring while onCreateView still
	 * returns the view.
	 */
	private void initSpecialty(View v){
		try {
			TextView txt_Order_status = (TextView)v.findViewById(R.id.Order_status);
			TextView txt_Order_Key = (TextView)v.findViewById(R.id.txt_Order_Key);
			TextView txt_OrderType = (TextView)v.findViewById(R.id.txt_OrderType);
			TextView txt_OrderCount = (TextView)v.findViewById(R.id.txt_OrderCount);
			TextView txt_TimeOfSubmitOrder = (TextView)v.findViewById(R.id.TimeOfSubmitOrder);
			TextView txt_PayPrice = (TextView)v.findViewById(R.id.txt_PayPrice);
			
			final Button btn_PayAtOnce = (Button)v.findViewById(R.id.btn_PayAtOnce);
			Button btn_ContactCustom = (Button)v.findViewById(R.id.ContactCustom);	
			btn_SpecialtyBack = (ImageButton)v.findViewById(R.id.btn_SpecialtyBack);
			mylistView = (ListView)v.findViewById(R.id.Specialty_lstview);
			// Attaches the adapter built in onCreate; rows appear once GetSpecialtyDeatil fills
			// mySpecialtyList.
			mylistView.setAdapter(adapter);
			mylistView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> arg0, View arg1,int index, long arg3) {
					//跳转至土特产的详情页
					Intent intent = new Intent(getActivity(), WebView_EmptyActivtiy.class);
					// The clicked position indexes the local order's specialty list, not
					// mySpecialtyList, so the two lists are taken to be in the same order. The
					// detail page gets a relative path ending in that item's id.
					intent.putExtra("weburl","specialty/detail.aspx?id=" +  my_OrderInfo.getListSpecialty().get(index).getSpecialtyIID());
					startActivity(intent);
					
				}
			});
			
			// Six exact statuses are mapped here. Both "订单成功" and "已发货" set the button to "跟踪物流",
			// which the click handler treats as a tracking request.
			if(my_OrderInfo.getOrderSttusString().equals("正在处理")){
				txt_Order_status.setText("等待确认");
				btn_PayAtOnce.setText("等待确认");
			}
			if(my_OrderInfo.getOrderSttusString().equals("未支付")){
				txt_Order_status.setText("未支付");
				btn_PayAtOnce.setText("立即支付");
			}
			if(my_OrderInfo.getOrderSttusString().equals("订单成功")){
				txt_Order_status.setText("订单成功");
				btn_PayAtOnce.setText("跟踪物流");
			}
			if(my_OrderInfo.getOrderSttusString().equals("订单失败")){
				txt_Order_status.setText("订单失败");
				btn_PayAtOnce.setText("订单失败");
			}
			
			if(my_OrderInfo.getOrderSttusString().equals("已发货")){
				txt_Order_status.setText("已发货");
				btn_PayAtOnce.setText("跟踪物流");
			}
			
			if(my_OrderInfo.getOrderSttusString().equals("待发货")){
				txt_Order_status.setText("待发货");
				btn_PayAtOnce.setText("待发货");
			}
			
			btn_SpecialtyBack.setOnClickListener(this);
			txt_Order_Key.setText(my_OrderInfo.getOrderNumberString());
			txt_TimeOfSubmitOrder.setText(my_OrderInfo.getSubmitTimeString());
			txt_OrderType.setText(my_OrderInfo.getOrdertypeString());
			// Count is the number of specialty entries, not the sum of their quantities.
			txt_OrderCount.setText(String.valueOf(my_OrderInfo.getListSpecialty().size()));
			
			//还要加上邮费
			if(TextUtils.isEmpty(my_OrderInfo.getPostage())){
				my_OrderInfo.setPostage("0");
			}
			// Builds the line as ￥, the formatted pay price, then "(含邮费", the formatted postage
			// and "元)".
			txt_PayPrice.setText(dollar + FormatUtils.formatDecimalString(my_OrderInfo.getPayPriceString()) +" (含邮费" + FormatUtils.formatDecimalString(my_OrderInfo.getPostage()) +"元)");
			btn_PayAtOnce.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					
					// Unlike the other order types, this sends one product per specialty with its
					// own name, subhead, price and quantity, and uses the PayActivity overload
					// that also takes the postage.
					if (btn_PayAtOnce.getText().toString().equals("立即支付")) {
						List<SimpleProduct> myProductsList = new ArrayList<SimpleProduct>();
						for (int i = 0; i < my_OrderInfo.getListSpecialty().size(); i++) {
							SimpleProduct myProduct = new SimpleProduct(my_OrderInfo.getListSpecialty().get(i).getSpecialtyName(),
									my_OrderInfo.getListSpecialty().get(i).getSiSubHead(),
									my_OrderInfo.getListSpecialty().get(i).getPrice(), 
									my_OrderInfo.getListSpecialty().get(i).getNumber());
							
							myProductsList.add(myProduct);
						}
						PayActivity.pop(getActivity(), my_OrderInfo.getOrderNumberString(), my_OrderInfo.getPayPriceString(), myProductsList, my_OrderInfo.getCashBackTotal(),my_OrderInfo.getOrderIID(),my_OrderInfo.getPostage());
					}
					
					// A separate check from the pay branch; the labels are exclusive, so a click
					// does at most one of the two.
					if (btn_PayAtOnce.getText().toString().equals("跟踪物流")) {
						if(ToastUtils.getIsNetwork(getActivity())){
							// The tracking request pairs the user id from the application
							// singleton with the order id, and is sent only when getIsNetwork
							// returns true.
							String userIID = UIAplication.getInstance().getUserId_2();
							execAsyncTask(new GetLogisticsTrackingWebUrl(),new QryLogisticsTrackingRequest(userIID,my_OrderInfo.getOrderIID()));
						}
					}
					
				}
			});
			
			btn_ContactCustom.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Each back button calls onActionBack. Only the button from the inflated layout has this
	 * listener, because each init method registers just its own.
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_Hotelback:
				onActionBack(view);
			break;
			case R.id.btn_Sceneryback:
				onActionBack(view);
			break;
			case R.id.btn_SpecialtyBack:
				onActionBack(view);
			break;
			case R.id.btn_Rrouteback:
				onActionBack(view);
			break;
		}
	}


	/**
	 * 接收服务器返回的物流跟踪的网页的URL
	 * */
	class GetLogisticsTrackingWebUrl extends AsyncTask<QryLogisticsTrackingRequest, Void, QryLogisticsTrackingResult>{

		@Override
		protected QryLogisticsTrackingResult doInBackground(QryLogisticsTrackingRequest... arg0) {
			// Asks the server for the tracking web page of the order.
			return getApi().GetLogisticsTrackingWebUrl(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryLogisticsTrackingResult result) {
			// Acts only when handleResult accepts the result.
			if(handleResult(result)){
				// A null, empty or whitespace-only URL shows a toast that no logistics information
				// was found; otherwise WapWebActivity opens the URL passed as FIND_URL.
				if (result.getLogisticsTrackingWebUrl()!=null && !result.getLogisticsTrackingWebUrl().trim().equals("")) {
					Intent intent = new Intent(getActivity(), WapWebActivity.class);
					intent.putExtra("FIND_URL", result.getLogisticsTrackingWebUrl());
					getActivity().startActivity(intent);
				}else{
					ToastUtils.ShowText(getActivity(), "未查找到相关物流信息，请耐心等待");
				}
			}
		}
	}
	
	/**
	 * 定义广播，接收支付之后的广播
	 */
	class ReceiveBroadCast extends BroadcastReceiver{

		@Override
		public void onReceive(Context context, Intent intent) {
			//支付完成之后，关闭这个界面
			String type = intent.getStringExtra("type");
			// Only a "type" extra equal to "pay" ends the activity; other values of the type extra
			// leave the screen open.
			if(type.equals("pay"))
				finishActivity();
		}
		
	}
}
