/*
 * Captures sign-in data from a response: the UserSignInfo start tag builds the object from its
 * attributes, and end tags go straight to the base handling.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.UserSignInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryUserSignIntegralResult extends BaseResult{
	
	/**
	 * Null until a UserSignInfo element is read; a later such element replaces it.
	 */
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
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		if (localName.equalsIgnoreCase("UserSignInfo")) {
			signInfo=new UserSignInfo(attrs);
		}
	}

}
