/*
 * Parses an invoice response into one receipt record built from the attributes of the ReceiptInfo
 * element. The record stays null when that element is absent.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class MyinvoiceResult extends BaseResult{
	
	private SingleReceiptInfo receiptInfo = null;

	public SingleReceiptInfo getReceiptInfo() {
		return receiptInfo;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if(localName.equalsIgnoreCase("ReceiptInfo")){
			receiptInfo = new SingleReceiptInfo(attributes);
		}
	}

}
