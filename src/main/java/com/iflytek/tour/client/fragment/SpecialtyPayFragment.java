/*
 * Runs the order-confirmation page for specialty products: it shows the items passed in the
 * arguments, totals their price, discount and postage, and collects the recipient and invoice
 * details. One SingleReceipt, orderReceipt, holds the shared state for all of these steps. The
 * default-address task, the area popup, the address picker result and the invoice result each
 * write into it. Submitting copies the on-screen contact fields into it, checks it, and sends it
 * with the items that have a count above zero in a background task. On success the page opens
 * PayActivity with the server's order data and finishes its activity. The order-entry actions
 * first require a logged-in user and show a quick-login popup otherwise.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.MailingAddressSelectActivity;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.ReceiptActivity;
import com.iflytek.tour.client.adapter.SpecialtyPayAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.AreaSelectPopupWindow;
import com.iflytek.tour.myview.FastLoginPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.CreateOrderBackInfo;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.SimpleProduct;
import com.iflytek.tourapi.domain.request.NewOrderPayRequest;
import com.iflytek.tourapi.domain.request.QryUserdefaultAddressRequest;
import com.iflytek.tourapi.domain.request.SingleOrderRequest;
import com.iflytek.tourapi.domain.result.QryCreateOrderResult;
import com.iflytek.tourapi.domain.result.QryUserdefaultAddressResult;
import com.iflytek.tourapi.domain.result.SinglePostage;
import com.iflytek.tourapi.domain.result.SingleReceipt;
import com.iflytek.tourapi.domain.result.SingleUserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads its arguments in onCreate and fills the views in onCreateView. All later actions work on
 * list_Specialty, postage and orderReceipt.
 */
public class SpecialtyPayFragment extends BaseFragment {
	  private static final String TAG = SpecialtyPayFragment.class.getSimpleName();

	@Override
	protected String getLogTag() {
		return TAG;
	}

   /**
    * Callers must put the product list in the arguments under this key's string value, which is
    * not the same as the constant's name.
    */
   public static final String KEY_SPECIALTY_INFOS = "KEY_TICKET_INFOS";  //特产列表
   public static final String KEY_SPECIALTY_POSTPAGE="SPECIALTY_POSTPAGE";   ///邮费
   //订单来源
   public static  final String KEY_ORDER_RESOURCE="ORDER_RESOURCE";
   
   /**
    * These two request codes tell the invoice result apart from the address-picker result in
    * onActivityResult.
    */
   private  static  final int WIN_MODEL_REQUEST_CODE=596;
   private  static  final int  WIN_MODEL_REQUEST_CODEE=837;

	/**
	 * Sent as ORDER_TYPE to ReceiptActivity. SubmitOrderOnClick builds its request from its own
	 * local string instead.
	 */
	private static String orderType = "土特产订单";
	
	
	@InjectView(R.id.tv_adress_detail)   TextView tv_adress_detail;   //详细地址
	@InjectView(R.id.specialty_detail_order_price) TextView specialty_detail_order_price;
	@InjectView(R.id.rv_specialty_Invoice) LinearLayout rv_specialty_Invoice;
	@InjectView(R.id.tv_adress_area)  TextView tv_adress_area;  //省市区地址
	@InjectView(R.id.tv_adress_Phone)  TextView tv_adress_Phone;    //用户电话
	@InjectView(R.id.tour_favorable_money)  TextView tour_favorable_money /**优惠价格 "立减xx元"*/;
	
	@InjectView(R.id.specialty_detail_order_postage) TextView specialty_detail_order_postage/**土特产邮费*/;
	@InjectView(R.id.Listview_specialtyPay) ListView listView_specialtyPay;
	@InjectView(R.id.specialty_detail_order) Button specialty_detail_order;
	@InjectView(R.id.tv_add_adress_detail) TextView tv_add_adress_detail /**更改收货地址*/;
	
	//返回购物车界面
	@InjectView(R.id.btn_specialty_order_back)  ImageButton  btn_specialty_order_back;
	/**
	 * Created in onCreateView and shown by showFastLoginPopupWindow whenever a login check fails.
	 */
	private   FastLoginPopupWindow  fastLoginWindow;
	@InjectView(R.id.order_realprice) TextView  id_order_realprice;   //实付款
	
	//订单发票实体类
	private   SingleReceipt orderReceipt;
	/**
	 * Supplied through the arguments. Its fee and minimum value decide the postage in
	 * CalculationPrice.
	 */
	private SinglePostage postage;
	 //地点选择
	private AreaSelectPopupWindow areaSelectPopupWindow;
	@InjectView(R.id.tv_adress_Name)  TextView tv_adress_Name;     //收件人姓名
	
    private List<PayProductInfo>  list_Specialty=new ArrayList<PayProductInfo>();
    private boolean isCreateRecepit = false;
    TourProgressDialog mProgressDialog=null;
    
    SpecialtyPayAdapter payAdapter;
	/**
	 * Sent with the order request. It is set to "是" when an invoice comes back from
	 * ReceiptActivity and reset to "否" when it is cancelled.
	 */
	private String isNeedRecepit="否";
    String orderResource="";
    
    /**
     * Set by CalculationPrice to the goods total before the discount and without postage. It
     * becomes the order money in the request and in the receipt.
     */
    float  payMoney=0;   //应付款
    float   cashBackTotal=0;    //优惠总金额
    //邮费
    String  postageMoney="0";
	
    
    //生成订单返回信息
    CreateOrderBackInfo backInfo; 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Any failure while reading the arguments or building the dialog, receipt and area popup
		// ends the host activity, so the page is not shown half-initialised.
		try {
			Bundle extras = getArguments();
			//购买的特产列表
			list_Specialty = (List<PayProductInfo>) extras.getSerializable(KEY_SPECIALTY_INFOS);
			//获取订单邮费
			postage=(SinglePostage) extras.getSerializable(KEY_SPECIALTY_POSTPAGE);
			
			orderResource=getArguments().getString(KEY_ORDER_RESOURCE); 
			
			mProgressDialog = new TourProgressDialog(getActivity(), false);
			orderReceipt = new SingleReceipt();
			
			//地址选择界面
			areaSelectPopupWindow = new AreaSelectPopupWindow(getActivity(),
					AreaSelectPopupWindow.Direction.BOTTOM);
			//关闭时将所选省市区写入发票信息
			areaSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
				// Copies the chosen province, city and county into both the area label and
				// orderReceipt, so validation checks the area the user sees. On an error, both are
				// cleared together so they still agree.
				@Override
				public void onDismiss() {
					try {
						String province=areaSelectPopupWindow.getProvinceName();
						String city=areaSelectPopupWindow.getCityName();
						String county=areaSelectPopupWindow.getCountyName();
						
						tv_adress_area.setText(province+city+county);
						
						orderReceipt.setProvince(province);
						orderReceipt.setCity(city);
						orderReceipt.setCounty(county);
					} catch (Exception e) {
						Log.i("地点选择返回数据异常",e.getMessage());
						
						tv_adress_area.setText("");
						orderReceipt.setProvince("");
						orderReceipt.setCity("");
						orderReceipt.setCounty("");
					}
				
				}
			});
			
		} catch (Exception e) {
			finishActivity();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// loading and initializing the contentView
		View view = inflater.inflate(R.layout.frag_order_bill_submit,container, false);
		 //ButterKnife注解
		 ButterKnife.inject(this, view);
		 //登陆界面
		 fastLoginWindow=new FastLoginPopupWindow(getActivity());
		 
		 try {
			 payAdapter=new SpecialtyPayAdapter(this,getActivity());
			 listView_specialtyPay.setAdapter(payAdapter);
			 payAdapter.notifyDataSetChanged();
			 
			 CalculationPrice();   //计算价格
			
			
			 // The default address is requested only for a logged-in user with network access.
			 // Otherwise the address fields stay empty until the user picks one.
			 String userIID= UIAplication.getInstance().getUserId_2(); 
			 //获取默认收货地址信息
			 if (userIID != null && !userIID.equals("")) {
					if (ToastUtils.getIsNetwork(getActivity())) {
						QryUserdefaultAddressRequest  input=new QryUserdefaultAddressRequest(userIID);
						execAsyncTask(new GetDefaultMailingAddress(), input);
	                }
			 } 
		} catch (Exception e) {
			ToastUtils.show(getActivity(), R.string.view_error);
		}
		 return view;
	}
	
	
	 //显示选择区域
	@OnClick(R.id.tv_adress_area)
	public void showAreaSelectPopWindow(View view) {
		try {
			SystemUtils.hideSoftInputFromWindow(getActivity(), view);
			// Preselects the province, city and county already held in orderReceipt before the
			// popup opens at the bottom of the screen.
			areaSelectPopupWindow.popWindowChangeArea(orderReceipt.getProvince(),orderReceipt.getCity(),orderReceipt.getCounty());
			areaSelectPopupWindow.showAtLocation(areaSelectPopupWindow.getView(),Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			areaSelectPopupWindow.update();
		} catch (Exception e) {
			Log.i("显示区域选择popupwindow异常",e.getMessage());
		}
	}
    
	// 加载用户信息
	private void loadUserInfo() {
		// Pushes orderReceipt's contact and address fields into the four labels. The area label
		// joins province, city and county with no separator.
		tv_adress_Name.setText(orderReceipt.getUserName());
		tv_adress_Phone.setText(orderReceipt.getUserPhone());
		tv_adress_area.setText(orderReceipt.getProvince()+ orderReceipt.getCity()+ orderReceipt.getCounty());
		tv_adress_detail.setText(orderReceipt.getDetailAddress());
	}
	//返回购物车界面
	@OnClick(R.id.btn_specialty_order_back)
	@Override
	public void onActionBack(View paramView) {
		super.onActionBack(paramView);
	}
	
	@OnClick(R.id.rv_specialty_Invoice)
	public void InvoiceOnClick(View view) {
		// Counts the user as logged in only when both the user id and the account are non-empty.
		// It copies the name, phone and detail labels into orderReceipt and sends the receipt to
		// ReceiptActivity. The area is not copied because it already lives in orderReceipt. The
		// answer comes back under WIN_MODEL_REQUEST_CODE.
		final String UserID = UIAplication.getInstance().getUserId_2();
		final String UserAccount = UIAplication.getInstance().getUserAccount();
		if (!UserID.equals("") && !UserAccount.equals("")) {
			try {
				String orderName=tv_adress_Name.getText().toString();
				String orderPhone=tv_adress_Phone.getText().toString();
				String orderArea=tv_adress_area.getText().toString();
				String orderDetail=tv_adress_detail.getText().toString();
				
				orderReceipt.setUserName(orderName);
				orderReceipt.setUserPhone(orderPhone);
				orderReceipt.setDetailAddress(orderDetail);
				orderReceipt.setOrderMoney(String.valueOf(payMoney));
				
				Intent intent = new Intent(getActivity(), ReceiptActivity.class);
				Bundle mBundle = new Bundle();
				mBundle.putBoolean("RECEPIT_ISCREATE",true);
				mBundle.putString("ORDER_TYPE", orderType);
				mBundle.putSerializable("ORDER_RECEPITINFO",orderReceipt);
				intent.putExtras(mBundle);
				startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
				
			} catch (Exception e) {
				ToastUtils.show(getActivity(), R.string.view_error);
			}
		}else{
			showFastLoginPopupWindow();
		}
	}
	
	//更改收件人地址
	@OnClick(R.id.tv_add_adress_detail)
	public void ChangeAddressOnClick(View  v){
		
		final String UserID = UIAplication.getInstance().getUserId_2();
		final String UserAccount = UIAplication.getInstance().getUserAccount();
		if (!UserID.equals("") && !UserAccount.equals("")) {
			Intent intent = new Intent(getActivity(), MailingAddressSelectActivity.class);
			startActivityForResult(intent, WIN_MODEL_REQUEST_CODEE);
		}else{
			showFastLoginPopupWindow();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//发票
		if (requestCode==WIN_MODEL_REQUEST_CODE) {
			if (resultCode==getActivity().RESULT_OK) {
				try {
					SingleReceipt receipt=(SingleReceipt)data.getSerializableExtra("BACK_ORDER_RECEPIT");
					//取消发票选项
					if (receipt==null||receipt.equals("")) {
						orderReceipt.setReceiptContext("");
						orderReceipt.setReceiptTitle("");
						isNeedRecepit="否";
					} else {
						//选择代开发票 ==》 给发票赋值
						orderReceipt.setReceiptContext(receipt.getReceiptContext());
						orderReceipt.setReceiptTitle(receipt.getReceiptTitle());
						orderReceipt.setProvince(receipt.getProvince());
						orderReceipt.setCity(receipt.getCity());
						orderReceipt.setCounty(receipt.getCounty());
						orderReceipt.setDetailAddress(receipt.getDetailAddress());
						orderReceipt.setUserName(receipt.getUserName());
						orderReceipt.setUserPhone(receipt.getUserPhone());

						isNeedRecepit="是";
					}
					//加载用户信息到界面
					loadUserInfo();
				} catch (Exception e) {
					ToastUtils.show(getActivity(), R.string.view_error);
					Log.i("更换发票邮寄地址异常",e.getMessage());
				}
			}
		}else if (requestCode==WIN_MODEL_REQUEST_CODEE) {
			//更改订单收货地址
			if (resultCode==getActivity().RESULT_OK) {
				try {
				// A picked mailing address replaces only the address and contact fields in
				// orderReceipt and the labels. Any invoice title and content stay as they were.
				SingleUserAddress mailingAddress=(SingleUserAddress) data.getSerializableExtra("BACK_SELECT_MAILINGADDRESS");
				if (mailingAddress!=null&&!mailingAddress.equals("")) {
					orderReceipt.setProvince(mailingAddress.getProvince());
					orderReceipt.setCity(mailingAddress.getCity());
					orderReceipt.setCounty(mailingAddress.getCounty());
					orderReceipt.setUserName(mailingAddress.getUserName());
					orderReceipt.setUserPhone(mailingAddress.getPhone());
					orderReceipt.setDetailAddress(mailingAddress.getAddress());

					tv_adress_Name.setText(orderReceipt.getUserName());
					tv_adress_Phone.setText(orderReceipt.getUserPhone());
					tv_adress_area.setText(orderReceipt.getProvince()+ orderReceipt.getCity()+ orderReceipt.getCounty());
					tv_adress_detail.setText(orderReceipt.getDetailAddress());
				}
				
				} catch (Exception e) {
					ToastUtils.show(getActivity(), R.string.view_error);
					Log.i("更换发票邮寄地址异常",e.getMessage());
				}
			}
		}
	}
	
	
	//提交订单
	@OnClick(R.id.specialty_detail_order)
	public void SubmitOrderOnClick(View view){
		// Flow: login check, copy the visible contact fields into orderReceipt, build the order
		// request, keep only items with a count above zero, validate, then submit in the
		// background when the network is available. Each failed step stops the flow with a toast
		// or the login popup.
		final String appUserID = UIAplication.getInstance().getUserId_2();
		final String appUserName = UIAplication.getInstance().getUserName();
		final String appUserAccount = UIAplication.getInstance().getUserAccount();
		final String appUserPhone = UIAplication.getInstance().getUserPhone();
		final String orderType="土特产订单";
		final String orderMoney=FormatUtils.formateMoney(payMoney);
		final String orderRemark="";
		
		String orderName=tv_adress_Name.getText().toString().trim();
		String orderPhone=tv_adress_Phone.getText().toString().trim();
		if (!appUserID.equals("") && !appUserAccount.equals("")) {
			String orderArea=tv_adress_area.getText().toString().trim();
			String orderDetail=tv_adress_detail.getText().toString().trim();
			
			// The labels are copied before validation, so validateReceiptInfo checks exactly what
			// is on screen.
			orderReceipt.setUserName(orderName);
			orderReceipt.setUserPhone(orderPhone);
			orderReceipt.setDetailAddress(orderDetail);
			orderReceipt.setOrderMoney(FormatUtils.formateMoney(payMoney));
			
			// The discount is sent as cashBackTotal, which CalculationPrice has already set to
			// zero when no discount applies.
			final SingleOrderRequest  orderRequest=new SingleOrderRequest(appUserID, appUserAccount, appUserName, appUserPhone, orderType,
					orderMoney, orderRemark, isNeedRecepit,FormatUtils.formateMoney(cashBackTotal));
				 //订单来源
			    orderRequest.setSource(orderResource);
			    //只提交数量大于零的特产
			    List<PayProductInfo> selects = new ArrayList<PayProductInfo>();
	            // For example, counts [2, 0, 1] submit the first and third items. If all counts
	            // are zero, the user is asked to add a quantity and nothing is sent.
	            for(int i=0;i<list_Specialty.size();i++){
	                if(list_Specialty.get(i).getpCount()>0){
	                	selects.add(list_Specialty.get(i));
	                }
	            }
	            if (selects.size()<1){
                	 ToastUtils.ShowText(getActivity(), "请添加特产数量");
                	 return;
                 }
			//校验发票信息
			if (validateReceiptInfo(orderReceipt)) {
				//将提交商品以及发票等全部放入请求实体类中去
				NewOrderPayRequest input=new NewOrderPayRequest(orderRequest, orderReceipt,
						               selects);
				try {
					if (ToastUtils.getIsNetwork(getActivity())) {
						execAsyncTask(new SubmitOrderBill(), input);
                   }
				} catch (Exception e) {
					ToastUtils.show(getActivity(), R.string.view_error);
				}
			}
		} else {
			showFastLoginPopupWindow();
		}
	}
	/**
	 * 校验发票信息
	 */
	private boolean validateReceiptInfo(SingleReceipt receipt) {
		// Checks run in order: name, phone present, phone format, province, then detail address.
		// The first failure shows its own toast and returns false, so one tap reports at most one
		// problem. The area counts as set when the province alone is non-empty.
		boolean success = false;
		String orderName=receipt.getUserName();
		String orderPhone=receipt.getUserPhone();
		if (orderName == null || orderName.equals("")) {
			ToastUtils.ShowText(getActivity(), "请填写联系人");
		} else if (orderPhone == null || orderPhone.equals("")) {
			ToastUtils.ShowText(getActivity(), "请填写手机号");
		} else if (!RegexUtils.checkMobile(receipt.getUserPhone())) {
			ToastUtils.show(getActivity(),R.string.registration_phone_format_erroe);
		} else if (receipt.getProvince()==null||receipt.getProvince().equals("")) {
			ToastUtils.ShowText(getActivity(), "请选择邮寄地址");
		}else if (receipt.getDetailAddress()==null||receipt.getDetailAddress().equals("")) {
			ToastUtils.ShowText(getActivity(), "请填写详细地址");
		}else {
			success = true;
		}
		return success;
	}

	/**
	 * 提交订单execAsyncTask
	 */
	class SubmitOrderBill extends AsyncTask<NewOrderPayRequest, Void, QryCreateOrderResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected QryCreateOrderResult doInBackground(NewOrderPayRequest... input) {
			return getApi().SubmitOrderBill(input[0]);
		}

		@Override
		protected void onPostExecute(QryCreateOrderResult result) {
			mProgressDialog.hide();
			try {
				if (handleResult(result)) {
					backInfo=result.getBackInfos();
					passOnePage();
				}
			} catch (Exception e) {
				ToastUtils.show(getActivity(), R.string.view_error);
			}
		}
	}
	
	 /**
	  * Builds the payment summary from every entry in list_Specialty, including those with count
	  * zero, using name, specification, unit price and count as strings. It then opens PayActivity
	  * with the server's order number, pay money and order id, the discount and the postage, and
	  * finishes this activity. An empty list does nothing and the page stays open. Any exception
	  * shows an error and finishes the activity.
	  */
	 public void passOnePage() {
	        try {
	        	List<SimpleProduct> lstProducts=new ArrayList<SimpleProduct>();
	        	lstProducts.clear();
	        	for (int i = 0,length=list_Specialty.size();i < length; i++) {
	            	SimpleProduct p_Product=new SimpleProduct(list_Specialty.get(i).getpName(),list_Specialty.get(i).getpSpecificationDesc(),String.valueOf(list_Specialty.get(i).getpUnitPrice()),String.valueOf(list_Specialty.get(i).getpCount()));
	            	lstProducts.add(i, p_Product);
				}
		        String OiNumber=backInfo.getOrderNumber();
			    if (!OiNumber.equals(null)&&!lstProducts.equals(null)) {
			    	if (lstProducts.size()<1) {
					   
					}else {
						String orderMoney=backInfo.getOrderPayMoney();
						
						PayActivity.pop(getActivity(), OiNumber, orderMoney, lstProducts,
							            FormatUtils.formateMoney(cashBackTotal), backInfo.getOrderIID(), 
							            postageMoney);
				        finishActivity();
					}
			    }
		} catch (Exception e) {
			ToastUtils.show(getActivity(),R.string.view_error);
			finishActivity();
		}
	}
	
	/**
	 * Returns the fragment's own list object, so changes made through it are seen by
	 * CalculationPrice and SubmitOrderOnClick.
	 */
	public  List<PayProductInfo>   getOrderLIstData(){
		return list_Specialty;
	}
	
	//计算总价格以及优惠优惠价格
	public   void  CalculationPrice() {
		//成本总价格
		 float totalCountPrice=0;    
	    //优惠总金额
		  cashBackTotal=0;
		  //邮费
		  float  youfei=SystemUtils.parseFloatNoException(postage.getFee());
		  
		 // Each item adds unit price × count to the goods total and cashBack × count to the
		 // discount. For example, 10 × 3 gives 30 and 2 × 3 gives 6.
		 for (int i = 0, length = list_Specialty.size(); i < length; i++) {
			  float  price=list_Specialty.get(i).getpUnitPrice();
			  totalCountPrice+=price*list_Specialty.get(i).getpCount(); 
			  cashBackTotal+=list_Specialty.get(i).getCashBack()*list_Specialty.get(i).getpCount();
		}
		 ///计算价格
		 specialty_detail_order_price.setText(FormatUtils.formatDecimal(totalCountPrice));

		 // The "立减" discount line is shown only when both totals are positive. Otherwise the
		 // discount is reset to zero and hidden, so later requests send zero.
		 if (totalCountPrice>0&&cashBackTotal>0) {
			    tour_favorable_money.setVisibility(View.VISIBLE);
				tour_favorable_money.setText("立减"+FormatUtils.formatDecimal(cashBackTotal)+"元");
		  }else {
			  cashBackTotal=0;
			  tour_favorable_money.setVisibility(View.GONE);
		  }
		 
		//比较邮费
			 if(((totalCountPrice-cashBackTotal))<SystemUtils.parseFloatNoException(postage.getMinValue())){   //满减之后的价格
				 specialty_detail_order_postage.setText(FormatUtils.formatDecimalString(postage.getFee()));
				 id_order_realprice.setText(FormatUtils.formatDecimal((totalCountPrice-cashBackTotal)+youfei));
				 postageMoney=postage.getFee();
			 }else{
				 specialty_detail_order_postage.setText("0");//邮费
				 id_order_realprice.setText(FormatUtils.formatDecimal((totalCountPrice-cashBackTotal)));
				 postageMoney="0";
			 }
		
         // The amount stored here excludes both the discount and the postage. In the example above
         // it holds 30, not 32.
         payMoney=totalCountPrice;		// 原价格--》成本价格
	}
	
	
	/** 显示快速登陆窗口 */
	public void showFastLoginPopupWindow() {
		try {
			// The popup is anchored to the submit button, looked up through the activity rather
			// than the fragment's view.
			fastLoginWindow.showAtLocation((View) getActivity().findViewById(R.id.specialty_detail_order),Gravity.CENTER_HORIZONTAL, 0, 0);
			fastLoginWindow.update();
		} catch (Exception e) {
			Log.i("快速登录popupwindow异常",e.getMessage());
		}
	}
	
	/**获取配送地址*/
	class GetDefaultMailingAddress  extends  AsyncTask<QryUserdefaultAddressRequest, Void, QryUserdefaultAddressResult>{

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}
		@Override
		protected QryUserdefaultAddressResult doInBackground(QryUserdefaultAddressRequest...  input) {
			return getApi().MydefaultAddressInfo(input[0]);
		}
		@Override
		protected void onPostExecute(QryUserdefaultAddressResult result) {
			mProgressDialog.hide();
			try {
				if (handleResult(result)) {
					SingleUserAddress  address=result.getDefaultAddress();
					if (address!=null&&!address.equals("")) {
						//加载地址实体
						orderReceipt.setProvince(address.getProvince());
						orderReceipt.setCity(address.getCity());
						orderReceipt.setCounty(address.getCounty());
						orderReceipt.setDetailAddress(address.getAddress());
						orderReceipt.setUserName(address.getUserName());
						orderReceipt.setUserPhone(address.getPhone());
					} else {
						//如果为空  则置空操作
						orderReceipt.setProvince("");
						orderReceipt.setCity("");
						orderReceipt.setCounty("");
						orderReceipt.setDetailAddress("");
						orderReceipt.setUserName("");
						orderReceipt.setUserPhone("");
					}
			        loadUserInfo();
				}
			} catch (Exception e) {
				Log.i("获取默认数据处理异常",e.getMessage());
			}
		
		}
		
	}
}
