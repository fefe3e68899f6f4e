/*
 * Base activity that gives its subclasses QQ and Weibo third-party login, page statistics,
 * notification clearing and a hook for WeChat-pay results. A caller first runs onCreate, which
 * builds the Weibo SSO handler, and then calls thirdLogin with a type and a ThirdAppLoginCallBack.
 * For QQ, loginListener stores the token and openid on the static Tencent instance. A worker
 * thread then fetches the union id over HTTP and posts it to the main-thread handler, which
 * requests the profile. For Weibo, the SSO handler authorizes, the token is saved and UsersAPI
 * supplies the profile. Both paths report through callBackSuccess or callBackFaild on the stored
 * callback, and their SDK results arrive through onActivityResult.
 */
package com.iflytek.tour.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mobstat.StatService;
import com.iflytek.tour.utils.AccessTokenKeeper;
import com.iflytek.tour.utils.ThirdAppLoginCallBack;
import com.iflytek.tour.utils.ThirdAppUserInfo;
import com.iflytek.tour.weibo.utils.LogoutAPI;
import com.iflytek.tour.weibo.utils.UsersAPI;
import com.iflytek.tour.wxapi.WXPayCallBack;
import com.iflytek.tour.wxapi.WXPayConstants;
import com.lanretor.utils.JsonGetUtil;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.net.RequestListener;
import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends FragmentActivity {
    static final int NOTIFY_ID = 4400;
    /** QQ信息 */
    public static Tencent mTencent;
    /**
     * Rebuilt for each QQ profile request, so it carries whatever token initOpenidAndToken last
     * set.
     */
    private UserInfo mQQUserInfo = null;
    /**
     * Set through setWXPayCallBack; while it is null, pay results reaching onActivityResult are
     * ignored.
     */
    private WXPayCallBack wxPayCallBack = null;

    /** Weibo信息 */
    private Oauth2AccessToken mAccessToken; // WeiboAccessToken管理类
    private AuthInfo mAuthInfo; // WeiboSDK的授权信息管理类
    private SsoHandler mSsoHandler; // WeiboSDK的单点登录实现类
    private UsersAPI mUsersAPI; // “获取用户信息”接口类

    /**
     * Receiver for the current login attempt; each thirdLogin call replaces it, and every QQ and
     * Weibo listener below reports to it, so it must be set before any listener fires.
     */
    private ThirdAppLoginCallBack mCallBack;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    // 初始化
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mTencent is static, so this check keeps one Tencent instance shared by every subclass
        // and by the static initOpenidAndToken.
        if (mTencent == null) {
            mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this);
        }
        // Loads the saved Weibo token so that thirdLogin can revoke a still-valid session before
        // authorizing again.
        if (mAccessToken == null) {
            mAccessToken = AccessTokenKeeper.readAccessToken(BaseActivity.this);
        }
        // Auth info and SSO handler are rebuilt on every create; the Weibo branch of thirdLogin
        // and onActivityResult both rely on mSsoHandler being set here.
        mAuthInfo = new AuthInfo(this, "YOUR_WEIBO_APP_KEY",
                "http://www.tour.example",
                "email,direct_messages_read,direct_messages_write," +
                        "friendships_groups_read,friendships_groups_write," +
                        "statuses_to_me_read,follow_app_official_microblog,"
                        + "invitation_write");
        mSsoHandler = new SsoHandler(BaseActivity.this, mAuthInfo);
    }

    /**
     * 判断服务是否在运行
     *
     * @param mContext
     * @param className
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context mContext, String className) {
        // Asks ActivityManager for at most 30 running services and compares the full class name
        // exactly, so a simple name or a subclass name does not match; an empty list returns false
        // at once.
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) mContext
                .getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager
                .getRunningServices(30);
        if (!(serviceList.size() > 0)) {
            return false;
        }
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }

    // 清除通知，ID为0时清除全部
    protected void clearNotification(int oId) {
        // Passing 0 cancels every notification of this app, any other id cancels just that one;
        // exceptions are printed and swallowed, so callers never see a failure.
        try {
            NotificationManager nm = (NotificationManager) this
                    .getSystemService(Context.NOTIFICATION_SERVICE);
            if (oId == 0) {
                nm.cancelAll();
            } else {
                nm.cancel(oId);
            }
        } catch (Exception ex) {
            System.err.println(ex.getMessage());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Statistics pause and resume are paired with onResume below; subclasses that override
        // either method must call super to keep page timing.
        StatService.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    // ************************************ 网络连接异常
    // *******************************************************
    // 启动网络异常的界面
    protected void startNetErrorActivity() {
        // Finishes after launching the error screen, so this activity leaves the back stack.
        WapNetErrorActivity.start(this);
        this.finish();
    }

    @SuppressLint("DefaultLocale")
    public void thirdLogin(String type, ThirdAppLoginCallBack callBack) {
        this.mCallBack = callBack;
        // The type is compared in lower case, so "QQ" and "qq" both choose this branch; a type
        // matching neither branch starts nothing and the callback is never called.
        if (type.toLowerCase().equals("qq")) {
            // An existing QQ session is logged out first, so each call starts a fresh
            // authorization.
            if (mTencent.isSessionValid()) {
                mTencent.logout(this);
            }
            mTencent.login(this, "all", loginListener);
        }
        if (type.toLowerCase().equals("weibo")) {
            // A valid Weibo token is revoked with a synchronous call on the calling thread and
            // erased from storage before authorizing again.
            if (mAccessToken != null && mAccessToken.isSessionValid()) {
                new LogoutAPI(this, "YOUR_WEIBO_APP_KEY", mAccessToken).syncLogout();
                AccessTokenKeeper.clear(this);
                mAccessToken = null;
            }
            mSsoHandler.authorize(new AuthListener());
        }
    }

    private void getQQUserInfo(String unionID) {
        // Without a valid session the union id from getUserUnionID is discarded and the attempt
        // fails here.
        if (mTencent == null || (!mTencent.isSessionValid())) {
            mCallBack.callBackFaild("qq授权失败");
            return;
        }
        IUiListener listener = new IUiListener() {

            @Override
            public void onError(UiError e) {
                mCallBack.callBackFaild("qq用户信息获取:" + e.errorDetail);
            }

            @Override
            public void onComplete(Object response) {
                // A null response or an empty JSON object counts as failure; otherwise nickname,
                // figureurl_qq_2 and gender are mapped, with the union id as user id.
                if (response == null) {
                    mCallBack.callBackFaild("qq用户信息获取:返回为空");
                    return;
                } else {
                    JSONObject jo = (JSONObject) response;
                    if (jo != null && jo.length() == 0) {
                        mCallBack.callBackFaild("qq用户信息获取:返回为空");
                        return;
                    } else {
                        System.out.println("qq用户信息:" + jo.toString());
                        ThirdAppUserInfo uInfo = new ThirdAppUserInfo();
                        uInfo.setUserID(unionID);
                        uInfo.setUserNickName(JsonGetUtil.getString(jo, "nickname"));
                        uInfo.setUserImgUrl(JsonGetUtil.getString(jo, "figureurl_qq_2"));
                        uInfo.setUserSex(JsonGetUtil.getString(jo, "gender"));
                        mCallBack.callBackSuccess(uInfo);
                        return;
                    }
                }
            }

            @Override
            public void onCancel() {
                mCallBack.callBackFaild("qq用户信息获取:取消");
            }
        };
        mQQUserInfo = new UserInfo(this, mTencent.getQQToken());
        mQQUserInfo.getUserInfo(listener);
    }

    /**
     * Receives QQ login results both from the SDK and via onActivityResult; on success it stores
     * token and openid, then starts the union-id lookup on a background thread.
     */
    IUiListener loginListener = new BaseUiListener() {
        @Override
        protected void doComplete(JSONObject values) {
            System.out.println("qq授权：" + values.optString("openid"));
            initOpenidAndToken(values);
            getUserUnionID();
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            String value = (String) msg.obj;
            switch (msg.what) {
                case 1:
                    getQQUserInfo(value);
                    break;

                default:
                    mCallBack.callBackFaild("获取QQ用户唯一标识:" + value);
                    break;
            }
        }

        ;
    };

    /**
     * Static because it only touches the static mTencent; a missing key throws JSONException,
     * which is swallowed, and any empty value leaves the previous token and openid in place.
     */
    public static void initOpenidAndToken(JSONObject jsonObject) {
        try {
            String token = jsonObject.getString("access_token");
            String expires = jsonObject.getString("expires_in");
            String openId = jsonObject.getString("openid");
            if (!TextUtils.isEmpty(token) && !TextUtils.isEmpty(expires)
                    && !TextUtils.isEmpty(openId)) {
                mTencent.setAccessToken(token, expires);
                mTencent.setOpenId(openId);
            }
        } catch (Exception e) {
        }
    }

    ;

    /**
     * The blocking HTTP request runs on its own thread and returns results only as handler
     * messages, so the callback is always invoked on the main thread.
     */
    private void getUserUnionID() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                String urlFormate =
                        "https://graph.qq.com/oauth2.0/me?access_token=%s&unionid=1";
                try {
                    String serverURL = String.format(urlFormate,
                            mTencent.getAccessToken());
                    String resultStr = "";
                    HttpGet httpRequest = new HttpGet(serverURL);
                    HttpResponse httpResponse = new DefaultHttpClient()
                            .execute(httpRequest);
                    // Only status 200 is read; any other status becomes a what-2 message.
                    if (httpResponse.getStatusLine().getStatusCode() == 200) {
                        String strResult = EntityUtils.toString(
                                httpResponse.getEntity());
                        int unionID_i = strResult.indexOf("unionid");
                        if (unionID_i >= 0) {
                            // 跳过 unionid":" 取出36位的唯一标识
                            int start = unionID_i + "unionid".length() + 3;
                            // Example: if "unionid" is found at index 40, start = 40 + 7 + 3 = 50
                            // and characters 50 to 85 are taken as the id.
                            resultStr = strResult.substring(start, start + 36);
                            System.out.println("unionid:" + resultStr);
                            Message msg = handler.obtainMessage(1, resultStr);
                            handler.sendMessage(msg);
                        } else {
                            Message msg = handler.obtainMessage(2, "未能获取QQ用户唯一标识");
                            handler.sendMessage(msg);
                        }
                    } else {
                        Message msg = handler.obtainMessage(2, "获取QQ用户唯一标识请求失败");
                        handler.sendMessage(msg);
                    }
                } catch (Exception e) {
                    // Any exception in the request or in parsing ends in a what-2 message, so the
                    // callback still hears of the failure.
                    e.printStackTrace();
                    Message msg = handler.obtainMessage(2, "网络请求异常");
                    handler.sendMessage(msg);
                }
            }
        }).start();
    }

    // *********************************** QQ阶段 *********************************
    private class BaseUiListener implements IUiListener {

        /**
         * Null or empty responses fail here, so doComplete in subclasses only ever receives a
         * non-empty JSONObject.
         */
        @Override
        public void onComplete(Object response) {
            if (response == null) {
                mCallBack.callBackFaild("qq授权失败：返回为空");
                return;
            } else {
                JSONObject jo = (JSONObject) response;
                if (jo != null && jo.length() == 0) {
                    mCallBack.callBackFaild("qq授权失败：返回为空");
                    return;
                } else {
                    doComplete((JSONObject) response);
                }
            }
        }

        /**
         * Hook for anonymous subclasses such as loginListener; the default does nothing.
         */
        protected void doComplete(JSONObject values) {
        }

        @Override
        public void onError(UiError e) {
            mCallBack.callBackFaild("qq授权失败：" + e.errorDetail);
        }

        @Override
        public void onCancel() {
            mCallBack.callBackFaild("qq授权失败：用户取消");
        }
    }

    // *********************************** Weibo阶段 *********************************
    protected class AuthListener implements WeiboAuthListener {
        @Override
        public void onComplete(Bundle values) {
            mAccessToken = Oauth2AccessToken.parseAccessToken(values);

            // The valid token is written to AccessTokenKeeper before getWeiboUserInfo, because
            // that method reads it back from storage.
            if (mAccessToken.isSessionValid()) {
                AccessTokenKeeper.writeAccessToken(BaseActivity.this, mAccessToken);
                System.out.println("授权信息：" + mAccessToken.getUid());
                // 调用获取用户信息的方法
                getWeiboUserInfo();
            } else {
                // When the session is invalid, the returned code is only logged and the failure is
                // reported as a package and signature mismatch.
                String code = values.getString("code");
                System.out.println("code:" + code);
                mCallBack.callBackFaild("weibo授权失败：包名和签名不匹配");
            }
        }

        @Override
        public void onCancel() {
            mCallBack.callBackFaild("weibo授权失败：取消授权");
        }

        @Override
        public void onWeiboException(WeiboException e) {
            mCallBack.callBackFaild("weibo授权异常：" + e.getMessage());
        }
    }

    private void getWeiboUserInfo() {
        // Rereads the token that AuthListener just saved; the uid string must parse as a long, or
        // parseLong throws.
        mAccessToken = AccessTokenKeeper.readAccessToken(this);

        // 获取用户信息接口
        mUsersAPI = new UsersAPI(this, "YOUR_WEIBO_APP_KEY", mAccessToken);

        long uid = Long.parseLong(mAccessToken.getUid());

        // 获取用户信息接口
        mUsersAPI.show(uid, mListener);
    }

    /**
     * Turns the users API reply into ThirdAppUserInfo with the Weibo uid as user id; empty text,
     * an empty object or invalid JSON are all reported as failures.
     */
    private RequestListener mListener = new RequestListener() {
        @Override
        public void onComplete(String response) {
            // 显示用户信息
            if (TextUtils.isEmpty(response)) {
                mCallBack.callBackFaild("weibo用户信息获取:返回为空");
            } else {
                try {
                    JSONObject jo = new JSONObject(response);
                    if (jo != null && jo.length() == 0) {
                        mCallBack.callBackFaild("weibo用户信息获取:返回为空");
                    } else {
                        System.out.println(jo.toString());
                        ThirdAppUserInfo uInfo = new ThirdAppUserInfo();
                        uInfo.setUserID(mAccessToken.getUid());
                        uInfo.setUserNickName(JsonGetUtil.getString(jo, "screen_name"));
                        uInfo.setUserImgUrl(JsonGetUtil.getString(jo, "profile_image_url"));
                        uInfo.setUserSex(JsonGetUtil.getString(jo, "gender"));

                        mCallBack.callBackSuccess(uInfo);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    System.out.println(response);
                    mCallBack.callBackFaild("weibo用户信息转json异常");
                }
            }
        }

        @Override
        public void onWeiboException(WeiboException e) {
            mCallBack.callBackFaild("weibo用户信息获取异常:" + e.getMessage());
        }
    };

    // *********************************** qq和weibo授权回调 *********************************
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d("Main", "-->onActivityResult " + requestCode + " resultCode=" + resultCode);
        // Request codes are matched as literal values: the two QQ codes go to Tencent with
        // loginListener, and the other goes to the Weibo SSO handler; each check runs
        // independently.
        if (requestCode == 11101 || requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);
        }
        if (requestCode == 32973 && mSsoHandler != null) {
            mSsoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
        if (requestCode == WXPayConstants.CODE_REQUESTPAY && wxPayCallBack != null) {
            // The pay result is read from data, the Intent WXPayActivity sends back. The
            // code is -2 when there is none.
            int code = data == null ? -2 : data.getIntExtra(WXPayConstants.KEY_WXPAY_RETURNCODE, -2);
            String strInfo = data == null ? null : data.getStringExtra(WXPayConstants.KEY_WXPAY_RETURNSTR);
            wxPayCallBack.wxPayCallBack(code, strInfo);
        }
        // Called last so the support library still passes the result on to fragments.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only one pay callback is kept; a later call replaces the earlier one.
     */
    public void setWXPayCallBack(WXPayCallBack callBack) {
        wxPayCallBack = callBack;
    }
}
