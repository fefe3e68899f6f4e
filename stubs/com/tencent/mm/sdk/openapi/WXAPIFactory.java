// Stand-in for the WeChat SDK: there is no WeChat here, so a request is answered "cancelled" (-2) to the handler given to handleIntent, unless a test set answerPaid(true) (0).
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public class WXAPIFactory {
    private static volatile boolean paid;

    /** Test-only: makes every later request answer errCode 0. */
    public static void answerPaid(boolean isPaid) { paid = isPaid; }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            private IWXAPIEventHandler handler;

            public boolean registerApp(String id) { return true; }

            /** No WeChat answer ever arrives in an Intent; the handler is kept for answers to sendReq. */
            public boolean handleIntent(Intent intent, IWXAPIEventHandler h) {
                handler = h;
                return false;
            }

            // Answers only if handleIntent was called earlier on this object; WeChat instead sends
            // its answer as an Intent to the app's entry activity.
            public boolean sendReq(BaseReq req) {
                final IWXAPIEventHandler h = handler;
                final BaseResp resp = paid ? new BaseResp(req.getType(), 0, null) : new BaseResp(req.getType(), -2, "用户取消");
                if (h != null) new Handler(Looper.getMainLooper()).post(new Runnable() { public void run() { h.onResp(resp); } });
                return true;
            }
        };
    }
}
