/*
 * Parses a sign-in response and keeps the sign record built from the attributes of its
 * UserSignInfo element.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.UserSignInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AddUserSignResult extends BaseResult {
	private UserSignInfo signInfo;

	public UserSignInfo getSignInfo() {
		return signInfo;
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		super.parseEndElement(uri, localName, qName);
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attrs) throws SAXException {
		
		// The tag name is matched ignoring case. If the element never appears, signInfo stays
		// null, and a repeated element replaces the earlier record.
		if (localName.equalsIgnoreCase("UserSignInfo")) {
			signInfo = new UserSignInfo(attrs);
		}
	}
}
