/*
 * A full-screen popup that signs a user in with a phone number and a six-digit code sent to that
 * phone. The close, get-code and login buttons share one click listener that dispatches by view
 * id. Getting a code checks the number, greys the button, starts a 120-second countdown and sends
 * the request on a background task. Logging in checks both fields and runs a login task. On
 * success that task saves the profile into the UIAplication singleton, broadcasts a login intent
 * and dismisses the window; a network failure ends the countdown early so a new code can be
 * requested.
 */
package com.iflytek.tour.myview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.AsyncTaskUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.request.FastLoginRequest;
import com.iflytek.tourapi.domain.request.RegGetPinCodeRequest;
import com.iflytek.tourapi.domain.result.LoginResult;
import com.iflytek.tourapi.domain.result.RegGetPinCodeResult;

public class FastLoginPopupWindow extends PopupWindow {
	
	/**
	 * Used for toasts, resources, the broadcast and the API factory; fastLogin casts it to
	 * Activity to hide the keyboard, so the window must be built with an Activity.
	 */
	private Context mContext;
	private View mView;
	
	private ImageButton closeBtn;
	private EditText phoneEdt;
	private EditText valideCodeEdt;
	private Button getValideCodeBtn;
	private Button loginBtn;
	
	/**
	 * One countdown shared by the get-code button and both tasks' error paths; it is created once,
	 * so each start() reruns the same 120-second timer.
	 */
	private TimeCount timer;
	
	private TourProgressDialog mProgressDialog = null;

	@SuppressWarnings("deprecation")
	public FastLoginPopupWindow(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.mContext=context;
        mView = inflater.inflate(R.layout.view_fastlogin, null);
        closeBtn=(ImageButton)mView.findViewById(R.id.fastlogin_imgbtn_close);
        phoneEdt=(EditText)mView.findViewById(R.id.fastlogin_edt_phone);
        valideCodeEdt=(EditText)mView.findViewById(R.id.fastlogin_edt_validecode);
        getValideCodeBtn=(Button)mView.findViewById(R.id.fastlogin_btn_getvalidecode);
        loginBtn=(Button)mView.findViewById(R.id.fastlogin_btn_login);
        // Any click that is not the get-code or login button falls to the default branch and
        // dismisses, which is how the close button works.
        closeBtn.setOnClickListener(this.listener);
    	getValideCodeBtn.setOnClickListener(this.listener);
    	loginBtn.setOnClickListener(this.listener);
        
        this.setContentView(mView);
        this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.FILL_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.FastLoginPopupWindow);
		// ADJUST_RESIZE lets the soft keyboard shrink the window instead of covering the input
		// fields.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 120000 ms in total with a tick every 1000 ms, so the button label counts down once per
		// second for two minutes.
		timer=new TimeCount(120000, 1000);
		mProgressDialog = new TourProgressDialog(this.mContext, false);
	}
	
	public View getView() {
		return mView;
	}
	private View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.fastlogin_btn_getvalidecode:
				getValideCode();
				break;
			case R.id.fastlogin_btn_login:
				fastLogin();
				break;
			default:
				FastLoginPopupWindow.this.dismiss();
				break;
			}
		}
	};
	
	/**
	 * Checks run in order (empty phone, phone pattern, empty code, code length) and the first
	 * failure shows a toast and stops; the request is sent and the keyboard hidden only when
	 * ToastUtils reports a network.
	 */
	private void fastLogin(){
		String phone=phoneEdt.getText().toString().trim();
		String validecode=valideCodeEdt.getText().toString().trim();
		if(phone.equals("")){
			ToastUtils.ShowText(this.mContext, "请填写手机号码");
		}else if(!RegexUtils.checkMobile(phone)){
			ToastUtils.ShowText(this.mContext, "请填写正确的手机号码");
		}else if(validecode.equals("")){
			ToastUtils.ShowText(this.mContext, "请填写验证码");
		}else if(validecode.length()!=6){
			ToastUtils.ShowText(this.mContext, "验证码长度有误");
		}else{
			if(ToastUtils.getIsNetwork(mContext)){
				FastLoginRequest input=new FastLoginRequest(phone, validecode);
				execAsyncTask(new FastLogin(),input);
				SystemUtils.hideSoftInputFromWindow((Activity) this.mContext, mView);
			}
		}
	}
	
	/**
	 * Uses the same phone checks as fastLogin; the button is greyed and the countdown started
	 * before the network check.
	 */
	private void getValideCode(){
		String phone=phoneEdt.getText().toString().trim();
		if(phone.equals("")){
			ToastUtils.ShowText(this.mContext, "请填写手机号码");
		}else if(!RegexUtils.checkMobile(phone)){
			ToastUtils.ShowText(this.mContext, "请填写正确的手机号码");
		}else{
			getValideCodeBtn.setTextColor(mContext.getResources()
					.getColor(R.color.color_black_9));
			timer.start();
			RegGetPinCodeRequest input=new RegGetPinCodeRequest("快速登录", phone);
			if(ToastUtils.getIsNetwork(mContext)){
				execAsyncTask(new SendPinCode(), input);
			}
		}
	}

	class FastLogin extends AsyncTask<FastLoginRequest, Void, LoginResult> {

		@Override
		protected LoginResult doInBackground(FastLoginRequest... param) {
			// Runs off the UI thread; onPostExecute then handles the result on the UI thread.
			return getApi().UserFastLogin(param[0]);
		}

		@Override
		protected void onPostExecute(LoginResult output) {
			mProgressDialog.dismiss();
			// Branch order matters: network error, unknown error, code "400", then "0000" for
			// success; any other result code shows nothing and leaves the window open.
			if (output.isNetError()) {
				// Calling onFinish directly restores the button's text, clickability and colour,
				// and cancel stops further ticks that would lock it again.
				timer.onFinish();
				timer.cancel();
				ToastUtils.ShowText(mContext, "当前网络不可用，请检查");
			} else if (output.isUnKonwError()) {
				ToastUtils.ShowText(mContext, "发生未知错误，错误码："
						+ output.getResultCode());
			} else if (output.getResultCode().equals("400")) {
				timer.onFinish();
				timer.cancel();
				ToastUtils.ShowText(mContext, output.getUserMsg());
			} else if (output.getResultCode().equals("0000")) {
				//快速登录成功后，给UIAplication对象赋值
    			String nickName=output.getUserNickName();//用户昵称
    			String userIID=output.getUserIID();//用户IID
    			String userAccuont=output.getUserAccount();//用户账户
    			
    			// An empty nickname falls back to the account, e.g. nickname "" with account "abc"
    			// is saved and broadcast as "abc"; the else branch below is therefore reached only
    			// when the account is empty too.
    			if(TextUtils.isEmpty(nickName)){
    				nickName=userAccuont;
    			}
    			UIAplication.getInstance().saveUserIID(userIID);
    			UIAplication
				.getInstance().saveUserAccount(userAccuont);
    			UIAplication
				.getInstance().saveUserName(output.getUserName());
    			UIAplication
				.getInstance().saveUserPhone(output.getUserPhone());
    			UIAplication
				.getInstance().saveUserIDCard(output.getUserIDCard());
    			UIAplication
				.getInstance().saveUserImgUrl(output.getUserHeadImgUrl());
    			Intent intent=new Intent();
    			if(nickName!=null && !nickName.equals("")){
    				UIAplication
					.getInstance().saveUserNickName(nickName);
    				intent.putExtra("data", nickName);
    			}else{
    				UIAplication
					.getInstance().saveUserNickName(userAccuont);
    				intent.putExtra("data", userAccuont);
    			}
    			//发送广播
				intent.putExtra("type", "login");
				intent.setAction("com.iflytek.action.broadcast");
				// Listeners registered for this action receive type "login" and the display name
				// under "data".
				mContext.sendBroadcast(intent);
				//关闭层
				FastLoginPopupWindow.this.dismiss();
			}
		}
	}

	class SendPinCode extends
			AsyncTask<RegGetPinCodeRequest, Void, RegGetPinCodeResult> {

		@Override
		protected RegGetPinCodeResult doInBackground(
				RegGetPinCodeRequest... params) {
			return getApi().GetRegPinCode(params[0]);
		}

		@Override
		protected void onPostExecute(RegGetPinCodeResult result) {
			// Only the network-error branch ends the countdown early; otherwise the button stays
			// locked until the timer runs out.
			if (result.isNetError()) {
				timer.onFinish();
				timer.cancel();
				ToastUtils.ShowText(mContext, "当前网络不可用，请检查");
			} else if (result.isUnKonwError()) {
				ToastUtils.ShowText(mContext, "发生未知错误，错误码："
						+ result.getResultCode());
			} else if (result.GetSendStatus()) {
				ToastUtils.show(mContext, R.string.registration_pincode_sendseccess);
			}
		}
	}

	public  <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		// Both tasks go through AsyncTaskUtils.executeConcurrently with the given request as their
		// single parameter.
		return AsyncTaskUtils.executeConcurrently(task, params);
	}
	
	protected IClientApi getApi(){
        // Looks up the API client through the application context on every call.
        return TourApiFactory.getInstance(this.mContext.getApplicationContext());
    }

	/**
	 * onTick locks the button and shows the seconds left, and onFinish unlocks it and restores the
	 * white "resend" label.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			getValideCodeBtn.setText("重新发送");
			getValideCodeBtn.setClickable(true);
			getValideCodeBtn.setTextColor(mContext.getResources()
					.getColor(R.color.color_white));
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Integer division truncates, e.g. 119500 ms left shows 119.
			getValideCodeBtn.setText(millisUntilFinished / 1000 + "秒后重发");
			getValideCodeBtn.setClickable(false);
		}
	}
}
