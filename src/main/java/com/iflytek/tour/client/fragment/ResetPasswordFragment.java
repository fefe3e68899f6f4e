/*
 * Runs a two-step password reset: the user first proves ownership of a phone number with an SMS
 * pin code, then enters a new password. Each click checks its input, then starts an AsyncTask
 * through execAsyncTask that calls getApi() in the background and updates widgets in
 * onPostExecute. The userPhone field is shared state: the pin-code and next-step clicks set it,
 * and the final reset request reads it. A TimeCount timer locks the resend button for up to 120
 * seconds. After a successful reset the returned profile is saved in UIAplication, a login
 * broadcast is sent, and the activity finishes.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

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
import com.iflytek.tourapi.domain.request.ResetPasswordRequest;
import com.iflytek.tourapi.domain.request.ValideResetPwdPinCodeRequest;
import com.iflytek.tourapi.domain.result.RegGetPinCodeResult;
import com.iflytek.tourapi.domain.result.ResetPasswordResult;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleUserInfo;
import com.iflytek.tourapi.utils.ApiUtils;

import java.util.regex.Pattern;

public class ResetPasswordFragment extends BaseFragment {
    /**
     * getLogTag returns this.
     */
    private static final String TAG = ResetPasswordFragment.class
            .getSimpleName();
    /**
     * Created in onCreateView and shown by the ValidePinCode and ResetPassword tasks, so those
     * tasks must not start before the view is created.
     */
    private TourProgressDialog mProgressDialog = null;

    /**
     * The widget fields are package-private, not private, because
     * ResetPasswordFragment$$ViewInjector assigns them directly and nulls them in reset.
     */
    @InjectView(R.id.resetpassword_layout_resetpwd)
    LinearLayout resetpassword_layout_resetpwd;

    @InjectView(R.id.resetpassword_layout_validephone)
    LinearLayout resetpassword_layout_validephone;

    @InjectView(R.id.resetpassword_btn_getpincode)
    Button resetpassword_btn_getpincode;

    @InjectView(R.id.resetpassword_txt_confirmpassword)
    EditText resetpassword_txt_confirmpassword;

    @InjectView(R.id.resetpassword_btn_enter)
    Button resetpassword_btn_enter;

    @InjectView(R.id.resetpassword_txt_password)
    EditText resetpassword_txt_password;

    @InjectView(R.id.resetpassword_btn_nextstep)
    Button resetpassword_btn_nextstep;

    @InjectView(R.id.resetpassword_txt_phone)
    EditText resetpassword_txt_phone;

    @InjectView(R.id.resetpassword_txt_validecode)
    EditText resetpassword_txt_validecode;

    private TimeCount time;
    /**
     * The trimmed phone from the most recent pin-code or next-step click; the final reset request
     * is sent for this number.
     */
    private String userPhone = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_resetpassword, container,
                false);
        ButterKnife.inject(this, view);
        // Cleared on every view creation so a number typed into a previous view is not reused.
        userPhone = "";
        // The timer runs for 120000 ms with a tick every 1000 ms; one instance is shared by the
        // click handler and two tasks.
        time = new TimeCount(120000, 1000);// 构造CountDownTimer对象
        mProgressDialog = new TourProgressDialog(getActivity(), false);
        return view;
    }

    @Override
    @OnClick(R.id.resetpassword_back)
    public void onActionBack(View v) {
        // The keyboard is hidden before the base class handles back navigation.
        SystemUtils.hideSoftInputFromWindow(getActivity(), v);
        super.onActionBack(v);
    }

    /* 验证码倒计时的类 */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 完成 
            // Restores the button's text, clickability and active background; the tasks also call
            // this directly to unlock the button before the countdown ends.
            resetpassword_btn_getpincode.setText("重新发送");
            resetpassword_btn_getpincode.setClickable(true);
            resetpassword_btn_getpincode
                    .setBackgroundResource(R.drawable.sendpincod_active_bg);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Integer division truncates the remaining time: 45300 ms left shows "45秒后重发".
            resetpassword_btn_getpincode.setText(millisUntilFinished / 1000
                    + "秒后重发");
            resetpassword_btn_getpincode.setClickable(false);

        }
    }

    @OnClick(R.id.resetpassword_btn_getpincode)
    public void onGetPinCodeClick(View v) {
        // The phone is trimmed first, so an entry of only spaces counts as empty.
        userPhone = resetpassword_txt_phone.getText().toString().trim();
        if (userPhone.equals("")) {
            ToastUtils.show(getActivity(), R.string.registration_need_phone);
        }
        else if (!RegexUtils.checkMobile(userPhone)) {
            ToastUtils.show(getActivity(),
                    R.string.registration_phone_format_erroe);
        }
        else {
            // When getIsNetwork returns false, this method does nothing further: the timer does
            // not start and no request is sent.
            if (ToastUtils.getIsNetwork(getActivity())) {
                // The inactive background is set here and is only swapped back by onFinish.
                resetpassword_btn_getpincode
                        .setBackgroundResource(R.drawable.sendpincod_noactive_bg);
                time.start();
                RegGetPinCodeRequest input = new RegGetPinCodeRequest(
                        "重置密码", userPhone);
                execAsyncTask(new PinCode(), input);
            }
        }
    }

    /***
     * 获取PIN码
     */
    class PinCode extends
            AsyncTask<RegGetPinCodeRequest, Void, RegGetPinCodeResult> {

        @Override
        protected RegGetPinCodeResult doInBackground(RegGetPinCodeRequest... params) {
            return getApi().GetRegPinCode(params[0]);
        }

        @Override
        protected void onPostExecute(RegGetPinCodeResult result) {
            // The condition short-circuits, so GetSendStatus is read only when handleResult
            // passes. On either failure, onFinish runs first to unlock the button, and cancel then
            // stops further ticks.
            if (!handleResult(result) || (!result.GetSendStatus())) {
                time.onFinish();
                time.cancel();
            }
            else {
                ToastUtils.show(getActivity(),
                        R.string.registration_pincode_sendseccess);
            }
        }
    }

    @OnClick(R.id.resetpassword_btn_nextstep)
    public void onNextStepClick(View v) {
        // The phone is read again and overwrites userPhone, so the number validated here can
        // differ from the one the pin code was sent to.
        userPhone = resetpassword_txt_phone.getText().toString().trim();
        String valideCode = resetpassword_txt_validecode.getText().toString()
                .trim();
        if (TextUtils.isEmpty(userPhone)) {
            ToastUtils.show(getActivity(), R.string.registration_need_phone);
        }
        else if (!RegexUtils.checkMobile(userPhone)) {
            ToastUtils.show(getActivity(),
                    R.string.registration_phone_format_erroe);
        }
        else if (TextUtils.isEmpty(valideCode)) {
            ToastUtils.show(getActivity(), R.string.registration_need_pincode);
        }
        else {
            if (ToastUtils.getIsNetwork(getActivity())) {
                ValideResetPwdPinCodeRequest input = new ValideResetPwdPinCodeRequest(
                        userPhone, valideCode);
                execAsyncTask(new ValidePinCode(), input);
            }
        }
    }

    /***
     * 验证验证码的正确性
     */
    class ValidePinCode extends
            AsyncTask<ValideResetPwdPinCodeRequest, Void, SimpleResult> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected SimpleResult doInBackground(
                ValideResetPwdPinCodeRequest... params) {

            return getApi().ValideResetPwdPinCode(params[0]);
        }

        @Override
        protected void onPostExecute(SimpleResult result) {
            mProgressDialog.hide();
            // On success the countdown is stopped and the phone step is swapped for the password
            // step, which makes the enter button reachable.
            if (handleResult(result)) {
                time.onFinish();
                time.cancel();
                resetpassword_layout_validephone.setVisibility(View.GONE);
                resetpassword_layout_resetpwd.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnClick(R.id.resetpassword_btn_enter)
    public void onEnterResetPwdClick(View v) {
        String pwd = resetpassword_txt_password.getText().toString().trim();
        String pwd_confirm = resetpassword_txt_confirmpassword.getText()
                .toString().trim();
        // The branches check in order: password present, password format, confirmation present,
        // then exact match. Only the first failure is reported.
        if (TextUtils.isEmpty(pwd)) {
            ToastUtils.show(getActivity(), R.string.registration_need_pwd);
        }

        else {
            // 6-20 letters or digits, but not digits only
            if (!Pattern.matches("[0-9|a-z|A-Z]{6,20}", pwd)
                    || Pattern.matches("[0-9]{6,20}", pwd)) {
                ToastUtils
                        .show(getActivity(), R.string.registration_pass_format_error);
            }
            else if (TextUtils.isEmpty(pwd_confirm)) {
                ToastUtils.ShowText(getActivity(), "请输入确认密码");
            }
            else {
                // Both values were trimmed, so surrounding spaces do not cause a mismatch.
                if (!pwd.equals(pwd_confirm)) {
                    ToastUtils.ShowText(getActivity(), "两次输入密码不一致");
                }
                else {
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        // Only the MD5 hash goes into the request; the plain-text password is not
                        // passed on.
                        String md5PWD = ApiUtils.md5Encode(pwd);
                        // userPhone is the number from the last next-step click, since that step
                        // had to succeed to show this layout.
                        ResetPasswordRequest input = new ResetPasswordRequest(
                                userPhone, md5PWD);
                        execAsyncTask(new ResetPassword(), input);
                    }
                }
            }

        }

    }

    class ResetPassword extends
            AsyncTask<ResetPasswordRequest, Void, ResetPasswordResult> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected ResetPasswordResult doInBackground(
                ResetPasswordRequest... params) {

            return getApi().ResetPassword(params[0]);
        }

        @Override
        protected void onPostExecute(ResetPasswordResult result) {
            mProgressDialog.hide();
            // Any exception while reading the profile or broadcasting is only printed, and the
            // screen then stays open.
            try {
                if (handleResult(result)) {
                    SingleUserInfo userInfo = result.getUserInfo();
                    String nickName = userInfo.getUserNickName();
                    String userIID = userInfo.getUserIID();
                    String account = userInfo.getUserAccount();
                    UIAplication.getInstance().saveUserNickName(nickName);
                    UIAplication.getInstance().saveUserIID(userIID);
                    UIAplication.getInstance().saveUserAccount(
                            userInfo.getUserAccount());
                    UIAplication.getInstance().saveUserName(
                            userInfo.getUserName());
                    UIAplication.getInstance().saveUserPhone(
                            userInfo.getUserPhone());
                    UIAplication.getInstance().saveUserIDCard(
                            userInfo.getUserIDCard());
                    UIAplication.getInstance().saveUserImgUrl(
                            userInfo.getUserHeadImgUrl());
                    // 发送用户已登录广播消息
                    Intent intent = new Intent();
                    String displayName;
                    // A null or empty nickname falls back to the account, so nickName "" with
                    // account "u1" sends "u1".
                    if (nickName != null && !nickName.equals("")) {
                        displayName = nickName;
                    }
                    else {
                        displayName = account;
                    }
                    // The receiver gets the display name under "data", with "type" set to "login".
                    intent.putExtra("data", displayName);
                    intent.putExtra("type", "login");
                    // 发送用户已登录广播消息
                    intent.setAction("com.iflytek.action.broadcast");
                    getActivity().sendBroadcast(intent);
                    // The activity is finished only after the profile is saved and the broadcast
                    // is sent.
                    finishActivity();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
