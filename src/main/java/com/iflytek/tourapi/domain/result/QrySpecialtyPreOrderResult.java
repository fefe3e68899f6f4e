/*
 * Reads the reply to placing a specialty order: the AddOrderResult tag, matched case-sensitively,
 * supplies the return data, order id and order number.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QrySpecialtyPreOrderResult extends BaseResult {
	/**
	 * Empty until an AddOrderResult tag is seen; after that, an attribute missing from the tag
	 * makes its getter return null, because SAX getValue returns null for absent attributes.
	 */
	private String mOrderId = "";
	private String mReturnData = "";
	private String mOrderNo = "";

	public String getOrderId() {
		return mOrderId;
	}

	public String getReturnData() {
		return mReturnData;
	}

	public String getOrderNo() {
		return mOrderNo;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equals("AddOrderResult")) {
			mReturnData = attributes.getValue("returnData");
			mOrderId = attributes.getValue("oiIID");
			mOrderNo = attributes.getValue("oiNumber");
		}
	}
}
