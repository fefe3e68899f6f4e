/*
 * Shows and edits the invoice details of an order, then hands the result back to the hosting
 * activity or saves it on the server. onCreateView reads three arguments: whether this is a new
 * invoice, the order type and an existing SingleReceipt. It fills the form from that receipt, and
 * when the recipient name, phone, province or detail address is blank it fetches the user's
 * default address in a background task. The shared orderReceipt is changed by the area popup, the
 * address picker result, the default-address task and the save click, and it is what gets returned
 * under KEY_BACK_ORDERRECEPIT. For a new invoice, saving only returns the receipt through
 * setResult; for an existing one, the receipt is first posted to the server and returned on
 * success.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.MailingAddressSelectActivity;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.AreaSelectPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QrySaveReceiptRequest;
import com.iflytek.tourapi.domain.request.QryUserdefaultAddressRequest;
import com.iflytek.tourapi.domain.result.QryUserdefaultAddressResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleReceipt;
import com.iflytek.tourapi.domain.result.SingleUserAddress;

/**
 * 发票相关页面
 * 
 */
public class ReceiptFragment extends BaseFragment
{
	private static final String TAG = ReceiptFragment.class.getSimpleName();// 日志标识
	/**
	 * 是否新建发票的key
	 */
	public static final String KEY_RECEPIT_ISCREATE = "RECEPIT_ISCREATE";
	/**
	 * 订单类型的key
	 */
	public static final String KEY_ORDER_TYPE = "ORDER_TYPE";
	/**
	 * 发票传参的Key
	 */
	public static final String KEY_ORDER_RECEPITINFO = "ORDER_RECEPITINFO";
	/**
	 * 返回传参发票的key
	 */
	public static final String KEY_BACK_ORDERRECEPIT = "BACK_ORDER_RECEPIT";
	/**
	 * 返回传参是否需要发票的key
	 */
	public static final String KEY_BACK_ISNEED = "BACK_ORDER_RECEPIT_ISNEED";
	/**
	 * 选择发票收件地址的请求码
	 */
	private static final int WIN_MODEL_REQUEST_CODE = 596;
	/**
	 * These fields are filled by ButterKnife.inject in onCreateView and nulled by the injector's
	 * reset. They cannot be private, because the injector in the same package assigns them
	 * directly.
	 */
	@InjectView(R.id.receipt_etxt_username)
	EditText receipt_etxt_username;
	@InjectView(R.id.receipt_etxt_detailaddress)
	EditText receipt_etxt_detailaddress;
	@InjectView(R.id.receipt_etxt_content)
	EditText receipt_etxt_content;
	@InjectView(R.id.receipt_etxt_userphone)
	EditText receipt_etxt_userphone;
	@InjectView(R.id.receipt_txt_money)
	TextView receipt_txt_money;
	@InjectView(R.id.receipt_etxt_title)
	EditText receipt_etxt_title;
	@InjectView(R.id.receipt_txt_selectarea)
	TextView receipt_txt_selectarea;
	@InjectView(R.id.receipt_checkbox_isneed)
	CheckBox receipt_checkbox_isneed;
	// 进度条
	private TourProgressDialog mProgressDialog = null;
	// 是否新建发票
	private boolean isCreateRecepit;
	// 订单类型
	private String orderType;
	// 订单发票信息
	private SingleReceipt orderReceipt;
	// 地区下拉框
	private AreaSelectPopupWindow areaSelectPopupWindow;

	@Override
	protected String getLogTag()
	{
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		super.onCreateView(inflater, container, savedInstanceState);
		// attachToRoot is false because the fragment's container adds the returned view itself.
		View view = inflater.inflate(R.layout.frag_receipt, container, false);
		// A failure while reading arguments or building the dialog and popup shows an error toast
		// and calls finishActivity. getArguments() is dereferenced directly, so the caller must
		// supply a bundle.
		try
		{
			// 初始View
			ButterKnife.inject(this, view);
			// 初始变量
			isCreateRecepit = getArguments().getBoolean(KEY_RECEPIT_ISCREATE, false);// 是否新建并获取订单发票
			orderType = getArguments().getString(KEY_ORDER_TYPE);// 订单类型
			orderReceipt = (SingleReceipt) getArguments().getSerializable(KEY_ORDER_RECEPITINFO);
			// Without a passed receipt an empty SingleReceipt is used, so the rest of onCreateView
			// works on a non-null object.
			orderReceipt = orderReceipt == null ? new SingleReceipt() : orderReceipt;
			mProgressDialog = new TourProgressDialog(getActivity(), false);// 进度条
			areaSelectPopupWindow = new AreaSelectPopupWindow(getActivity(), AreaSelectPopupWindow.Direction.BOTTOM);// 地区
		}
		catch (Exception e)
		{
			Log.i("发票页面初始化异常", e.getMessage());
			ToastUtils.show(getActivity(), R.string.view_error);
			finishActivity();
		}
		// On each dismissal of the area popup, the chosen province, city and county are copied
		// into both the area text and orderReceipt. The text is their plain concatenation with no
		// separator; names A, B and C show as ABC.
		areaSelectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
		{

			@Override
			public void onDismiss()
			{
				try
				{
					String province = areaSelectPopupWindow.getProvinceName();
					String city = areaSelectPopupWindow.getCityName();
					String county = areaSelectPopupWindow.getCountyName();
					receipt_txt_selectarea.setText(province + city + county);
					orderReceipt.setProvince(province);
					orderReceipt.setCity(city);
					orderReceipt.setCounty(county);
				}
				catch (Exception e)
				{
					// If reading the popup's selection throws, the area is cleared in both the
					// view and the receipt so the two stay in step.
					Log.i("地点选择返回数据异常", e.getMessage());
					receipt_txt_selectarea.setText("");
					orderReceipt.setProvince("");
					orderReceipt.setCity("");
					orderReceipt.setCounty("");
				}
			}
		});
		// Blank receipt fields are normalised: money becomes "0" and title and content become
		// empty strings. This way the later equals("") checks in initBackData and
		// validateReceiptInfo do not meet null.
		try
		{
			// 发票金额
			if (orderReceipt.getOrderMoney() == null || orderReceipt.getOrderMoney().equals(""))
			{
				orderReceipt.setOrderMoney("0");
			}
			else
			{
				// Only a non-blank amount is written to the money view. A blank one becomes "0" in
				// the receipt and leaves the view as the layout defines it.
				receipt_txt_money.setText(FormatUtils.formatDecimalString(orderReceipt.getOrderMoney()));
			}
			// 发票抬投
			if (orderReceipt.getReceiptTitle() == null || orderReceipt.getReceiptTitle().equals(""))
			{
				orderReceipt.setReceiptTitle("");
			}
			else
			{
				receipt_etxt_title.setText(orderReceipt.getReceiptTitle());
			}
			// 发票内容
			if (orderReceipt.getReceiptContext() == null || orderReceipt.getReceiptContext().equals(""))
			{
				orderReceipt.setReceiptContext("");
			}
			else
			{
				receipt_etxt_content.setText(orderReceipt.getReceiptContext());
			}
			// 地址信息为空的时候，请求默认地址
			if (orderReceipt.getUserName() == null || orderReceipt.getUserName().equals("") || orderReceipt.getUserPhone() == null
					|| orderReceipt.getUserPhone().equals("") || orderReceipt.getProvince() == null || orderReceipt.getProvince().equals("")
					|| orderReceipt.getDetailAddress() == null || orderReceipt.getDetailAddress().equals(""))
			{
				// Reached when any of name, phone, province or detail address is blank; city and
				// county are not checked.
				String userIID = UIAplication.getInstance().getUserId_2();
				String account = UIAplication.getInstance().getUserAccount();
				// Both values must be non-empty. A missing login only shows a toast and leaves the
				// address fields empty, and without a network nothing is requested at all.
				if (userIID.equals("") || account.equals(""))
				{
					ToastUtils.show(getActivity(), R.string.must_login);
				}
				else
				{
					// 网络判断
					if (ToastUtils.getIsNetwork(getActivity()))
					{
						QryUserdefaultAddressRequest input = new QryUserdefaultAddressRequest(userIID);// 查询默认地址
						// The task's onPostExecute fills the address fields later, after this
						// method has already returned the view.
						execAsyncTask(new GetDefaultMailingAddress(), input);
					}
				}
			}
			else
			{
				// 收件人人
				receipt_etxt_username.setText(orderReceipt.getUserName());
				// 手机号码
				receipt_etxt_userphone.setText(orderReceipt.getUserPhone());
				// 地址
				receipt_txt_selectarea.setText(orderReceipt.getProvince() + orderReceipt.getCity() + orderReceipt.getCounty());
				// 详细地址
				receipt_etxt_detailaddress.setText(orderReceipt.getDetailAddress());
			}
		}
		catch (Exception e)
		{
			// Any exception while filling the form is only logged; the view is still returned.
			Log.i("请求默认地址异常", e.getMessage());
		}
		return view;
	}

	/**
	 * 显示地区选择框
	 */
	@OnClick(R.id.receipt_txt_selectarea)
	public void showAreaSelectPopWindow()
	{
		try
		{
			// The receipt's current province, city and county are handed to the popup before it is
			// shown at the bottom centre of the window with no offset.
			areaSelectPopupWindow.popWindowChangeArea(orderReceipt.getProvince(), orderReceipt.getCity(), orderReceipt.getCounty());
			areaSelectPopupWindow.showAtLocation(receipt_txt_selectarea, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
			areaSelectPopupWindow.update();
		}
		catch (Exception e)
		{
			Log.i("显示区域选择popupwindow异常", e.getMessage());
		}
	}

	/**
	 * 返回按钮点击事件
	 */
	@Override
	@OnClick(R.id.receipt_back)
	public void onActionBack(View v)
	{
		// initBackData must run before finishActivity so that any result it sets is in place when
		// the activity closes. If neither of its cases applies, no result is set here.
		initBackData();
		finishActivity();
		super.onActionBack(v);
	}

	/**
	 * 返回数据初始化
	 */
	public void initBackData()
	{
		// 不需要发票时，返回空发票
		if (!receipt_checkbox_isneed.isChecked())
		{
			// An unchecked box means no invoice is wanted: a null receipt is returned with
			// RESULT_OK, and orderReceipt itself becomes null.
			Intent intent = getActivity().getIntent();
			orderReceipt = null;
			intent.putExtra(KEY_BACK_ORDERRECEPIT, orderReceipt);
			getActivity().setResult(getActivity().RESULT_OK, intent);
		}
		else if (isCreateRecepit// 添加发票页面
				&& (orderReceipt.getReceiptTitle() == null || orderReceipt.getReceiptContext() == null
						|| orderReceipt.getReceiptTitle().equals("") || orderReceipt.getReceiptContext().equals("")))// 新建发票发票信息没有写，表示不需要发票
		{
			// A new invoice whose title or content is blank is also treated as not needed and
			// returns null. An existing invoice, or a complete new one, sets no result here.
			Intent intent = getActivity().getIntent();
			orderReceipt = null;
			intent.putExtra(KEY_BACK_ORDERRECEPIT, orderReceipt);
			getActivity().setResult(getActivity().RESULT_OK, intent);
		}
	}

	/**
	 * 是否要发票点击事件
	 */
	@OnClick(R.id.receipt_checkbox_isneed)
	public void isNeedReceiptClick()
	{
		// When an existing invoice is being edited, the box is forced back to checked after each
		// click, so only a new invoice can be switched to not needed.
		if (!isCreateRecepit)
		{
			receipt_checkbox_isneed.setChecked(true);
		}
	}

	/**
	 * 获取地址
	 */
	@OnClick(R.id.receipt_txt_changemailingaddress)
	public void changeMailingAddress()
	{
		Intent intent = new Intent(getActivity(), MailingAddressSelectActivity.class);
		// The picked address comes back in onActivityResult under WIN_MODEL_REQUEST_CODE.
		startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
	}

	/**
	 * 保存发票信息
	 */
	@OnClick(R.id.receipt_btn_save)
	public void saveReceiptClick()
	{
		try
		{
			String userIID = UIAplication.getInstance().getUserId_2();
			String account = UIAplication.getInstance().getUserAccount();
			// Saving requires both a user id and an account, the same login check as in
			// onCreateView.
			if (userIID.equals("") || account.equals(""))
			{
				ToastUtils.show(getActivity(), R.string.must_login);
			}
			else
			{
				// With the box unchecked nothing is saved, and the user is told to tick it first.
				if (!receipt_checkbox_isneed.isChecked())
				{
					ToastUtils.ShowText(getActivity(), "请勾选开具发票,再保存");
				}
				else
				{
					String title = receipt_etxt_title.getText().toString();
					String content = receipt_etxt_content.getText().toString();
					String username = receipt_etxt_username.getText().toString();
					String userphone = receipt_etxt_userphone.getText().toString();
					String areaAddress = receipt_txt_selectarea.getText().toString();
					String detailaddress = receipt_etxt_detailaddress.getText().toString();

					// Form values are copied into orderReceipt before validation, so a failed
					// validation still leaves the typed values in the receipt. The area text is
					// not copied, because province, city and county are set only by the popup, the
					// address picker or the default-address task.
					orderReceipt.setAppUserIID(userIID);
					orderReceipt.setReceiptTitle(title);
					orderReceipt.setReceiptContext(content);
					orderReceipt.setUserName(username);
					orderReceipt.setUserPhone(userphone);
					orderReceipt.setDetailAddress(detailaddress);
					// 发票基本信息校验
					if (validateReceiptInfo(orderReceipt, areaAddress))
					{
						// An existing invoice is saved on the server and returned only after
						// SaveRecepitInfo succeeds. A new one is returned to the caller at once,
						// with no server call.
						if (!isCreateRecepit)
						{
							// 网络判断
							if (ToastUtils.getIsNetwork(getActivity()))
							{
								QrySaveReceiptRequest input = new QrySaveReceiptRequest(orderReceipt);
								execAsyncTask(new SaveRecepitInfo(), input);
							}
						}
						else
						{
							Intent intent = getActivity().getIntent();
							intent.putExtra(KEY_BACK_ORDERRECEPIT, orderReceipt);
							getActivity().setResult(getActivity().RESULT_OK, intent);
							finishActivity();
						}
					}

				}
			}
		}
		catch (Exception e)
		{
			// Any exception is logged and the page stays open.
			Log.i(TAG, e.getMessage());
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// 回写收件地址
		if (requestCode == WIN_MODEL_REQUEST_CODE && resultCode == getActivity().RESULT_OK)
		{
			try
			{
				// Only a RESULT_OK reply to the address picker request gets here. The address is
				// read under the literal key BACK_SELECT_MAILINGADDRESS, which the picker must
				// use.
				SingleUserAddress selectMailingAddress = (SingleUserAddress) data.getSerializableExtra("BACK_SELECT_MAILINGADDRESS");
				if (selectMailingAddress != null && !selectMailingAddress.equals(""))
				{
					// All six address fields are overwritten from the picked address, then the
					// form is refreshed from the receipt.
					orderReceipt.setProvince(selectMailingAddress.getProvince());
					orderReceipt.setCity(selectMailingAddress.getCity());
					orderReceipt.setCounty(selectMailingAddress.getCounty());
					orderReceipt.setUserName(selectMailingAddress.getUserName());
					orderReceipt.setUserPhone(selectMailingAddress.getPhone());
					orderReceipt.setDetailAddress(selectMailingAddress.getAddress());
					// 收件人人
					receipt_etxt_username.setText(orderReceipt.getUserName());
					// 手机号码
					receipt_etxt_userphone.setText(orderReceipt.getUserPhone());
					// 地址
					receipt_txt_selectarea.setText(orderReceipt.getProvince() + orderReceipt.getCity() + orderReceipt.getCounty());
					// 详细地址
					receipt_etxt_detailaddress.setText(orderReceipt.getDetailAddress());
				}
			}
			catch (Exception e)
			{
				Log.i("更换发票邮寄地址异常", e.getMessage());
			}
		}
	}

	/**
	 * 发票基本信息校验
	 * 
	 * @param receipt 发票信息
	 * @param areaAddress 收件地区
	 * @return true：成功；false：失败
	 */
	private boolean validateReceiptInfo(SingleReceipt receipt, String areaAddress)
	{
		// Checks run in form order and stop at the first failure, showing one toast for it. For
		// example, a blank title together with a bad phone reports only the title.
		boolean result = false;
		if (orderReceipt.getReceiptTitle().equals(""))
		{
			ToastUtils.ShowText(getActivity(), "请填写发票抬头");
		}
		else if (orderReceipt.getReceiptContext().equals(""))
		{
			ToastUtils.ShowText(getActivity(), "请填写发票明细");
		}
		else if (orderReceipt.getUserName().equals(""))
		{
			ToastUtils.ShowText(getActivity(), "请填写收件人");
		}
		else if (areaAddress.equals(""))
		{
			// The area is checked through the displayed text, not through the receipt's province.
			ToastUtils.ShowText(getActivity(), "请选择收件地址");
		}
		else if (orderReceipt.getDetailAddress().equals(""))
		{
			ToastUtils.ShowText(getActivity(), "请填写详细地址");
		}
		else if (orderReceipt.getUserPhone().equals(""))
		{
			ToastUtils.ShowText(getActivity(), "请填写联系电话");
		}
		else if (!RegexUtils.checkMobile(orderReceipt.getUserPhone()))
		{
			// Reached only for a non-empty phone that RegexUtils.checkMobile rejects.
			ToastUtils.ShowText(getActivity(), "联系电话格式错误");
		}
		else
		{
			result = true;
		}
		return result;
	}

	/**
	 * 查询默认收件地址信息
	 */
	class GetDefaultMailingAddress extends AsyncTask<QryUserdefaultAddressRequest, Void, QryUserdefaultAddressResult>
	{
		@Override
		protected void onPreExecute()
		{
			// The progress dialog shown here is hidden again in onPostExecute.
			mProgressDialog.show();
		}

		@Override
		protected QryUserdefaultAddressResult doInBackground(QryUserdefaultAddressRequest... params)
		{
			// Runs on a worker thread, so it must not touch the views; the result is applied in
			// onPostExecute.
			return getApi().MydefaultAddressInfo(params[0]);
		}

		@Override
		protected void onPostExecute(QryUserdefaultAddressResult result)
		{
			mProgressDialog.hide();
			try
			{
				// Nothing is filled if handleResult rejects the reply or the default address is
				// null.
				if (handleResult(result))
				{
					SingleUserAddress item = result.getDefaultAddress();
					if (item != null)
					{
						// For orders whose type equals this label, only blank fields are filled,
						// and the phone is never taken from the default address. For any other
						// type, all six fields are replaced.
						if (orderType.equals("土特产订单"))
						{
							// Whether the province is blank alone decides whether city and county
							// are replaced as well.
							if (orderReceipt.getProvince() == null || orderReceipt.getProvince().equals(""))
							{
								orderReceipt.setProvince(item.getProvince());
								orderReceipt.setCity(item.getCity());
								orderReceipt.setCounty(item.getCounty());
							}
							if (orderReceipt.getUserName() == null || orderReceipt.getUserName().equals(""))
							{
								orderReceipt.setUserName(item.getUserName());
							}
							if (orderReceipt.getDetailAddress() == null || orderReceipt.getDetailAddress().equals(""))
							{
								orderReceipt.setDetailAddress(item.getAddress());
							}
						}
						else
						{
							orderReceipt.setProvince(item.getProvince());
							orderReceipt.setCity(item.getCity());
							orderReceipt.setCounty(item.getCounty());
							orderReceipt.setUserName(item.getUserName());
							orderReceipt.setUserPhone(item.getPhone());
							orderReceipt.setDetailAddress(item.getAddress());
						}
						// 收件人人
						receipt_etxt_username.setText(orderReceipt.getUserName());
						// 手机号码
						receipt_etxt_userphone.setText(orderReceipt.getUserPhone());
						// 地址
						receipt_txt_selectarea.setText(orderReceipt.getProvince() + orderReceipt.getCity() + orderReceipt.getCounty());
						// 详细地址
						receipt_etxt_detailaddress.setText(orderReceipt.getDetailAddress());
					}
				}
			}
			catch (Exception e)
			{
				Log.i("获取默认数据处理异常", e.getMessage());
			}
		}
	}

	/**
	 * 保存发票信息
	 */
	class SaveRecepitInfo extends AsyncTask<QrySaveReceiptRequest, Void, SimpleResult>
	{
		@Override
		protected void onPreExecute()
		{
			mProgressDialog.show();
		}

		@Override
		protected SimpleResult doInBackground(QrySaveReceiptRequest... params)
		{
			// Posts the updated receipt from a worker thread.
			return getApi().QrySaveReceiptInfo(params[0]);
		}

		@Override
		protected void onPostExecute(SimpleResult result)
		{
			mProgressDialog.hide();
			// 修改成功
			if (handleResult(result))
			{
				// On success the saved receipt is returned under KEY_BACK_ORDERRECEPIT and the
				// activity closes. On failure nothing else happens here and the page stays open.
				ToastUtils.ShowText(getActivity(), "修改发票信息成功");
				Intent intent = getActivity().getIntent();
				intent.putExtra(KEY_BACK_ORDERRECEPIT, orderReceipt);
				getActivity().setResult(getActivity().RESULT_OK, intent);
				finishActivity();
			}
		}
	}
}
