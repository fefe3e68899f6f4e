/*
 * Describes a payment request for a tour line order. It holds an order id, a title, a description
 * and a float amount, and sends them as four simple parameters under method id 1204 with no XML
 * body.
 */
package com.iflytek.tourapi.domain.request.pay;

import com.iflytek.tourapi.domain.request.BaseRequest;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AlipayForTourLineRequest extends BaseRequest {
	private String mOrderId; //支付平台分配的商户订单唯一标识
	private String mSubject; // 商品的标题/交易标题/订单标题/订单关键字
	private String mBody; // 对一笔交易的具体描述信息
	/**
	 * Held as a float here, while the other 1204 request keeps the amount as text.
	 */
	private float mPayAmount; // 订单总金额

	public AlipayForTourLineRequest(String oId, String subject, String body,
			float amount) {
		mOrderId = "";
		mSubject = "";
		mBody = "";
		mPayAmount = 0;
		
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
	
	public float getPayAmount() {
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
		// The float becomes text through string concatenation, so 12.5f is sent as "12.5" and 100f
		// as "100.0".
		simpleParams.put("totalfee", getPayAmount() + "");
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
