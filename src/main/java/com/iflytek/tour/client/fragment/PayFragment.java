/*
 * Shows an order's number, total, discount, postage and products, lets the user pick a payment
 * method, and then drives the payment. onCreate reads the arguments and builds the method list,
 * and onCreateView fills the views and wires the pay button. Alipay works in four steps: the
 * server builds a signed order, PayTask runs on its own thread, mHandler parses the result, and
 * the server verifies the signature. UnionPay works differently: the server returns a tn, the
 * UnionPay control is launched, and onActivityResult receives its answer. Both successful paths
 * end in updateOrderStatusToSuccess, which marks the order paid, broadcasts, and closes the
 * activity.
 */
package com.iflytek.tour.client.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.iflytek.tour.R;
import com.iflytek.tour.client.adapter.PayAdapter;
import com.iflytek.tour.client.adapter.PayTypeAdapter;
import com.iflytek.tour.client.pay.BaseHelper;
import com.iflytek.tour.client.pay.MobileSecurePayHelper;
import com.iflytek.tour.client.pay.MobileSecurePayer;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SimpleProduct;
import com.iflytek.tourapi.domain.newPayType;
import com.iflytek.tourapi.domain.request.UpdateOrderStatusRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourLineRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourLineVerifyRequest;
import com.iflytek.tourapi.domain.request.pay.unionPayRequest;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.pay.AlipayForTourLineResult;
import com.iflytek.tourapi.domain.result.pay.AlipayForTourLineVerifyResult;
import com.iflytek.tourapi.domain.result.pay.unionPayResult;
import com.unionpay.UPPayAssistEx;
import com.unionpay.uppay.PayActivity;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PayFragment extends BaseFragment {
	/**
	 * These fields are filled by PayFragment$$ViewInjector and stay null until onCreateView has
	 * run.
	 */
	@InjectView(R.id.tour_favorable_money)
	TextView tour_favorable_money;
	@InjectView(R.id.txt_AtOncePay)
	TextView txt_AtOncePay;
	@InjectView(R.id.pay_layout_postage)
	LinearLayout pay_layout_postage;
	@InjectView(R.id.pay_txt_postage)
	TextView pay_txt_postage;
	@InjectView(R.id.oder_totalpay)
	TextView oder_totalpay;

	@InjectView(R.id.oder_odernumber)
	TextView oder_odernumber;

	@InjectView(R.id.listView_forPayType)
	ListView mylsiView;

	@InjectView(R.id.Listview_ProductInfo)
	ListView Listview_ProductInfo;

	/**
	 * One dialog is shared by every task: each onPreExecute shows it, and onPostExecute or
	 * mHandler dismisses it.
	 */
	TourProgressDialog mProgressDialog = null;

	PayAdapter payAdapter;
	/**
	 * orderIID is sent only with UpdateOrderStatusRequest; the payment requests carry orderNumber.
	 */
	private String orderIID= "";

	 /**
	  * Positions in the pay-type ListView index this list directly, so the click handlers depend
	  * on its order.
	  */
	 List<newPayType> mPaytype = new ArrayList<newPayType>();
	/**
	 * Argument keys the caller must put in the fragment's Bundle.
	 */
	public static final String LIST_PROINFO="LIST_PROINFO";
	public static final String OEDER_NUMBER="OEDER_NUMBER";
	public static final String KEY_ORDER_MONEY = "ORDER_MONEY";
	public static final String KEY_CASHBACK = "CASHBACK_TOTAL";
	public static final String KEY_ORDER_IID = "ORDER_IID";
	public static final String KEY_POSTAGE = "KEY_POSTAGE";

	
	 List<SimpleProduct>  mySimpleProduct = new ArrayList<SimpleProduct>();//保存订单内商品信息列表
	 private String orderNumber = "";//保存传入的订单号
	    private static final int SDK_PAY_FLAG = 1;//支付宝支付结果消息标识
	    private  ProgressDialog mLoadingDialog = null;
//--------------------银联支付---------------------------------//
	private String tn = "";
	private final String mMode = "00";// 表示这次请拉起的测试或生产环境
    unionPayRequest Input = null;
//------------------------------------------------------------//
    private String orderMoney = "0";
    private String cashBackTotal = "0";
    private String postage = "0";//邮费
	@Override
	protected String getLogTag() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The arguments Bundle must be present; a missing one fails at the next line.
		Bundle extras = getArguments();
	    //提取  从上一页面传入的数值
		orderNumber = getArguments().getString(OEDER_NUMBER);
		mySimpleProduct = (List<SimpleProduct>) extras.getSerializable(LIST_PROINFO);

		// ************************支付订单金额	返现金额	订单ID*************************************//
		orderMoney = extras.getString(KEY_ORDER_MONEY);
		cashBackTotal = extras.getString(KEY_CASHBACK);
		orderIID = extras.getString(KEY_ORDER_IID);
		try {
			// getString returns null rather than throwing when the key is absent, so a null
			// postage reaches onCreateView, where TextUtils.isEmpty hides the row.
			postage = extras.getString(KEY_POSTAGE);//有可能为null
		} catch (Exception e) {
			postage = "0";
		}
		InputStream is = getResources().openRawResource(R.drawable.pay_alipay);
		Bitmap mBit1 = BitmapFactory.decodeStream(is);// 支付宝
		InputStream is_two = getResources().openRawResource(R.drawable.pay_weixin);
		Bitmap mBit2 = BitmapFactory.decodeStream(is_two);// 微信
		InputStream is_three = getResources().openRawResource(R.drawable.pay_unionpay);
		Bitmap mBit3 = BitmapFactory.decodeStream(is_three);// 银联支付
		newPayType p_one = new newPayType(mBit1, "支付宝支付", "推荐支付宝用户使用", true);
		newPayType p_two = new newPayType(mBit2, "微信支付", "推荐已安装微信的用户使用", false);
		newPayType p_three = new newPayType(mBit3, "银联支付", "支持信用卡/储蓄卡，无需开通网银", false);
		// The list holds Alipay, then UnionPay. Alipay starts checked, so pressing pay without
		// choosing uses Alipay.
		mPaytype.add(p_one);
		mPaytype.add(p_three);

		mProgressDialog = new TourProgressDialog(getActivity(), true);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.frag_pay_for_specialty, container, false);
		// Injection must come before any use of the bound fields below.
		ButterKnife.inject(this, view);
		oder_odernumber.setText(orderNumber);
		oder_totalpay.setText(FormatUtils.formatDecimalString(orderMoney));
		// For example, a cashBackTotal of "0" hides the discount label, and "12.5" shows it with
		// the formatted amount.
		if(SystemUtils.parseFloatNoException(cashBackTotal)>0){
			tour_favorable_money.setVisibility(View.VISIBLE); //有优惠才显示
			tour_favorable_money.setText("优惠"+FormatUtils.formatDecimalString(cashBackTotal)+"元");
		}
		else{
			tour_favorable_money.setVisibility(View.GONE); 
		}
		// A null, empty, "0" or "0.00" postage hides the row; "8" shows it.
		if(!TextUtils.isEmpty(postage)&&(!postage.equals("0"))&&!postage.equals("0.00")){
			pay_layout_postage.setVisibility(View.VISIBLE);
			pay_txt_postage.setText(FormatUtils.formatDecimalString(postage));
		}
		else{
			pay_layout_postage.setVisibility(View.GONE); //没有运费不显示
		}
		
		final   PayTypeAdapter adapter = new PayTypeAdapter(mPaytype, getActivity());
	    payAdapter = new PayAdapter( mySimpleProduct,getActivity());
		Listview_ProductInfo.setAdapter(payAdapter);
		mylsiView.setAdapter(adapter);
		mylsiView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// Entries are matched by name, so exactly one entry ends up checked; entries
				// sharing a name would all be checked.
				String Name = mPaytype.get(position).getName();
				for (newPayType newPayType : mPaytype) {
					if (newPayType.getName().equals(Name)) {
						newPayType.setCheck(true);
					} else {
						newPayType.setCheck(false);
					}

				}
				adapter.notifyDataSetChanged();
			}

		});
		txt_AtOncePay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The labels are compared with the literal names given in onCreate, so renaming a
				// method means changing both places.
				for (int i = 0; i < mPaytype.size(); i++) {
					if (mPaytype.get(i).isCheckedd()) {
						if (mPaytype.get(i).getName().equals("支付宝支付")) {
							ToastUtils.show(getActivity(), R.string.pay_status);
							ExeAliPay();	
						}
						if (mPaytype.get(i).getName().equals("银联支付")) {
							ToastUtils.show(getActivity(), R.string.pay_status);
							// The network check comes after the request is built; without a
							// network nothing starts and no task runs.
							Input = new unionPayRequest(orderNumber, orderMoney);
							if (!ToastUtils.getIsNetwork(getActivity()))
								return;
							execAsyncTask(new getTNNumber(), Input);
						}
					}
				}
			}
		});

		return view;
	}

	// 执行支付宝
	protected void ExeAliPay() {

		// If detectMobile_sp reports no Alipay client, the method returns without any message.
		if (intalledAlipay()) {
		
			// Uses the first product's name as both title and body, so mySimpleProduct must not be
			// empty, and orderMoney must parse as a float.
			String PayTitle = mySimpleProduct.get(0).getProductName();
			AlipayForTourLineRequest input = new AlipayForTourLineRequest(orderNumber, PayTitle, PayTitle, Float.parseFloat(orderMoney));
			if (ToastUtils.getIsNetwork(getActivity())) {
				execAsyncTask(new TaskAlipayForTourLineRequest(), input);
			}
		}
	}

	private Boolean intalledAlipay() {
		Boolean isExist = false;
		MobileSecurePayHelper mspHelper = new MobileSecurePayHelper(getActivity());
		if (mspHelper.detectMobile_sp()) {
			isExist = true;
		}
		return isExist;
	}

	@Override
	@OnClick(R.id.btn_pay_back)
	public void onActionBack(View view) {
		super.onActionBack(view);
	}

	
	
	/**
	 * The Handler is created with the fragment on the UI thread, so handleMessage runs there even
	 * though the pay thread sends the message.
	 */
	private  Handler mHandler = new Handler() {	
        @Override
        public void handleMessage(Message msg) {
            try { 
            	 String strRet = (String) msg.obj;
                 switch (msg.what) { //支付的状态
				   case SDK_PAY_FLAG:{  //当接收到支付宝客户端发来的支付结果通知
                     try{
                    	   // 结果格式：resultStatus={...};memo={...};result={...}
                    	   String tradeStatus="resultStatus={";
                    	   int imemoStart=strRet.indexOf("resultStatus=");
                    	   imemoStart+=tradeStatus.length();
                    	   //截取字符串中间部分
                    	   int imemoEnd=strRet.indexOf("};memo=");
                    	   tradeStatus=strRet.substring(imemoStart, imemoEnd);
                    	    if(tradeStatus.equals("9000")){
                    	    	//验证
                    	        verifyPayResult(strRet);
							}else{
								mProgressDialog.dismiss();
								if(notifyPayFail()){
									return;
								}
								ToastUtils.show(getActivity(), R.string.please_pay_contine);
							}	    
                       }catch (Exception e) { // 异常处理
                        mProgressDialog.dismiss();
                        e.printStackTrace();
                        notifyPayFail();
                       
                       }
                    }
                    break;
                    default:
                    break;
                }
                super.handleMessage(msg);
            } catch (Exception e) { // 异常处理
           
                e.printStackTrace();
                notifyPayFail();
                
            }       
        };
    };
	
	/**
	 * Always returns true. The toast is wrapped because getActivity can be null once the fragment
	 * is detached.
	 */
	private boolean notifyPayFail(){
		try{
			ToastUtils.show(getActivity(), R.string.please_pay_contine);
		}catch(Exception e){
			e.printStackTrace();
		}
		return true;
	}
	
	private void verifyPayResult(String strRet) throws JSONException{
		// Splitting on ";" yields keys such as result. Its value is wrapped in braces, which the
		// substring below strips.
		JSONObject objContent = BaseHelper.string2JSON(strRet, ";");
		String result="";
        try {
         result=objContent.getString("result");     
        } catch (JSONException e) {
         e.printStackTrace();
        }         
        result=result.substring(1,result.length()-1);
        // For result a=1&sign_type="RSA"&sign="xyz", signContent is "a=1", the part before
        // &sign_type=; sign loses its quotes and becomes xyz.
        int iSignContentEnd = result.indexOf("&sign_type=");
        String signContent = result.substring(0, iSignContentEnd);
        JSONObject objResult = BaseHelper.string2JSON(result, "&");
        String signType = objResult.getString("sign_type");
        signType = signType.replace("\"", "");

        
        String signString = objResult.getString("sign");
        signString = signString.replace("\"", "");
        // The server checks the signature against the signed content. No check runs without a
        // network.
        AlipayForTourLineVerifyRequest input = new AlipayForTourLineVerifyRequest(signString,signContent);
        if(!ToastUtils.getIsNetwork(getActivity())){
        	return;
        }
        execAsyncTask(new TaskVerifyAlipayForTourLineRequest(),input);
        
	}

	// Alipay Related
	class TaskAlipayForTourLineRequest extends AsyncTask<AlipayForTourLineRequest, Void, AlipayForTourLineResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected AlipayForTourLineResult doInBackground(AlipayForTourLineRequest... params) {
			// The request runs off the UI thread; handleResult then decides in onPostExecute
			// whether the output is usable.
			AlipayForTourLineResult result = getApi().submitAlipayForTourLine(params[0]);
			return result;
		}

		@Override
		protected void onPostExecute(AlipayForTourLineResult output) {
			if (handleResult(output)) {
				String strsign = output.getSign();
				try{
					// If encoding fails, the raw sign is used as is.
					strsign=URLEncoder.encode(strsign, "utf-8");
				}catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				String content = output.getContent();
				// Builds the string PayTask expects: the server content, then the URL-encoded sign
				// in quotes, then sign_type="RSA".
				final String info = content + "&sign=" + "\"" + strsign + "\"" + "&" + "sign_type="
						+ "\"" + "RSA" + "\"";
				new MobileSecurePayer();
				// PayTask.pay blocks until the user finishes, so it runs on its own thread and
				// posts the result to mHandler tagged SDK_PAY_FLAG.
				Runnable payRunnable = new Runnable(){
					 @Override
			            public void run() {
			                // 构造PayTask 对象
			                PayTask alipay = new PayTask(getActivity());
			                // 调用支付接口
			                String result = alipay.pay(info);
			                Message msg = new Message();
			                msg.what = SDK_PAY_FLAG;
			                msg.obj = result;
			                mHandler.sendMessage(msg);
			            }
				};
				Thread payThread = new Thread(payRunnable);
                payThread.start();
			}
			// Dismissed right after the thread starts, and also when handleResult fails.
			mProgressDialog.dismiss();
		}	
	}

	// Verify Alipay Result
	class TaskVerifyAlipayForTourLineRequest extends
			AsyncTask<AlipayForTourLineVerifyRequest, Void, AlipayForTourLineVerifyResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected AlipayForTourLineVerifyResult doInBackground(AlipayForTourLineVerifyRequest... params) {
			AlipayForTourLineVerifyResult result = getApi().verifyAlipayForTourLine(params[0]);
			return result;
		}

		@Override
		protected void onPostExecute(AlipayForTourLineVerifyResult output) {
			mProgressDialog.dismiss();
			// The order is marked paid only when the call succeeded and the server confirms the
			// signature; otherwise nothing further happens.
			if (handleResult(output)) {
				if (output.isVerifySucess()) {
					updateOrderStatusToSuccess();
				}
			}
		}
	}

	/**
	 * Receives the UnionPay control's answer under pay_result. Only "success" marks the order
	 * paid, and a null Intent returns at once.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		String msg = "";

		/*************************************************
		 * 
		 * 处理银联手机支付控件返回的支付结果
		 * 
		 ************************************************/
    boolean isRefresh = false;
		if (data == null) {
			return;
		}
    try{
		// A missing extras Bundle or pay_result throws here and is caught below, with no toast.
		String str = data.getExtras().getString("pay_result");
		
		
		if (str.equalsIgnoreCase("success")) {
			msg = "支付成功！";
			isRefresh = true;
		} else if (str.equalsIgnoreCase("fail")) {
			msg = "支付失败,请稍后重试";
		} else if (str.equalsIgnoreCase("cancel")) {
			msg = "您取消了支付,请重新支付";
			isRefresh=false;
		}
		ToastUtils.ShowText(getActivity(), msg);
		if(isRefresh)
		updateOrderStatusToSuccess();
	
    }catch(Exception e){
    	e.printStackTrace();
    }

	}
    
	private void updateOrderStatusToSuccess() {
		// Without a network the status update is skipped, with no message.
		if (ToastUtils.getIsNetwork(getActivity())) {
			UpdateOrderStatusRequest input = new UpdateOrderStatusRequest(orderIID);
			execAsyncTask(new UpdateOrderStatus(), input);
		}
	}

	class UpdateOrderStatus extends AsyncTask<UpdateOrderStatusRequest, Void, SimpleResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected SimpleResult doInBackground(UpdateOrderStatusRequest... params) {
			return getApi().UpdateOrderStatusToSuccess(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult output) {
			mProgressDialog.dismiss();
			// On success it shows a toast, broadcasts data "payed" with type "pay" so listeners
			// can refresh, and then closes the host activity.
			if (handleResult(output)) {
				ToastUtils.show(getActivity(), R.string.pay_success);
				Intent intent = new Intent();
				String statusPay = "payed";
				intent.putExtra("data", statusPay);
				intent.putExtra("type", "pay");
				intent.setAction("com.iflytek.action.broadcast.pay");
				getActivity().sendBroadcast(intent);
				finishActivity();
			}
		}

	}

	/**
	 * This task has no onPreExecute, so no dialog is shown while the tn is fetched.
	 */
	class getTNNumber extends AsyncTask<unionPayRequest, Void, unionPayResult> {
		@Override
		protected unionPayResult doInBackground(unionPayRequest... params) {
			return getApi().getTNnumber(params[0]);
		}

		@Override
		protected void onPostExecute(unionPayResult result) {
			if (handleResult(result)) {
				try {
				tn = result.getTNNumber();
				// An empty tn shows the server's user message; otherwise the UnionPay control
				// starts with mMode, and its result returns through onActivityResult.
				if (tn == null || tn.equals("")) {
					ToastUtils.ShowText(getActivity(), result.getUserMsg());
				} else {
					UPPayAssistEx.startPayByJAR(getActivity(), PayActivity.class, null, null, tn, mMode);
				}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		}
	}

}
