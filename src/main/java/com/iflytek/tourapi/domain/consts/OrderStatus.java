/*
 * Order status labels kept as plain String constants with no behaviour; any code matching a status
 * against them has to use exactly the same text, since nothing here normalises or maps values.
 */
package com.iflytek.tourapi.domain.consts;

public class OrderStatus {

	public final static String waitPay = "未支付";
	public final static String AlreadyReceiveGoods = "已收货";
	public final static String AlreadySendGoods = "已发货";
	public final static String OrderFail = "订单失败";
	public final static String OrderSuccess = "订单成功";
	public final static String waitRecog = "等待确认";
	public final static String PayAtOnce = "立即支付";
	public final static String trackingLogistics = "跟踪物流";
	public final static String handling = "正在处理";
	public final static String WaitSendGoods="待发货";
}
