// Stand-in for the Baidu update check: there is no update server here, so the app is always up to date.
package com.baidu.kirin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.kirin.objects.KirinCheckState;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class StatUpdateAgent {
    /**
     * isForce is ignored in this stub.
     */
    public static void checkUpdate(Context context, boolean isForce, final CheckUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { listener.checkUpdateResponse(KirinCheckState.ALREADY_UP_TO_DATE, new HashMap<String, String>()); }
        });
    }

    /**
     * This does nothing here.
     */
    public static void setTestMode() {}

    /** Answers {"choice": the choice posted}. */
    public static void postUserChoice(Context context, final int choice, final PostChoiceListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    listener.PostUpdateChoiceResponse(new JSONObject().put("choice", choice));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
