/*
 * Takes userIID from a RegisterUserInfo element when the base result's count is positive, and
 * otherwise stores an empty string.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class UserRegResult extends BaseResult {
	/**
	 * Remains null if no RegisterUserInfo element is parsed.
	 */
	String userIID;

	public String GetUserIID() {
		return this.userIID;
	}

	protected void parseStartElement(String uri, String localName,
			String qName, Attributes atts) throws SAXException {
		if (localName.equalsIgnoreCase("RegisterUserInfo")) {
			if (getResultCount() > 0) {
				this.userIID = atts.getValue("userIID");
			} else {
				this.userIID = "";
			}
		}
	}
}
