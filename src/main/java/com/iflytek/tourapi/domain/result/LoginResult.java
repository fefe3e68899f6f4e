/*
 * Parses a login response. The attributes of the LoginUserInfo element supply the user's id,
 * names, account, phone, ID card and avatar link, and the id alone decides whether the login
 * counts as successful.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class LoginResult extends BaseResult {

	/**
	 * Stays false if no LoginUserInfo element arrives.
	 */
	private boolean loginStatus = false;

	private String userIID;
	private String userNickName;
	private String userName;
	private String userAccount;
	private String userPhone;
	private String userIDCard;
	private String userHeadImgUrl;

	public boolean isLoginSucess() {
		return loginStatus;
	}

	public String getUserIID() {
		return userIID;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public String getUserIDCard() {
		return userIDCard;
	}

	public String getUserHeadImgUrl() {
		return userHeadImgUrl;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {

		if (localName.equalsIgnoreCase("LoginUserInfo")) {
			// True only when userIID is present and non-empty. A missing attribute gives null and
			// "" gives false, while "42" gives true.
			loginStatus = !"".equals(attributes.getValue("userIID"))
					&& attributes.getValue("userIID") != null;
			userIID = attributes.getValue("userIID");
			userNickName = attributes.getValue("nickName");
			userName = attributes.getValue("userName");
			userPhone = attributes.getValue("userPhone");
			userAccount = attributes.getValue("userAccount");
			userIDCard = attributes.getValue("userIDCard");
			userHeadImgUrl = attributes.getValue("imgURL");
		}
	}

}
