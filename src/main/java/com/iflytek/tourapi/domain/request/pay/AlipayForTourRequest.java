/*
 * Builds a payment request with method id 1204 and the same four parameter names as the tour line
 * request. Here the amount is held and sent as a string.
 */
package com.iflytek.tourapi.domain.request.pay;

import com.iflytek.tourapi.domain.request.BaseRequest;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AlipayForTourRequest extends BaseRequest {
	private String mOrderId; //支付平台分配的商户订单唯一标识
	private String mSubject; // 商品的标题/交易标题/订单标题/订单关键字
	private String mBody; // 对一笔交易的具体描述信息
	/**
	 * Kept as text, so the caller decides how the amount is formatted.
	 */
	private String mPayAmount; // 订单总金额

	public AlipayForTourRequest(String oId, String subject, String body,
			String amount) {
		mOrderId = "";
		mSubject = "";
		mBody = "";
		mPayAmount = "0";

		mOrderId = oId;
		mSubject = subject;
		mBody = body;
		mPayAmount = amount;
	}
	public String getOrderId() {
		return mOrderId;
	}
	
	public String getSubject() {
		return mSubject;
	}
	
	public String getBody() {
		return mBody;
	}
	
	public String getPayAmount() {
		return mPayAmount;
	}
	
	@Override
	public String getMethodId() {
		return "1204";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("oiIID", getOrderId());
		simpleParams.put("subject", getSubject());
		simpleParams.put("body", getBody());
		// The amount text is sent as supplied, so "12.50" stays "12.50" and is never reformatted
		// to "12.5".
		simpleParams.put("totalfee", getPayAmount());
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
