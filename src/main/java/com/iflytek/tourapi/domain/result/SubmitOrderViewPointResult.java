/*
 * Reads the order submission response, copying the returnData, oiIID and oiNumber attributes of an
 * AddOrderResult element into fields exposed by the getters.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 景点门票购买-提交订单
 *
 */
public class SubmitOrderViewPointResult extends BaseResult {
	
	/**
	 * Empty defaults are what callers get when no AddOrderResult element appears; a missing
	 * attribute replaces them with null.
	 */
	private String mOrderId = "";

	private String mReturnData = "";
	
	private String mOrderNo = "";

	/**
	 * 获取服务生成的订单ID
	 *
	 * @return 返回订单ID
	 */
	public String getOrderId() {
		return mOrderId;
	}

	public String getReturnData() {
		return mReturnData;
	}

	/**
	 * 获取服务生成的订单号
	 * @return 订单号
	 */
	public String getOrderNo() {
		return mOrderNo;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes atts) throws SAXException {
		// Case-sensitive element name match.
		if (localName.equals("AddOrderResult")) {
			mReturnData = atts.getValue("returnData");
			mOrderId = atts.getValue("oiIID");
			mOrderNo = atts.getValue("oiNumber");
		}
	}
}
