/*
 * Integer request codes offset from a shared base, telling a pay request from an install check.
 */
package com.iflytek.tour.client.pay;

/**
 * 支付相关ID
 */
public final class AlixId {
	public static final int BASE_ID = 0;
	
	public static final int RQF_PAY = BASE_ID + 1;
	
	/** 检测安全服务或者安装过程 **/
	public static final int RQF_INSTALL_CHECK = BASE_ID + 2;

	
}
