// Stand-in for the UnionPay payment SDK: there is no payment service here, so the calling Activity's onActivityResult gets "pay_result" = "cancel" unless a test set answerPaid(true) ("success").
package com.unionpay;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;

public class UPPayAssistEx {
    public static final int REQUEST_CODE = 10;
    private static volatile boolean paid;

    /** Test-only: makes every later payment answer "success". */
    public static void answerPaid(boolean isPaid) { paid = isPaid; }

    public static void startPayByJAR(final Activity activity, Class<?> payActivity, String spId, String sysProvider,
            final String tn, String mode) {
        final Intent data = new Intent().putExtra("pay_result", paid && tn != null ? "success" : "cancel");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                try {
                    Method m = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                    m.setAccessible(true);
                    m.invoke(activity, REQUEST_CODE, Activity.RESULT_OK, data);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        });
    }
}
