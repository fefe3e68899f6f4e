/*
 * Builds a method 1206 request that fetches a UnionPay TN. It carries only the order number and
 * total as simple parameters.
 */
package com.iflytek.tourapi.domain.request.pay;

import com.iflytek.tourapi.domain.request.BaseRequest;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/** 银联支付取 TN 号 (1206); 与 1204 一样以订单号为 oiIID */
public class unionPayRequest extends BaseRequest {
	/**
	 * Sent under the key oiIID.
	 */
	private String mOrderId; // 订单号
	/**
	 * Sent under the key totalfee, as the caller's string, without formatting.
	 */
	private String mPayAmount; // 订单总金额

	public unionPayRequest(String orderNumber, String orderMoney) {
		mOrderId = orderNumber;
		mPayAmount = orderMoney;
	}

	@Override
	public String getMethodId() {
		return "1206";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("oiIID", mOrderId);
		simpleParams.put("totalfee", mPayAmount);
	}

	/**
	 * No nested XML is added to the request.
	 */
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
