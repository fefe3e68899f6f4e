/*
 * Shows an order's summary from the fragment arguments, lets the user pick one of two payment
 * methods and starts the chosen payment. For Alipay, an API call returns the signed order string,
 * PayTask runs it on a worker thread, mHandler parses the outcome, a second API call verifies it,
 * and updateOrderStatusToSuccess reports the order paid. For UnionPay, an API call returns a
 * transaction number, the UnionPay activity is launched, and onActivityResult reads its pay_result
 * before the same status update. Both paths share mProgressDialog and the checked flags in
 * mPaytype. A successful status update broadcasts the paid state and closes the activity.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.iflytek.tour.R;
import com.iflytek.tour.client.adapter.PayTypeAdapter;
import com.iflytek.tour.client.pay.BaseHelper;
import com.iflytek.tour.client.pay.MobileSecurePayHelper;
import com.iflytek.tour.client.pay.MobileSecurePayer;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.NoScrollListView;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.newPayType;
import com.iflytek.tourapi.domain.request.UpdateOrderStatusRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourLineVerifyRequest;
import com.iflytek.tourapi.domain.request.pay.AlipayForTourRequest;
import com.iflytek.tourapi.domain.request.pay.unionPayRequest;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.pay.AlipayForTourLineResult;
import com.iflytek.tourapi.domain.result.pay.AlipayForTourLineVerifyResult;
import com.iflytek.tourapi.domain.result.pay.unionPayResult;
import com.unionpay.UPPayAssistEx;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 跟团游支付页面
 */
public class LinePayFragment extends BaseFragment {
	private static final String TAG = LinePayFragment.class.getSimpleName();
	/**
	 * Argument keys a caller must put into the fragment's Bundle; onCreate reads each value by
	 * these names.
	 */
	public static final String KEY_ORDER_IID = "ORDER_IID";
	public static final String KEY_ORDERNUMBER = "ORDER_NUMBER";
	public static final String KEY_ORDERMONEY = "ORDER_MONEY";
	public static final String KEY_PRODUCTS = "ORDER_PRODUCTS";
	public static final String KEY_PRICELIST = "PRODUCT_PRICELIST";
	public static final String KEY_CASHBACK_TOTAL = "CASHBACK_TOTAL";

	@InjectView(R.id.linepay_txt_ordernumber) TextView linepay_txt_ordernumber;
	@InjectView(R.id.linepay_txt_linename) TextView linepay_txt_linename;
	@InjectView(R.id.linepay_txt_linedesc) TextView linepay_txt_linedesc;
	@InjectView(R.id.linepay_txt_totalprice) TextView linepay_txt_totalprice;
	@InjectView(R.id.linepay_txt_adultprice) TextView linepay_txt_adultprice;
	@InjectView(R.id.linepay_txt_childprice) TextView linepay_txt_childprice;
	@InjectView(R.id.linepay_txt_adultcount) TextView linepay_txt_adultcount;
	@InjectView(R.id.linepay_txt_childcount) TextView linepay_txt_childcount;

	@InjectView(R.id.linepay_layout_childprice) LinearLayout linepay_layout_childprice;
	@InjectView(R.id.linepay_layout_adultprice) LinearLayout linepay_layout_adultprice;
	@InjectView(R.id.linepay_view_pricesplit) View linepay_view_pricesplit;

	@InjectView(R.id.linepay_list_paytype) NoScrollListView linepay_list_paytype;
	@InjectView(R.id.tour_favorable_money) TextView tour_favorable_money;

	/**
	 * Order fields are filled from the arguments in onCreate and read by initView and the payment
	 * requests. Amounts are kept as strings.
	 */
	private String orderIID = "";
	private String orderNumber = "";
	private String orderMoney = "0";
	private String cashBackTotal = "0";
	private List<PayProductInfo> products = new ArrayList<>();
	private List<SinglePriceInfo> priceList = new ArrayList<>();
	/**
	 * Created in onCreate and shared by every task below, so no task may start before onCreate has
	 * run.
	 */
	private TourProgressDialog mProgressDialog = null;

	/*****************新的支付方式***************************/
	private PayTypeAdapter payAdapter;
	/**
	 * Payment options shown in the list. onCreate checks the first entry, and each list click
	 * leaves exactly one entry checked; the checked entry's display name decides which payment
	 * goPayForProduct starts.
	 */
	private List<newPayType> mPaytype = new ArrayList<newPayType>();
	/*****************银联支付*******************************/
	private String tn = "";
	/**
	 * Passed unchanged as the last argument to UPPayAssistEx.startPayByJAR.
	 */
	private final String mMode = "00";

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/****************获取参数*********************/
		Bundle extras = getArguments();

		// Bundle.getString returns null for a missing key, and these two values are stored as
		// given.
		orderIID = extras.getString(KEY_ORDER_IID);
		orderNumber = extras.getString(KEY_ORDERNUMBER);

		// A missing or empty amount falls back to "0", so initView and the payment requests always
		// receive a string.
		String money = extras.getString(KEY_ORDERMONEY);
		if (money != null && !money.equals("")) {
			orderMoney = money;
		} else
			orderMoney = "0";

		// Unlike orderMoney there is no fallback here, so a missing key replaces the "0" default
		// with null.
		cashBackTotal = extras.getString(KEY_CASHBACK_TOTAL);
		// These are unchecked casts: the caller must store Serializable lists of these element
		// types under these keys.
		products = (List<PayProductInfo>) extras.getSerializable(KEY_PRODUCTS);
		priceList = (List<SinglePriceInfo>) extras.getSerializable(KEY_PRICELIST);

		/******************支付方式**********************/
		InputStream checkAlipay = getResources().openRawResource(R.drawable.pay_alipay);
		Bitmap bCheckAlipay = BitmapFactory.decodeStream(checkAlipay);

		InputStream ctCheckAlipay = getResources().openRawResource(R.drawable.pay_unionpay);
		Bitmap bCtCheckAlipay = BitmapFactory.decodeStream(ctCheckAlipay);

		// Alipay is listed first and checked by default. These display names are also the strings
		// goPayForProduct compares, so renaming one here stops its payment from starting.
		newPayType aliPayType = new newPayType(bCheckAlipay, "支付宝支付", "推荐支付宝用户使用", true);
		newPayType unionPayType = new newPayType(bCtCheckAlipay, "银联支付", "支持信用卡/储蓄卡，无需开通网银", false);
		mPaytype.add(aliPayType);
		mPaytype.add(unionPayType);

		mProgressDialog = new TourProgressDialog(getActivity(), true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		final View view = inflater.inflate(R.layout.frag_line_pay, container, false);
		// Injection has to come before the adapter setup below, which uses the injected list view.
		ButterKnife.inject(this, view);

		/*****************新的支付方式*******************/

		try {
			payAdapter = new PayTypeAdapter(mPaytype, getActivity());
			linepay_list_paytype.setAdapter(payAdapter);
			linepay_list_paytype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Selection is by name. The clicked entry's name is matched against every
					// entry, so with distinct names exactly one stays checked, and the adapter
					// then redraws the marks.
					String Name = mPaytype.get(position).getName();
					for (newPayType Type : mPaytype) {
						if (Type.getName().equals(Name)) {
							Type.setCheck(true);
						} else {
							Type.setCheck(false);
						}
					}
					payAdapter.notifyDataSetChanged();
				}
			});

			initView();
		} catch (Exception e1) {
			// Any failure in the list setup or in initView, such as an empty products list, logs
			// the error, shows an error toast and closes the host activity. The inflated view is
			// still returned.
			Log.i("初始化线路订单支付onCreateView异常", e1.getMessage());
			ToastUtils.show(getActivity(), R.string.view_error);
			finishActivity();
		}
		return view;
	}

	/**
	 * 描述：初始化页面数据
	 *
	 * @throws Exception
	 */
	private void initView() throws Exception {
		try {
			// Requires at least one product; an empty list throws here, and onCreateView handles
			// the exception.
			PayProductInfo product = products.get(0);

			/******************订单信息***********************/
			linepay_txt_ordernumber.setText(orderNumber);
			linepay_txt_linename.setText(product.getpName());

			// The discount label appears only for a positive amount: for example, cashBackTotal
			// "15" gives 优惠 plus the formatted 15 plus 元. A zero amount hides the label.
			if (SystemUtils.parseFloatNoException(cashBackTotal) > 0) {
				tour_favorable_money.setVisibility(View.VISIBLE);
				tour_favorable_money.setText("优惠" + FormatUtils.formatDecimalString(cashBackTotal) + "元");
			} else {
				tour_favorable_money.setVisibility(View.GONE);
			}

			linepay_txt_linedesc.setText(product.getpDesc());
			linepay_txt_totalprice.setText(FormatUtils.formatDecimalString(orderMoney));

			/******************线路价格信息***********************/
			SinglePriceInfo adultPriceInfo = null;
			SinglePriceInfo childPriceInfo = null;
			// An entry whose price type is "成人" becomes the adult price, and any other entry
			// becomes the child price, with later entries overwriting earlier ones; for example,
			// [成人, 儿童] yields one of each. Without an adult entry the adult lines below throw, and
			// onCreateView closes the screen.
			for (int i = 0; i < priceList.size(); i++) {
				if (priceList.get(i).getPriceType().equals("成人")) {
					adultPriceInfo = priceList.get(i);
				} else {
					childPriceInfo = priceList.get(i);
				}
			}
			linepay_txt_adultprice.setText(FormatUtils.formatDecimalString(adultPriceInfo.getPrice()));
			// Counts come from getSurplusNumber and are displayed as, for example, x2.
			linepay_txt_adultcount.setText("x" + adultPriceInfo.getSurplusNumber());

			// The child row and its splitter show only when a child entry exists with a count of
			// at least 1; otherwise both are hidden.
			if (childPriceInfo != null && !childPriceInfo.equals("") && childPriceInfo.getSurplusNumber() >= 1) {
				linepay_view_pricesplit.setVisibility(View.VISIBLE);
				linepay_layout_childprice.setVisibility(View.VISIBLE);
				linepay_txt_childprice.setText(FormatUtils.formatDecimalString(childPriceInfo.getPrice()));
				linepay_txt_childcount.setText("x" + childPriceInfo.getSurplusNumber());
			} else {
				linepay_view_pricesplit.setVisibility(View.GONE);
				linepay_layout_childprice.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			Log.i("线路支付页面初始化数据异常", e.getMessage());
			// Rethrown after logging so that onCreateView can close the screen.
			throw e;
		}
	}

	/**
	 * 按选中的支付方式发起支付
	 */
	@OnClick(R.id.linepay_btn_gopay)
	public void goPayForProduct() {
		// Every checked entry starts its payment. The list click handler keeps only one entry
		// checked, so one payment starts. The toast appears before the network check.
		for (int i = 0; i < mPaytype.size(); i++) {
			if (mPaytype.get(i).isCheckedd()) {
				if (mPaytype.get(i).getName().equals("支付宝支付")) {
					ToastUtils.show(getActivity(), R.string.pay_status);
					ExeAliPay();
				}

				if (mPaytype.get(i).getName().equals("银联支付")) {
					ToastUtils.show(getActivity(), R.string.pay_status);

					unionPayRequest input = new unionPayRequest(orderNumber, orderMoney);
					// With no network the whole method returns, and no UnionPay request is sent.
					if (!ToastUtils.getIsNetwork(getActivity())) {
						return;
					}
					// Fetches the transaction number; the UnionPay screen is launched from
					// getTNNumber.onPostExecute.
					execAsyncTask(new getTNNumber(), input);
				}
			}
		}
	}

	/**
	 * 描述：执行支付宝支付
	 */
	protected void ExeAliPay() {
		// Returns silently when detectMobile_sp reports false, before any request is built.
		if (!intalledAlipay()) {
			return;
		}

		//读取商品信息
		String PayTitle = products.get(0).getpName();
		// The first product's name is passed as both the second and the third request argument.
		AlipayForTourRequest input = new AlipayForTourRequest(orderNumber, PayTitle, PayTitle, orderMoney);
		if (!ToastUtils.getIsNetwork(getActivity())) {
			return;
		}
		execAsyncTask(new TaskAlipayForTourLineRequest(), input);
	}

	/**
	 * 描述：验证支付宝已经安装
	 */
	private Boolean intalledAlipay() {
		MobileSecurePayHelper mspHelper = new MobileSecurePayHelper(getActivity());
		return mspHelper.detectMobile_sp();
	}

	/**
	 * The injector's click listener on the back button calls this method, which only delegates to
	 * BaseFragment.
	 */
	@OnClick(R.id.linepay_back)
	@Override
	public void onActionBack(View view) {
		super.onActionBack(view);
	}

	/**
	 * 名称：TaskAlipayForTourLineRequest
	 * 描述：获取签名串及支付参数内容
	 */
	class TaskAlipayForTourLineRequest extends AsyncTask<AlipayForTourRequest, Void, AlipayForTourLineResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected AlipayForTourLineResult doInBackground(AlipayForTourRequest... params) {
			return getApi().AlipayForTour(params[0]);
		}

		@Override
		protected void onPostExecute(AlipayForTourLineResult output) {
			mProgressDialog.dismiss();

			if (handleResult(output)) {
				// The sign is URL-encoded as UTF-8 and appended together with the RSA sign type.
				// For example, content a=1 and sign x+y give a=1&sign="x%2By"&sign_type="RSA".
				String strsign = output.getSign();
				try {
					strsign = URLEncoder.encode(strsign, "utf-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}

				final String info =

						output.getContent() +
								"&sign=" + "\"" + strsign + "\"" + "&" + "sign_type=" + "\"" + "RSA" + "\"";

				new MobileSecurePayer();
				final Runnable payRunnable = new Runnable() {
					@Override
					public void run() {
						// PayTask.pay blocks until the Alipay flow returns, so it runs on a
						// separate thread. It posts its result string to mHandler with
						// SDK_PAY_FLAG, so the result is handled on the handler's thread.
						PayTask alipay = new PayTask(getActivity());
						String result = alipay.pay(info);

						Message msg = new Message();
						msg.what = SDK_PAY_FLAG;
						msg.obj = result;
						mHandler.sendMessage(msg);
					}
				};
				// 在后台线程中调用支付
				final Thread payThread = new Thread(payRunnable);
				payThread.start();
			}
		}
	}

	/**
	 * 名称：TaskVerifyAlipayForTourLineRequest
	 * 描述：获取验证支付宝返还信息
	 */
	class TaskVerifyAlipayForTourLineRequest extends AsyncTask<AlipayForTourLineVerifyRequest, Void, AlipayForTourLineVerifyResult> {
		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected AlipayForTourLineVerifyResult doInBackground(AlipayForTourLineVerifyRequest... params) {
			return getApi().verifyAlipayForTourLine(params[0]);
		}

		@Override
		protected void onPostExecute(AlipayForTourLineVerifyResult output) {
			mProgressDialog.dismiss();
			if (handleResult(output)) {
				// Only a verified result updates the order status; an unverified result gets no
				// further action here.
				if (output.isVerifySucess()) {
					updateOrderStatusToSuccess();
				}

			}
		}
	}

	/**
	 * Message code that links the pay thread's message to the matching case in mHandler.
	 */
	private static final int SDK_PAY_FLAG = 1;
	/**
	 * Created along with the fragment, so it is bound to the looper of the thread that constructed
	 * the fragment, and the pay thread's results arrive there.
	 */
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			try {
				String strRet = (String) msg.obj;

				switch (msg.what) {
					case SDK_PAY_FLAG: {
						try {
							// 判断resultStatus 为非"9000"则代表可能支付失败
							// "9000"代表支付成功
							String resultPrefix = "resultStatus={";
							// Extracts the text between "resultStatus={" and "};memo=". Starting
							// from the index of "resultStatus=" and adding the 14-character length
							// of "resultStatus={" also skips the brace. For example,
							// "resultStatus={1234};memo={}" gives begin 0+14=14, end 18 and status
							// 1234. If "};memo=" is absent, end is -1, substring throws, and the
							// inner catch reports failure.
							int iResultStatusBegin = strRet.indexOf("resultStatus=");
							iResultStatusBegin += resultPrefix.length();
							int iResultStatusEnd = strRet.indexOf("};memo=");
							String resultStatus = strRet.substring(iResultStatusBegin, iResultStatusEnd);
							if (resultStatus.equals("9000"))
							{
								// verifyPayResult may throw, and the inner catch turns that into a
								// failure toast.
								verifyPayResult(strRet);
							} else        // 其它状态到失败
							{
								mProgressDialog.dismiss();
								if (notifyPayFail()) return;
								ToastUtils.show(getActivity(), R.string.please_pay_contine);
							}
						} catch (Exception e) {
							mProgressDialog.dismiss();
							e.printStackTrace();
							notifyPayFail();
						}
						break;
					}
					default:
						break;
				}
				super.handleMessage(msg);
			} catch (Exception e) {
				e.printStackTrace();
				notifyPayFail();
			}
		}
	};

	/**
	 * 名称：notifyPayFail
	 * 描述：提示支付失败
	 */
	private boolean notifyPayFail() {
		// Always returns true. Any exception from the toast is swallowed, so it cannot escape into
		// the handler.
		try {
			ToastUtils.show(getActivity(), R.string.please_pay_contine);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	/**
	 * 名称：verifyPayResult
	 * 描述：通知服务器验证支付宝返回结果
	 *
	 * @param strRet 支付宝结果返回
	 */
	private void verifyPayResult(String strRet) throws JSONException {
		// The pay result is handed to string2JSON with ; as the separator, and the value under
		// result is read. If that key is absent, the value stays empty.
		JSONObject objContent = BaseHelper.string2JSON(strRet, ";");

		String result = "";
		try {
			result = objContent.getString("result");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Drops the value's first and last character. An empty value makes substring throw, and
		// the handler then reports failure.
		result = result.substring(1, result.length() - 1);
		// Everything before &sign_type= is the signed content sent for verification; for example,
		// a="1"&sign_type="RSA"&sign="s" gives a="1".
		int iSignContentEnd = result.indexOf("&sign_type=");
		String signContent = result.substring(0, iSignContentEnd);// 得到待签名串的内容

		JSONObject objResult = BaseHelper.string2JSON(result, "&");

		objResult.getString("sign_type").replace("\"", "");
		// Quotes are stripped from the sign before it is sent together with the signed content.
		String signString = objResult.getString("sign").replace("\"", "");

		AlipayForTourLineVerifyRequest input = new AlipayForTourLineVerifyRequest(signString, signContent);
		if (!ToastUtils.getIsNetwork(getActivity())) {
			return;
		}
		execAsyncTask(new TaskVerifyAlipayForTourLineRequest(), input);
	}

	/**
	 * 更新订单为支付成功
	 */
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
			// On success, the paid state is announced by a broadcast with the pay action below and
			// the extras data=payed and type=pay. The host activity is then finished.
			if (handleResult(output)) {
				ToastUtils.show(getActivity(), R.string.pay_success);
				/**
				 * 执行支付完成
				 */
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

	/*****************************
	 * 银联支付处理覆盖传回的值*
	 *****************************/
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Runs for every requestCode and returns when no intent came back; only the pay_result
		// extra is read.
		if (data == null) {
			return;
		}

		try {
			String msg = "";
			String str = data.getExtras().getString("pay_result");
			boolean isRefresh = false;
			// success, fail and cancel are matched case-insensitively. Any other value leaves msg
			// empty, and a missing extra throws inside the try and is swallowed.
			if (str.equalsIgnoreCase("success")) {
				isRefresh = true;
				msg = "支付成功！";
			} else if (str.equalsIgnoreCase("fail")) {
				msg = "支付失败,请稍后重试";
			} else if (str.equalsIgnoreCase("cancel")) {
				msg = "您取消了支付,请重新支付";
			}

			ToastUtils.ShowText(getActivity(), msg);

			//支付完成后，刷新数据
			if (isRefresh) {
				// Only a success reply reaches the status update that the Alipay path also uses.
				updateOrderStatusToSuccess();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void updateOrderStatusToSuccess() {
		// Skips the update entirely when getIsNetwork returns false.
		if (ToastUtils.getIsNetwork(getActivity())) {
			UpdateOrderStatusRequest input = new UpdateOrderStatusRequest(orderIID);
			execAsyncTask(new UpdateOrderStatus(), input);
		}
	}

	class getTNNumber extends AsyncTask<unionPayRequest, Void, unionPayResult> {

		@Override
		protected unionPayResult doInBackground(unionPayRequest... arg0) {
			return getApi().getTNnumber(arg0[0]);
		}

		@Override
		protected void onPostExecute(unionPayResult result) {
			// Dismisses the dialog even though this task has no onPreExecute that shows it.
			mProgressDialog.dismiss();
			if (handleResult(result)) {
				try {
					tn = result.getTNNumber();
					// A null or empty number shows the server's user message instead of launching
					// UnionPay.
					if (tn == null || tn.equals("")) {
						ToastUtils.ShowText(getActivity(), result.getUserMsg());
					} else {
						// Starts the UnionPay pay activity; its outcome comes back through
						// onActivityResult.
						UPPayAssistEx.startPayByJAR(getActivity(), com.unionpay.uppay.PayActivity.class, null, null, tn, mMode);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				// Only result code "400" gets a retry toast here.
				if (result.getResultCode().equals("400")) {
					ToastUtils.ShowText(getActivity(), "稍后重试");
				}
			}
		}
	}
}
