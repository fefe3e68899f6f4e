/*
 * Shows a login form and signs the user in. Clicks on the form reach the handlers below, and
 * loginOnClick checks the input and hashes the password before running UserLogin. UserLogin calls
 * the API off the UI thread and, on success, stores the profile in the application object,
 * broadcasts a login intent and closes the activity. The inflated view is kept in a field and
 * reused when the view is created again, so onDestroyView detaches it from its parent to let it be
 * added again.
 */
package com.iflytek.tour.client.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.RegistrationActivity;
import com.iflytek.tour.client.activity.ResetPasswordActivity;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.LoginRequest;
import com.iflytek.tourapi.domain.result.LoginResult;
import com.iflytek.tourapi.utils.ApiUtils;

public class LoginFragment extends BaseFragment {
    private final static String TAG = LoginFragment.class.getSimpleName();

    @InjectView(R.id.txt_account)
    EditText txt_account;
    @InjectView(R.id.txt_password)
    EditText txt_password;

    TourProgressDialog mProgressDialog = null;
    String account;
    private View view = null;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated and injected only once; later calls return the same view object.
        if (view == null) {
            view = inflater.inflate(R.layout.frag_login_new, container, false);
            ButterKnife.inject(this, view);
        }
        // A new dialog is created on every call and replaces the earlier one, and UserLogin reads
        // this field when it shows and dismisses it.
        mProgressDialog = new TourProgressDialog(getActivity(), false);
        return view;
    }

    @Override
    @OnClick(R.id.login_back)
    public void onActionBack(View v) {
        SystemUtils.hideSoftInputFromWindow(getActivity(), v);
        finishActivity();
        super.onActionBack(v);
    }

    @OnClick(R.id.txt_user_registration)
    public void onTxtRegistrationClick(View v) {
        RegistrationActivity.pop(getActivity());
        getActivity().finish();
    }

    @OnClick(R.id.login_txt_forgetpwd)
    public void onForgetPwdClick(View v) {
        ResetPasswordActivity.pop(getActivity());
        finishActivity();
    }

    @OnClick(R.id.btn_login)
    public void loginOnClick(View v) {
        SystemUtils.hideSoftInput(getActivity());
        // Both inputs are trimmed, so text made only of spaces counts as empty. The account is
        // kept in a field, but the result handler uses the account returned by the server instead.
        account = txt_account.getText().toString().trim();
        String password = txt_password.getText().toString().trim();
        // The hash is computed before the empty checks, but it is only sent when both checks pass.
        String realPsss = ApiUtils.md5Encode(password);

        if (account.equals("")) {
            ToastUtils.show(getActivity(), R.string.login_user_account_tip);
            return;
        }

        if (password.equals("")) {
            ToastUtils.show(getActivity(), R.string.login_user_password_tip);
            return;
        }
        LoginRequest input = new LoginRequest(account, realPsss, "");
        // The request is only started when getIsNetwork returns true; otherwise the click ends
        // here without a request.
        if (ToastUtils.getIsNetwork(getActivity())) {
            execAsyncTask(new UserLogin(), input);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((ViewGroup) view.getParent()).removeView(view);
    }

    class UserLogin extends AsyncTask<LoginRequest, Void, LoginResult> {

        @Override
        protected void onPreExecute() {

            mProgressDialog.show();
        }

        @Override
        protected LoginResult doInBackground(LoginRequest... params) {
            // Runs on a background thread, and only the first request passed to execute is used.
            return getApi().UserLogin(params[0]);

        }

        @Override
        protected void onPostExecute(LoginResult output) {
            mProgressDialog.dismiss();
            // The result is checked in this order: network error, unknown error, successful login,
            // result code 400, and finally the server's own message.
            if (output.isNetError()) {
                ToastUtils.ShowText(getActivity(), "网络错误");
            } else if (output.isUnKonwError()) {
                ToastUtils.ShowText(getActivity(), "发生未知错误，错误码：" + output.getResultCode());
            } else if (output.isSucess() && output.isLoginSucess()) {
                String nickName = output.getUserNickName();
                String userIID = output.getUserIID();
                String account = output.getUserAccount();

                UIAplication.getInstance().saveUserIID(userIID);
                UIAplication.getInstance().saveUserAccount(output.getUserAccount());

                UIAplication.getInstance().saveUserName(output.getUserName());
                UIAplication.getInstance().saveUserPhone(output.getUserPhone());
                UIAplication.getInstance().saveUserIDCard(output.getUserIDCard());
                UIAplication.getInstance().saveUserImgUrl(output.getUserHeadImgUrl());


                // Falls back to the returned account when the nickname is null or empty. For
                // example, an empty nickname with account "alice" is saved and greeted as "alice".
                if (nickName == null || nickName.equals(""))
                    nickName = account;
                UIAplication.getInstance().saveUserNickName(nickName);

                ToastUtils.ShowText(getActivity(), "欢迎回来，" + nickName);
                //发送广播
                Intent intent = new Intent();
                // The broadcast carries the nickname under "data" and the event kind under "type".
                intent.putExtra("data", nickName);
                intent.putExtra("type", "login");
                intent.setAction("com.iflytek.action.broadcast");
                getActivity().sendBroadcast(intent);

                finishActivity();
            } else if (output.getResultCode().equals("400")) {
                ToastUtils.show(getActivity(), R.string.login_user_loginfalse);
            } else {
                ToastUtils.ShowText(getActivity(), output.getUserMsg());
            }
        }
    }
}
