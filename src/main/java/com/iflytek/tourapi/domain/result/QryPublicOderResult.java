package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**公共订单信息
 * @description
 *
 */
public class QryPublicOderResult extends BaseResult{
	
	/**订单IIID */
	private String oiIID;
	/** 订单编号 */
	private String oiNumber;
	/**
	 * Filled from the AddOrderResult returnData attribute.
	 */
	private String returnData;
	
	/**
	 * Read from the oiPay attribute, not an attribute named orderPayMoney. It is kept as the raw
	 * string.
	 */
	private String orderPayMoney;

	/**
	 * @return the returnData
	 */
	public String getReturnData() {
		return returnData;
	}

	/**
	 * @param returnData the returnData to set
	 */
	public void setReturnData(String returnData) {
		this.returnData = returnData;
	}

	/**
	 * @return the oiIID
	 */
	public String getOiIID() {
		return oiIID;
	}

	/**
	 * @param oiIID the oiIID to set
	 */
	public void setOiIID(String oiIID) {
		this.oiIID = oiIID;
	}

	/**
	 * @return the oiNumber
	 */
	public String getOiNumber() {
		return oiNumber;
	}

	/**
	 * @param oiNumber the oiNumber to set
	 */
	public void setOiNumber(String oiNumber) {
		this.oiNumber = oiNumber;
	}

	/**
	 * @return the orderPayMoney
	 */
	public String getOrderPayMoney() {
		return orderPayMoney;
	}

	/**
	 * @param orderPayMoney the orderPayMoney to set
	 */
	public void setOrderPayMoney(String orderPayMoney) {
		this.orderPayMoney = orderPayMoney;
	}

	/**
	 * Only the AddOrderResult element is read. SAX getValue returns null for an absent attribute,
	 * so each field can end up null. End tags are left to BaseResult.
	 */
	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("AddOrderResult")){
			setOiIID(attributes.getValue("oiIID"));
			setOiNumber(attributes.getValue("oiNumber"));
			setReturnData(attributes.getValue("returnData"));
			setOrderPayMoney(attributes.getValue("oiPay"));
		}
	}

}
