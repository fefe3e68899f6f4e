/*
 * Captures the alIID attribute of an AddressInfo element; getALIID returns it, or null if no such
 * element appeared.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UserAddressResult extends BaseResult {
	String alIID;

	public String getALIID() {
		return this.alIID;
	}

	protected void parseStartElement(String uri, String localName,
			String qName, Attributes atts) throws SAXException {
		if (localName.equalsIgnoreCase("AddressInfo")) {
			this.alIID = atts.getValue("alIID");
		}
	}
}
