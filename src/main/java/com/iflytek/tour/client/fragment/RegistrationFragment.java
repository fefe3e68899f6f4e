/*
 * Runs the registration screen: it reads account, password, confirmation, phone, pin code and an
 * agreement checkbox, checks them locally, and sends requests through two AsyncTasks. Asking for a
 * pin code starts a two-minute TimeCount that keeps the pin-code button disabled. A network error
 * or certain result codes end the countdown early. A successful registration saves the user's
 * details in UIAplication, sends a "login" broadcast and finishes the activity. onCreateView must
 * run before any click handler, because it creates the timer and the progress dialog that the
 * handlers and tasks use.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.RegGetPinCodeRequest;
import com.iflytek.tourapi.domain.request.UserRegRequest;
import com.iflytek.tourapi.domain.result.RegGetPinCodeResult;
import com.iflytek.tourapi.domain.result.UserRegResult;
import com.iflytek.tourapi.utils.ApiUtils;

/**
 * 类描述:注册页面
 */
public class RegistrationFragment extends BaseFragment {

	private static final String TAG = RegistrationFragment.class.getSimpleName();
	
	@InjectView(R.id.txt_user_pincode)
	EditText txt_user_pincode;
	@InjectView(R.id.txt_user_phone)
	EditText txt_user_phone;
	@InjectView(R.id.btn_getpincode)
	Button btn_getpincode;
	@InjectView(R.id.cbk_check)
	CheckBox cbk_check;
	@InjectView(R.id.txt_password)
	EditText txt_password;
	@InjectView(R.id.txt_confirm_password)
	EditText txt_confirm_password;
	@InjectView(R.id.txt_registration_account)
	EditText txt_registration_account;
	
	/**
	 * onCreateView creates this countdown; onGetPinCode and both tasks share it.
	 */
	private TimeCount time;
	TourProgressDialog mProgressDialog = null;
	/**
	 * userPhone and account are fields because UserRegist.onPostExecute reads them after the
	 * request returns.
	 */
	String userPhone;
	String account;
	

	@Override
	protected String getLogTag() {
		return TAG;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view  = inflater.inflate(R.layout.frag_registration, container, false);
		ButterKnife.inject(this, view);
		// 2 * 60 * 1000 = 120000 ms with a tick every 1000 ms, so the button counts down for about
		// 120 seconds.
		time = new TimeCount(2 * 60 * 1000, 1000);
		mProgressDialog = new TourProgressDialog(getActivity(), false);
		return view;
	}

	// 返回
	@Override
	@OnClick(R.id.registration_btnBack)
	public void onActionBack(View v) {
		// The keyboard is hidden before the screen is left, so it does not stay open.
		SystemUtils.hideSoftInputFromWindow(getActivity(), v);
		super.onActionBack(v);
	}

	// 注册
	@OnClick(R.id.btn_registration)
	public void onRegistration(View v) {
		account = txt_registration_account.getText().toString().trim();  
		String pwd = txt_password.getText().toString().trim();
		// The password is hashed before validation; the request carries this md5 value, never the
		// typed text.
		String realPwd = ApiUtils.md5Encode(pwd);
		String confirmpwd = txt_confirm_password.getText().toString().trim();         
		userPhone = txt_user_phone.getText().toString().trim();
		String pinCode = txt_user_pincode.getText().toString().trim();
		boolean selected = cbk_check.isChecked();
		boolean isresult = true;
		// The loop runs at most once because every branch breaks. It works as a chain of checks in
		// which the first failure shows its toast and stops.
		while(isresult) {
			if (account.equals("")) {
				ToastUtils.show(getActivity(), R.string.registration_need_account);
				isresult = false;
				break;
			} else if(!account.matches("^[a-zA-Z]{1}[a-zA-Z0-9]{4,19}$")) {
				ToastUtils.show(getActivity(), R.string.registration_user_format_error);
				isresult = false; 
				break;
			}else if (pwd.equals("")) {
				ToastUtils.show(getActivity(), R.string.registration_need_pwd);
				isresult = false;
				break;
			}else if (!pwd.matches("^[a-zA-Z0-9]{1}[a-zA-Z0-9]{5,19}$") || pwd.matches("[0-9]+")) {
				ToastUtils.show(getActivity(), R.string.registration_pass_format_error);
				isresult = false;
				break;
			}else if (!pwd.equals(confirmpwd)) {
				ToastUtils.show(getActivity(), R.string.registration_confirm_pwd);
				isresult = false;
				break;
			}else if (userPhone.equals("")) {
				ToastUtils.show(getActivity(), R.string.registration_need_phone);
				isresult = false;
				break;
			}else if(!RegexUtils.checkMobile(userPhone)) {
				 ToastUtils.show(getActivity(), R.string.registration_phone_format_erroe);
				 isresult = false;
				 break;
			}else if (pinCode.equals("")) {
				ToastUtils.show(getActivity(), R.string.registration_need_pincode);
				isresult = false;
				break;
			}else if (selected == false) {
				 ToastUtils.show(getActivity(), R.string.registration_CheckBox_notSelected_error);
				 isresult = false;
				 break;
			}else {
				isresult = true;
				break;
			}
		}
		if(isresult) {
			UserRegRequest input = new UserRegRequest(account, realPwd, userPhone, pinCode, account);
			// The registration request is sent only when ToastUtils.getIsNetwork returns true.
			if(ToastUtils.getIsNetwork(getActivity())){
				execAsyncTask(new UserRegist(), input);
			}
		}
	}
	
	// 获取验证码
	@OnClick(R.id.btn_getpincode) 
	public void onGetPinCode(View v) {
		userPhone = txt_user_phone.getText().toString().trim();
		if (userPhone.equals("")) {
			ToastUtils.show(getActivity(), R.string.registration_need_phone);
		}else if(!RegexUtils.checkMobile(userPhone)) {
			 ToastUtils.show(getActivity(), R.string.registration_phone_format_erroe);
		}else {
			// The button is greyed out and the countdown starts before the network check, so the
			// countdown also runs when no request is sent.
			btn_getpincode.setBackgroundResource(R.drawable.sendpincod_noactive_bg);
			time.start();
			RegGetPinCodeRequest input = new RegGetPinCodeRequest("注册",userPhone);
			if(ToastUtils.getIsNetwork(getActivity())){
				execAsyncTask(new PinCode(), input);
			}
		}
	}
	
	/**
	 * 用户注册
	 */
	class UserRegist extends AsyncTask<UserRegRequest, Void, UserRegResult> {

		@Override
		protected void onPreExecute() {
			mProgressDialog.show();
		}

		@Override
		protected UserRegResult doInBackground(UserRegRequest... param) {
			// This runs off the UI thread, and only the first request passed in is used.
			return getApi().UserRegistration(param[0]);
		}

		@Override
		protected void onPostExecute(UserRegResult result) {
			mProgressDialog.dismiss();
			// The error flags are tested before getResultCode is compared, so those cases never
			// reach the code checks.
			if (result.isNetError()) {
				// Calling onFinish directly restores the button at once; cancel then stops any
				// further ticks.
				time.onFinish();
				time.cancel();
				ToastUtils.ShowText(getActivity(), "当前网络不可用，请检查");
			} else if (result.isUnKonwError()) {
				ToastUtils.ShowText(getActivity(), "发生未知错误，错误码：" + result.getResultCode());
			} else if (result.getResultCode().equals("9989")) {
				time.onFinish();
				time.cancel();
				ToastUtils.ShowText(getActivity(), result.getUserMsg());
			} else if(result.isSucess()){
				String userIID = result.GetUserIID();
				UIAplication.getInstance().setUserId(userIID);
				UIAplication.getInstance().saveUserNickName(account);
				UIAplication.getInstance().saveUserIID(userIID);
				UIAplication.getInstance().saveUserAccount(account);
				UIAplication.getInstance().saveUserPhone(userPhone);
				ToastUtils.ShowText(getActivity(), "注册成功，欢迎您：" + account);
				Intent intent = new Intent();
				intent.putExtra("data", account);
				intent.putExtra("type", "login");
				intent.setAction("com.iflytek.action.broadcast");
				// The broadcast's action "com.iflytek.action.broadcast" with type "login" and the
				// account as data tells receivers about the new login before the activity closes.
				getActivity().sendBroadcast(intent);
				finishActivity();
			}
		}
	}
	
	/**
	 * 获取注册验证码
	 */
	class PinCode extends AsyncTask<RegGetPinCodeRequest, Void, RegGetPinCodeResult>{

		@Override
		protected RegGetPinCodeResult doInBackground(
				RegGetPinCodeRequest... params) {
			return getApi().GetRegPinCode(params[0]);
		}
		
		@Override
		protected void onPostExecute(RegGetPinCodeResult result) {
			if(result.isNetError()){
				time.onFinish();
				time.cancel();
				ToastUtils.ShowText(getActivity(), "当前网络不可用，请检查");
			} else if (result.isUnKonwError()) {
				ToastUtils.ShowText(getActivity(), "发生未知错误，错误码：" + result.getResultCode());
			}else{
				// The "4001" check and GetSendStatus are tested separately, so both toasts can
				// appear for one result.
				if(result.getResultCode().equals("4001")) {
					time.onFinish();
					time.cancel();
					ToastUtils.show(getActivity(), R.string.registration_pincode_phone1);
				}
				if(result.GetSendStatus()) {
					ToastUtils.show(getActivity(), R.string.registration_pincode_sendseccess);
				}
			}
		}
	}
	
	/**
	 * 验证码：定义一个倒计时的内部类
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() { // 计时完毕时触发
			// This reverses what onGetPinCode did: it sets the retry text, makes the button
			// clickable and restores its active background.
			btn_getpincode.setText("重新发送");
			btn_getpincode.setClickable(true);
			btn_getpincode.setBackgroundResource(R.drawable.sendpincod_active_bg);
		}

		@Override
		public void onTick(long millisUntilFinished) { // 计时过程显示
			// For example, 59500 ms left gives 59500 / 1000 = 59, shown as "59秒后重发". Setting the
			// button unclickable on every tick keeps it disabled until onFinish.
			btn_getpincode.setText(millisUntilFinished / 1000 + "秒后重发");
			btn_getpincode.setClickable(false);
		}
	}
}
