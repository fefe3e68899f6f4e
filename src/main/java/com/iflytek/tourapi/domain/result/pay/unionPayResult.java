/*
 * Pulls the transaction number out of a pay response as the inherited SAX parsing reports each
 * start element.
 */
package com.iflytek.tourapi.domain.result.pay;

import com.iflytek.tourapi.domain.TnInfo;
import com.iflytek.tourapi.domain.result.BaseResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 银联支付 (1206): TnInfo@TnNumber 为交易流水号 */
public class unionPayResult extends BaseResult {

	private String mTNNumber = "";

	public String getTNNumber() {
		return mTNNumber;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes atts) throws SAXException {
		// The name match ignores case. With several TnInfo elements the last one wins, and with
		// none the number stays an empty string.
		if (localName.equalsIgnoreCase("TnInfo")) {
			mTNNumber = new TnInfo(atts).getTnString();
		}
	}
}
