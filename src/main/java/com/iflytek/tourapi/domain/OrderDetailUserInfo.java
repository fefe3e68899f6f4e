/*
 * Holds the name, phone and ID card number of one traveller. Every field defaults to the empty
 * string.
 */
package com.iflytek.tourapi.domain;

/** 出游人信息 */
public class OrderDetailUserInfo {
	private String userName = "";
	private String userPhone = "";
	private String userIDCard = "";

	public OrderDetailUserInfo() {
	}

	/**
	 * The ID card number can only be set here; no setter exists for it.
	 */
	public OrderDetailUserInfo(String userName, String userPhone, String userIDCard) {
		this.userName = userName;
		this.userPhone = userPhone;
		this.userIDCard = userIDCard;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserIDCard() {
		return userIDCard;
	}
}
