// Stand-in for the Tencent QQ SDK: there is no QQ sign-in service here, so login answers an error through the listener.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;

public class Tencent {
    private final QQToken token;

    private Tencent(String appId) { token = new QQToken(appId); }

    public static Tencent createInstance(String appId, Context context) { return new Tencent(appId); }

    /** Answers onError(-6, "本机没有QQ登录服务") on the main thread. */
    public static void refuse(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.onError(new UiError(-6, "no QQ", "本机没有QQ登录服务")); }
        });
    }

    public int login(Activity activity, String scope, IUiListener listener) {
        refuse(listener);
        return 0;
    }

    public void logout(Context context) {
        token.setAccessToken(null, "0");
        token.setOpenId(null);
    }

    public boolean isSessionValid() { return token.isSessionValid(); }

    public void setAccessToken(String accessToken, String expiresIn) { token.setAccessToken(accessToken, expiresIn); }

    public void setOpenId(String openId) { token.setOpenId(openId); }

    public String getAccessToken() { return token.getAccessToken(); }

    public QQToken getQQToken() { return token; }

    /** No QQ screen is ever started, so there is never a result to hand on. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
