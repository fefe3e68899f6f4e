// Stand-in for the UnionPay payment screen class (named by callers; never started, see UPPayAssistEx).
package com.unionpay.uppay;

import android.app.Activity;

public class PayActivity extends Activity {
}
