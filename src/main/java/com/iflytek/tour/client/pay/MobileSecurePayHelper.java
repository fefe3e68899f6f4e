/*
 * Asks the package manager for the Alipay client package before payment. If the package is
 * missing, it shows a toast asking for installation and returns false.
 */
package com.iflytek.tour.client.pay;

import android.content.Context;
import android.content.pm.PackageManager;

import com.iflytek.tour.utils.ToastUtils;

/** Checks that the Alipay client, which PayTask hands the payment to, is installed. */
public class MobileSecurePayHelper {
	static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphone";
	private Context mContext;

	public MobileSecurePayHelper(Context context) {
		this.mContext = context;
	}

	/** True when the Alipay client is installed; otherwise asks the user to install it. */
	public boolean detectMobile_sp() {
		try {
			// Only whether the package exists matters; the returned info is discarded.
			mContext.getPackageManager().getPackageInfo(ALIPAY_PACKAGE, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			ToastUtils.ShowText(mContext, "请先安装支付宝客户端");
			return false;
		}
	}
}
