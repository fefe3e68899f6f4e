// Stand-in for the Alipay payment SDK: there is no payment service here, so pay answers "cancelled" (6001) unless a test set answerPaid(true).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean paid;

    /**
     * The activity is ignored here; the Alipay SDK's PayTask uses it to show its payment screens.
     */
    public PayTask(Activity activity) {}

    /** Test-only: makes every later pay() answer success (9000). */
    public static void answerPaid(boolean isPaid) { paid = isPaid; }

    /**
     * Paid: resultStatus={9000};memo={};result={order info&success="true"&sign_type="RSA"&sign=the order's sign},
     * with the order info and sign read from the request ("...&sign=\"..\"&sign_type=\"RSA\"").
     */
    public String pay(String orderInfo) {
        int s = orderInfo == null ? -1 : orderInfo.indexOf("&sign=");
        if (!paid || s < 0) return "resultStatus={6001};memo={用户中途取消};result={}";
        int t = orderInfo.indexOf("&sign_type=", s);
        String sign = orderInfo.substring(s + 6, t < 0 ? orderInfo.length() : t);
        return "resultStatus={9000};memo={};result={" + orderInfo.substring(0, s)
                + "&success=\"true\"&sign_type=\"RSA\"&sign=" + sign + "}";
    }
}
