/*
 * Lets a signed-in user book a tour line: it shows the line passed in the arguments, loads its
 * schedule dates into a spinner, fetches the price tiers for the selected date, keeps adult and
 * child counts with one traveller entry per adult, and recomputes totals and cash-back after each
 * change. On booking it validates the entries, submits an order and opens the payment screen.
 * Network work runs in three AsyncTask subclasses whose results arrive on the UI thread, where
 * they change the shared lists and counters. The chain is onCreateView, the schedule query,
 * loadSchedule, then one price query per selected date.
 */
package com.iflytek.tour.client.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.LinePayActivity;
import com.iflytek.tour.client.activity.ReceiptActivity;
import com.iflytek.tour.client.adapter.LinePreOrderPriceInfoAdapter;
import com.iflytek.tour.client.adapter.OrderDetailUserAdapter;
import com.iflytek.tour.client.adapter.SpinnerSimpleAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.NoScrollListView;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.FastLoginPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.CreateOrderBackInfo;
import com.iflytek.tourapi.domain.OrderDetailUserInfo;
import com.iflytek.tourapi.domain.PayProductInfo;
import com.iflytek.tourapi.domain.request.CreateLineOrderRequest;
import com.iflytek.tourapi.domain.request.QryLinePriceByDateRequest;
import com.iflytek.tourapi.domain.request.QryLineSchedulesRequest;
import com.iflytek.tourapi.domain.request.SingleLineOrderDetailRequest;
import com.iflytek.tourapi.domain.request.SingleOrderRequest;
import com.iflytek.tourapi.domain.result.QryCreateOrderResult;
import com.iflytek.tourapi.domain.result.QryLinePriceByDateResult;
import com.iflytek.tourapi.domain.result.QryLineSchedulesResult;
import com.iflytek.tourapi.domain.result.SingleLineInfo;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.SingleReceipt;

import java.util.ArrayList;
import java.util.List;

public class LinePreOrderFragment extends BaseFragment
{
	private static final String TAG = LinePreOrderFragment.class.getSimpleName();
	public static final String KEY_LINEINFO = "LINEINFO"; // 线路信息参数key
	/**
	 * Marks the receipt screen's request so onActivityResult handles only that reply.
	 */
	private static final int WIN_MODEL_REQUEST_CODE = 869;// 选择发票信息的请求码
	@InjectView(R.id.linepreorder_linedays)
	TextView linepreorder_linedays;// 线路天数
	@InjectView(R.id.tour_favorable_money)
	TextView tour_favorable_money;// 特惠金额
	@InjectView(R.id.linepreorder_linename)
	TextView linepreorder_linename;// 线路名
	@InjectView(R.id.linepreorder_lineschedule)
	Spinner scheduleSpinner;// 线路排期
	@InjectView(R.id.linepreorder_userlist)
	NoScrollListView user_list;// 出游人信息list
	@InjectView(R.id.linepreorder_linedesc)
	TextView linepreorder_linedesc;// 线路描述
	@InjectView(R.id.order_realprice)
	TextView id_order_realprice;// 实付总价
	@InjectView(R.id.linepreorder_totalmoney)
	TextView linepreorder_totalmoney;// 价格总计价
	@InjectView(R.id.linepreorder_pricelist)
	NoScrollListView price_list;// 选中的出游人数以及可选人数列表

	private FastLoginPopupWindow fastLoginWindow;// 快速登录登录框
	private SingleLineInfo lineInfo; // 线路信息

	private LinePreOrderPriceInfoAdapter priceAdapter;// 出游人群adapter
	/**
	 * Price tiers for the selected date, shared with priceAdapter; emptied and refilled on each
	 * date selection, and read by type in calculationPrice, bookLine and CreateLineOrder.
	 */
	private List<SinglePriceInfo> priceList = new ArrayList<SinglePriceInfo>();// 出游人群list

	private List<SinglePriceInfo> currPriceList = new ArrayList<SinglePriceInfo>();// 当前出游人群list

	private OrderDetailUserAdapter userAdapter;// 出游人信息adapter

	/**
	 * Kept at one entry per adult: it starts with the signed-in user while adultNumber starts at
	 * 1, and adding or removing an adult adds or removes an entry.
	 */
	private List<OrderDetailUserInfo> detailUserInfos = new ArrayList<OrderDetailUserInfo>();// 出游人信息list

	private List<String> scheduleList = new ArrayList<String>();// 排期list
	private SpinnerSimpleAdapter scheduleAdapter;// 排期adapter

	/**
	 * Stays null until a receipt is set up; bookLine treats a non-null receipt as an order that
	 * wants one.
	 */
	private SingleReceipt receipt = null; // 单张线路 的发票信息

	private TourProgressDialog mProgressDialog;

	@Override
	protected String getLogTag()
	{
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.frag_line_preorder, container, false);
		try
		{
			ButterKnife.inject(this, rootView);

			// lineInfo must be in the arguments under KEY_LINEINFO; any failure here, including
			// missing arguments, lands in the catch below and closes the activity.
			lineInfo = (SingleLineInfo) getArguments().getSerializable(KEY_LINEINFO);

			// 获取当前用户姓名和电话
			String userName = UIAplication.getInstance().getUserName();
			String userPhone = UIAplication.getInstance().getUserPhone();

			// 初始化出游人信息,并添加一个用户信息
			detailUserInfos.add(new OrderDetailUserInfo(userName, userPhone, ""));

			mProgressDialog = new TourProgressDialog(getActivity(), false);
			fastLoginWindow = new FastLoginPopupWindow(getActivity());

			// initView may start the schedule request before the adapters exist; its result is
			// delivered later on the UI thread, and the spinner listener it leads to needs
			// priceAdapter.
			initView();
			initPriceAdapter();
			initUserAdapter();
		}
		catch (Exception e)
		{
			Log.i("初始化线路订单onCreateView异常", e.getMessage());
			ToastUtils.show(getActivity(), R.string.view_error);
			// Closing the host activity keeps a fragment that failed to bind or read its line from
			// staying on screen half-filled.
			finishActivity();
		}

		return rootView;
	}

	// 初始化指定上方文字
	private void initView() throws Exception
	{
		try
		{
			linepreorder_linename.setText(lineInfo.getLineName());
			linepreorder_linedays.setText(lineInfo.getDays());
			linepreorder_linedesc.setText(lineInfo.getTagDescription());

			// 加载排期列表
			if (ToastUtils.getIsNetwork(getActivity()))
			{
				// Without a network no schedule is requested, the spinner stays empty, tripDate
				// stays empty, and bookLine refuses to submit.
				QryLineSchedulesRequest result = new QryLineSchedulesRequest(lineInfo.getLineIID());
				execAsyncTask(new GetLineSchedule(), new QryLineSchedulesRequest[] { result });
			}

		}
		catch (Exception e)
		{
			Log.i("线路订单初始化视图数据异常initView", e.getMessage());
			// Rethrown so onCreateView's handler shows the error and closes the activity.
			throw e;
		}
	}

	// 初始化价格体系
	private void initPriceAdapter()
	{
		// The adapter shows the shared priceList itself, so later changes to that list must be
		// followed by notifyDataSetChanged; the fragment is handed over as well.
		priceAdapter = new LinePreOrderPriceInfoAdapter(getActivity(), priceList, this);
		price_list.setAdapter(priceAdapter);
	}

	// 初始化出游人信息页面
	private void initUserAdapter()
	{
		// Built on detailUserInfos itself, so adding or removing entries needs
		// notifyDataSetChanged to show.
		userAdapter = new OrderDetailUserAdapter(getActivity(), detailUserInfos);
		user_list.setAdapter(userAdapter);
	}

	// 抽取指定代表出游人的详细信息
	public void getAdapterUserInfos() throws Exception
	{
		try
		{
			// Pairs child i with entry i, copying the trimmed name and phone typed in each row
			// back into detailUserInfos; the ID card field is not read. It needs every row laid
			// out as a child, and no more children than entries.
			for (int i = 0; i < user_list.getChildCount(); i++)
			{
				View holder = user_list.getChildAt(i);
				EditText ed_name = (EditText) holder.findViewById(R.id.orderdetail_userinfo_username);
				String userName = ed_name.getText().toString().trim();

				EditText ed_phone = (EditText) holder.findViewById(R.id.orderdetail_userinfo_userphone);
				String userPhone = ed_phone.getText().toString().trim();

				detailUserInfos.get(i).setUserName(userName);
				detailUserInfos.get(i).setUserPhone(userPhone);
			}
		}
		catch (Exception e)
		{
			Log.i(TAG + " getAdapterUserInfos", e.getMessage());
			// Rethrown so each caller's own handler decides how to recover.
			throw e;
		}
	}

	// 填写发票信息 onClick goWriteReceipt
	@OnClick(R.id.linepreorder_aboutreceipt)
	public void goWriteReceipt()
	{
		String userIID = UIAplication.getInstance().getUserId_2();
		String account = UIAplication.getInstance().getUserAccount();

		// An empty user id or account is treated as signed out, and the quick-login window opens
		// instead of the receipt screen.
		if (userIID.equals("") || account.equals(""))
		{
			showFastLoginPopupWindow();
		}
		else
		{
			if (receipt == null || receipt.equals(""))
			{
				receipt = new SingleReceipt();
			}
			// Stores the current total before cash-back; bookLine later overwrites it with the
			// amount after cash-back.
			receipt.setOrderMoney(String.valueOf(payMoney));

			Intent intent = new Intent(getActivity(), ReceiptActivity.class);
			Bundle bundlee = new Bundle();
			bundlee.putBoolean("RECEPIT_ISCREATE", true); // 创建发票
			bundlee.putString("ORDER_TYPE", "线路订单");
			bundlee.putSerializable("ORDER_RECEPITINFO", receipt);
			intent.putExtras(bundlee);

			// The reply comes back through onActivityResult under WIN_MODEL_REQUEST_CODE.
			startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
		}
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Other request codes and results other than RESULT_OK leave receipt unchanged.
		if (requestCode == WIN_MODEL_REQUEST_CODE)
		{
			if (resultCode == Activity.RESULT_OK)
			{
				try
				{
					// If data is missing or of the wrong type, the catch keeps the previous
					// receipt and only shows a toast.
					receipt = (SingleReceipt) data.getSerializableExtra("BACK_ORDER_RECEPIT");
				}
				catch (Exception e)
				{
					ToastUtils.show(getActivity(), R.string.view_error);
					Log.i("更换发票邮寄地址异常", e.getMessage());
				}
			}
		}
	}

	// onClick onActionBack
	@OnClick(R.id.linepreorder_back)
	public void onActionBack(View view)
	{
		super.onActionBack(view);
	}

	// onClick 直接预定 线路
	@OnClick(R.id.linepreorder_btn_buy)
	public void bookLine()
	{
		try
		{
			String userIID = UIAplication.getInstance().getUserId_2();
			String account = UIAplication.getInstance().getUserAccount();

			// Same signed-out test as goWriteReceipt.
			if (userIID.equals("") || account.equals(""))
			{
				showFastLoginPopupWindow();
			}
			else
			{
				// Must run first so typed names and phones are in detailUserInfos before
				// validation and before the detail requests are built.
				getAdapterUserInfos(); // 抽取出游人信息

				// 需要的提交的订单内容
				String appUserID = UIAplication.getInstance().getUserId_2();
				String appUserName = UIAplication.getInstance().getUserName();
				String appUserAccount = UIAplication.getInstance().getUserAccount();
				String appUserPhone = UIAplication.getInstance().getUserPhone();
				String orderType = "线路订单";
				// Amount due after cash-back; e.g. two adults at 1000 with 50 cash-back each give
				// payMoney 2000, cashBack 100, and payPrice is 1900 as formatted by formateMoney.
				String payPrice = FormatUtils.formateMoney(payMoney - cashBack);
				String orderRemark = "";
				String isReceipt = "否";
				if (receipt != null && !receipt.equals(""))
				{
					isReceipt = "是";
					// The receipt amount switches to the after-cash-back figure.
					receipt.setOrderMoney(payPrice); // 存储该订单的总费用
				}

				// An order needs at least one adult; children alone are refused.
				if (adultNumber == 0 || adultNumber + childNumber == 0)
				{
					ToastUtils.ShowText(getActivity(), "请添加出游成人数");
					return;
				}

				// tripDate is only set by the spinner listener, so this stops orders made before
				// any date was selected.
				if (tripDate == null || tripDate.equals(""))
				{
					ToastUtils.ShowText(getActivity(), "请选择线路排期,再提交订单");
					return;
				}

				// An empty price list, or an amount due that formats as "0", leaves nothing to
				// charge.
				if (payPrice == null || payPrice.equals("0") || priceList.isEmpty())
				{
					ToastUtils.ShowText(getActivity(), "暂无可使用价格，无法预定线路");
					return;
				}

				// 验证出游人信息填写是否有误
				if (!validateUserInfo())
				{
					return;
				}

				// 抽取成人和儿童的具体信息
				SinglePriceInfo adultPriceInfo = new SinglePriceInfo(); // 成人
				SinglePriceInfo childPriceInfo = new SinglePriceInfo(); // 儿童

				// Any tier not typed as adult is taken as the child tier; if several match, the
				// last one wins, and if a kind is missing the empty SinglePriceInfo above is used.
				for (int i = 0; i < priceList.size(); i++)
				{
					if (priceList.get(i).getPriceType().equals("成人"))
					{
						adultPriceInfo = priceList.get(i);
					}
					else
					{
						childPriceInfo = priceList.get(i);
					}
				}

				// 添加所有出游人信息
				List<SingleLineOrderDetailRequest> detailList = new ArrayList<SingleLineOrderDetailRequest>();
				// Each named traveller is billed at the adult tier, one detail per entry, since
				// entries are kept one per adult.
				for (int i = 0; i < detailUserInfos.size(); i++)
				{
					OrderDetailUserInfo item = detailUserInfos.get(i);

					SingleLineOrderDetailRequest lineOrderDetail = new SingleLineOrderDetailRequest();
					lineOrderDetail.setRodIID(lineInfo.getLineIID());
					lineOrderDetail.setRodType(orderType);
					lineOrderDetail.setRodUserName(item.getUserName());
					lineOrderDetail.setRodUserPhone(item.getUserPhone());
					lineOrderDetail.setRodIDCard(item.getUserIDCard());
					lineOrderDetail.setRodDate(tripDate);
					lineOrderDetail.setRodRemarks("");
					lineOrderDetail.setPrice(adultPriceInfo.getPrice());
					lineOrderDetail.setPriceIID(adultPriceInfo.getPriceIID());
					lineOrderDetail.setPriceName(adultPriceInfo.getPriceName());
					lineOrderDetail.setPriceType(adultPriceInfo.getPriceType());

					detailList.add(lineOrderDetail);
				}

				// 添加未填写的儿童
				for (int i = 0; i < childNumber; i++)
				{
					SingleLineOrderDetailRequest lineOrderDetail = new SingleLineOrderDetailRequest();
					lineOrderDetail.setRodIID(lineInfo.getLineIID());
					lineOrderDetail.setRodType(orderType);
					lineOrderDetail.setRodUserName("");
					lineOrderDetail.setRodUserPhone("");
					lineOrderDetail.setRodIDCard("");
					lineOrderDetail.setRodDate(tripDate);
					lineOrderDetail.setRodRemarks("");
					lineOrderDetail.setPrice(childPriceInfo.getPrice());
					lineOrderDetail.setPriceIID(childPriceInfo.getPriceIID());
					lineOrderDetail.setPriceName(childPriceInfo.getPriceName());
					lineOrderDetail.setPriceType(childPriceInfo.getPriceType());

					detailList.add(lineOrderDetail);
				}

				// Cash-back is sent alongside, separate from the amount due.
				SingleOrderRequest baseOrderInfo = new SingleOrderRequest(appUserID, appUserAccount, appUserName, appUserPhone, orderType, payPrice, orderRemark, isReceipt,
						FormatUtils.formateMoney(cashBack));

				if (ToastUtils.getIsNetwork(getActivity()))
				{
					// 创建订单网络请求
					CreateLineOrderRequest lineOrderRequest = new CreateLineOrderRequest(baseOrderInfo, receipt, detailList);
					// The receipt goes in as it stands, null when the user never opened the
					// receipt screen.
					execAsyncTask(new CreateLineOrder(), new CreateLineOrderRequest[] { lineOrderRequest });
				}

			}
		}
		catch (Exception e)
		{
			Log.i("线路提交订单失败", e.getMessage());
			// Any failure while building the order shows the generic error toast and sends
			// nothing.
			ToastUtils.show(getActivity(), R.string.view_error);
		}
	}

	// 弹出快速登录popwindow
	public void showFastLoginPopupWindow()
	{
		try
		{
			// Anchored at the bottom of the fragment's root view; a failure to show is only
			// logged.
			fastLoginWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
		}
		catch (Exception e)
		{
			Log.i("快速登录popupwindow异常", e.getMessage());
		}
	}

	// 验证出游人信息填写是否正确
	private boolean validateUserInfo()
	{
		// Stops at the first bad entry and reports its 1-based position; a name is required, while
		// a phone is optional but must pass RegexUtils.checkMobile when given.
		for (int i = 0; i < detailUserInfos.size(); i++)
		{
			OrderDetailUserInfo userInfo = detailUserInfos.get(i);
			if (userInfo.getUserName() == null || userInfo.getUserName().equals(""))
			{
				ToastUtils.ShowText(getActivity(), "请填写第" + (i + 1) + "位出游人姓名");
				return false;
			}
			else
			{
				// 验证可选手机号填写格式是否有误
				if (userInfo.getUserPhone() != null && !(userInfo.getUserPhone().equals("")))
				{
					boolean isMobile = RegexUtils.checkMobile(userInfo.getUserPhone());

					if (isMobile)
					{
						// 验证通过
					}
					else
					{
						ToastUtils.ShowText(getActivity(), "第" + (i + 1) + "位出游人手机号码格式有误");
						return false;
					}
				}
			}
		}

		return true;
	}

	// 加载排期数据
	private void loadSchedule()
	{
		scheduleAdapter = new SpinnerSimpleAdapter(getActivity(), scheduleList);
		// Setting the adapter makes the spinner select its first date and call onItemSelected, so
		// the first price query starts without user action.
		scheduleSpinner.setAdapter(scheduleAdapter);
		// 日期选中监听事件
		scheduleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3)
			{
				try
				{
					// tripDate is set even offline, in which case the prices of the previous date
					// stay in place for it.
					tripDate = scheduleAdapter.getItem(arg2).toString();

					// 更新出游人群
					QryLinePriceByDateRequest input = new QryLinePriceByDateRequest(lineInfo.getLineIID(), scheduleAdapter.getItem(arg2).toString());
					// 先获取数据,如果网络中断,在不修改
					if (ToastUtils.getIsNetwork(getActivity()))
					{
						// Cleared only when a request will follow, so prices stay unchanged
						// offline. The adapter and totals are refreshed to empty until the new list arrives.
						priceList.clear();
						priceAdapter.notifyDataSetChanged();
						calculationPrice();
						execAsyncTask(new GetPriceListByDate(), new QryLinePriceByDateRequest[] { input });
					}
				}
				catch (Exception e)
				{
					Log.i(TAG + " 根据排期获取价格异常", e.getMessage());
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0)
			{

			}
		});
	}

	// 添加一个出游人
	public void AddOneOrderDetailUser(String priceType)
	{
		try
		{
			// Typed row text is saved first because notifyDataSetChanged rebuilds the rows from
			// detailUserInfos.
			getAdapterUserInfos();
			if (priceType.equals("成人"))
			{
				// An adult adds an empty traveller entry to keep one entry per adult; a child only
				// raises the count.
				adultNumber = adultNumber + 1;
				OrderDetailUserInfo ss = new OrderDetailUserInfo();
				detailUserInfos.add(ss);
				userAdapter.notifyDataSetChanged();
			}
			else
			{
				childNumber = childNumber + 1;
			}

			// Totals follow every count change.
			calculationPrice();
		}
		catch (Exception e)
		{
			Log.i(TAG + " AddOneOrderDetailUser", e.getMessage());
			// On any failure the counts and traveller list are all cleared together so they stay
			// in step.
			adultNumber = 0;
			childNumber = 0;
			detailUserInfos.clear();
			userAdapter.notifyDataSetChanged();
		}
	}

	// 减少一个出游人
	public void ReduceOneOrderDetailUser(String priceType)
	{
		try
		{
			getAdapterUserInfos();
			if (priceType.equals("成人"))
			{
				adultNumber = adultNumber - 1;
				// Removes the last entry, so earlier typed travellers are kept; with no entries
				// left, remove throws and the catch resets everything.
				detailUserInfos.remove(detailUserInfos.size() - 1);
				userAdapter.notifyDataSetChanged();
			}
			else
			{
				childNumber = childNumber - 1;
			}

			calculationPrice();
		}
		catch (Exception e)
		{
			Log.i(TAG + " ReduceOneOrderDetailUser", e.getMessage());
			adultNumber = 0;
			childNumber = 0;
			detailUserInfos.clear();
			userAdapter.notifyDataSetChanged();
		}
	}

	// 返回adultNumber
	public int getBookAdultNumber()
	{
		// Current adult count, used by outside callers.
		return adultNumber;
	}

	// 返回仅儿童number
	public int getBookChildNumber()
	{
		return childNumber;
	}

	float payMoney = 0; // 该线路的总价
	/**
	 * Empty until a schedule date is selected.
	 */
	String tripDate = ""; // 选译的排期日期
	/**
	 * Starts at 1 to match the seeded traveller entry; payMoney and cashBack are recomputed by
	 * calculationPrice.
	 */
	int adultNumber = 1; // 选择添加的成人人数
	int childNumber = 0; // 选择添加的儿童人数
	float cashBack = 0; // 总返现数额

	// 计算相关价格
	public void calculationPrice()
	{
		// Sums price times count for each tier: adult tiers use adultNumber, every other tier
		// childNumber; e.g. adult 800 with cash-back 30 and child 400 with none, for 2 adults and
		// 1 child, gives payMoney 2000, cashBack 60 and a real price of 1940.
		payMoney = 0;
		cashBack = 0;
		try
		{
			for (int i = 0; i < priceList.size(); i++)
			{
				if (priceList.get(i).getPriceType().equals("成人"))
				{
					// Float.parseFloat throws on a price that is not a number, sending control to
					// the catch, which zeroes everything.
					payMoney = payMoney + Float.parseFloat(priceList.get(i).getPrice()) * adultNumber;
					cashBack = cashBack + SystemUtils.parseFloatNoException(priceList.get(i).getCashBack()) * adultNumber;
				}
				else
				{
					payMoney = payMoney + Float.parseFloat(priceList.get(i).getPrice()) * childNumber;
					cashBack = cashBack + SystemUtils.parseFloatNoException(priceList.get(i).getCashBack()) * childNumber;
				}
			}

			linepreorder_totalmoney.setText(FormatUtils.formatDecimal(payMoney));

			// The discount label appears only for positive cash-back; otherwise the real price
			// equals the total.
			if (cashBack > 0)
			{
				tour_favorable_money.setVisibility(View.VISIBLE);
				tour_favorable_money.setText("立减" + FormatUtils.formatDecimal(cashBack) + "元");
				id_order_realprice.setText(FormatUtils.formatDecimal(payMoney - cashBack));
			}
			else
			{
				tour_favorable_money.setVisibility(View.GONE);
				id_order_realprice.setText(FormatUtils.formatDecimal(payMoney));
			}
		}
		catch (Exception e)
		{
			Log.i(TAG + " calculationPrice", e.getMessage());
			// Any failure zeroes both amounts and every displayed total, so bookLine never sees a
			// partly summed price.
			linepreorder_totalmoney.setText("0");
			payMoney = 0;
			cashBack = 0;
			id_order_realprice.setText("0");
			tour_favorable_money.setVisibility(View.GONE);
		}
	}

	/**
	 * 创建线路订单
	 * 
	 */
	class CreateLineOrder extends AsyncTask<CreateLineOrderRequest, Void, QryCreateOrderResult>
	{
		@Override
		protected void onPreExecute()
		{
			// Each of the three tasks shows the shared dialog before its request and hides it when
			// the result arrives.
			mProgressDialog.show();
		}

		@Override
		protected QryCreateOrderResult doInBackground(CreateLineOrderRequest... arg0)
		{
			// Runs on a background thread; only the first request is used.
			return getApi().CreateLineOrder(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryCreateOrderResult result)
		{
			mProgressDialog.hide();
			try
			{
				// The payment screen opens only when handleResult accepts the result.
				if (handleResult(result))
				{
					CreateOrderBackInfo backInfo = result.getBackInfos();

					String orderIID = backInfo.getOrderIID();
					String orderNumber = backInfo.getOrderNumber();

					// 封装处该次点单支付的详细信息products
					List<PayProductInfo> products = new ArrayList<PayProductInfo>();
					PayProductInfo product = new PayProductInfo();
					product.setpName(lineInfo.getLineName());
					product.setpIID(lineInfo.getLineIID());
					product.setpSubHead(lineInfo.getLiSubhead());
					product.setpType("线路");
					product.setpDesc(lineInfo.getTagDescription());
					products.add(product);
					// Before priceList is passed on, each tier's surplus number is overwritten
					// with the booked count for its type, adult or child.
					for (int i = 0; i < priceList.size(); i++)
					{
						if (priceList.get(i).getPriceType().equals("成人"))
						{
							priceList.get(i).setSurplusNumber(adultNumber);
						}
						else
						{
							priceList.get(i).setSurplusNumber(childNumber);
						}
					}

					// 跳转支付界面
					LinePayActivity.pop(getActivity(), orderNumber, backInfo.getOrderPayMoney(), products, priceList, FormatUtils.formateMoney(cashBack), orderIID);

					// The host activity is closed once the payment screen is opened.
					finishActivity();
				}
				else
				{
					// 创建订单失败,并未知错误,不进行任何操作
				}
			}
			catch (Exception e)
			{
				Log.i(TAG, e.getMessage());
				// A failure after the order was created shows a message but leaves this screen
				// open.
				ToastUtils.ShowText(getActivity(), "创建订单失败，发生未知错误，请稍后再试。");
			}
		}
	}

	/**
	 * 获取线路排期
	 * 
	 */
	class GetLineSchedule extends AsyncTask<QryLineSchedulesRequest, Void, QryLineSchedulesResult>
	{

		@Override
		protected void onPreExecute()
		{
			mProgressDialog.show();
		}

		@Override
		protected QryLineSchedulesResult doInBackground(QryLineSchedulesRequest... arg0)
		{
			return getApi().QryLineSchedules(arg0[0]);
		}

		@Override
		protected void onPostExecute(QryLineSchedulesResult result)
		{
			mProgressDialog.hide();
			try
			{
				if (handleResult(result))
				{
					// Appends rather than replaces; the request is made once from initView, so the
					// list starts empty.
					scheduleList.addAll(result.getSchedules());

					// 加载排期
					if (scheduleList.size() > 0)
					{
						// With no dates the spinner gets no adapter and no price query ever
						// starts.
						loadSchedule();
					}
				}
				else
				{
					// 获取线路排期失败,并且存在未知错误,不进行任何操作
				}
			}
			catch (Exception e)
			{
				Log.i(TAG, e.getMessage());
			}
		}
	}

	/**
	 * 根据排期获取对应价格情况
	 * 
	 */
	class GetPriceListByDate extends AsyncTask<QryLinePriceByDateRequest, Void, QryLinePriceByDateResult>
	{
		@Override
		protected void onPreExecute()
		{
			mProgressDialog.show();
		}

		@Override
		protected QryLinePriceByDateResult doInBackground(QryLinePriceByDateRequest... requests)
		{
			return getApi().QryLinePriceByDate(requests[0]);
		}

		@Override
		protected void onPostExecute(QryLinePriceByDateResult result)
		{
			mProgressDialog.hide();
			try
			{
				if (handleResult(result))
				{
					// 获取到对应日期的价格后加载信息
					priceList.addAll(result.getPriceList());
					// 如果只有一种出游人群,则该产品强制性只有成人而没有儿童
					if (priceList.size() <= 1)
					{
						// With at most one tier there is no child price, so the child count is
						// dropped before the totals are recomputed.
						childNumber = 0;
					}

					// The adapter is refreshed before calculationPrice so the shown tiers match
					// the list the totals are computed from.
					priceAdapter.notifyDataSetChanged();

					// 该价格更新之后,调取相关计算
					calculationPrice();
				}
				else
				{
					// 根据排期获取价格失败,不进行任何操作
				}
			}
			catch (Exception e)
			{
				Log.i(TAG, e.getMessage());
			}
		}
	}
}
