/*
 * Reads the user info returned after a password reset from the attributes of the LoginUserInfo
 * element.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ResetPasswordResult  extends BaseResult {
	/**
	 * Null until a LoginUserInfo element is parsed.
	 */
	private SingleUserInfo userInfo;
	
	
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		  if(localName.equalsIgnoreCase("LoginUserInfo")){
			  userInfo= new SingleUserInfo(attrs);
			}
	}
	public SingleUserInfo getUserInfo() {
		return userInfo;
	}
	
}
