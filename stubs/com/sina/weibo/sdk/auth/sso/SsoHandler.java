// Stand-in for the Sina Weibo SDK's sign-in: there is no Weibo sign-in service here, so authorize answers an error through the listener.
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

public class SsoHandler {
    public SsoHandler(Activity activity, AuthInfo authInfo) {}

    public void authorize(final WeiboAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.onWeiboException(new WeiboException("本机没有微博登录服务")); }
        });
    }

    /** No Weibo screen is ever started, so there is never a result to hand on. */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {}
}
