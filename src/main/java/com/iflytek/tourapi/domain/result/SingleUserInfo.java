/*
 * Holds one user's details read from the attributes of a single SAX element. The constructor
 * copies seven attributes once, the getters only read them back, and no method changes a field
 * after construction.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** LoginUserInfo 元素, 属性同 LoginResult */
public class SingleUserInfo implements Serializable {
	private String userIID;
	private String userNickName;
	private String userName;
	private String userAccount;
	private String userPhone;
	private String userIDCard;
	private String userHeadImgUrl;

	/**
	 * Attribute names do not all match the fields: nickName fills userNickName and imgURL fills
	 * userHeadImgUrl. An absent attribute leaves its field null, which is what Attributes.getValue
	 * returns for it.
	 */
	public SingleUserInfo(Attributes attrs) {
		userIID = attrs.getValue("userIID");
		userNickName = attrs.getValue("nickName");
		userName = attrs.getValue("userName");
		userAccount = attrs.getValue("userAccount");
		userPhone = attrs.getValue("userPhone");
		userIDCard = attrs.getValue("userIDCard");
		userHeadImgUrl = attrs.getValue("imgURL");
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
}
