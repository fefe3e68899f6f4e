/*
 * Wraps an order's TN string, read from the TnNumber attribute, or null when that attribute is
 * absent.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class TnInfo {

	public TnInfo(Attributes attr){
		tnString = attr.getValue("TnNumber");
	}
	private String tnString = "";//订单TN号

	public String getTnString() {
		return tnString;
	}

	public void setTnString(String tnString) {
		this.tnString = tnString;
	}

	
	
}
