/*
 * A mutable holder for the identity, nickname, avatar address and sex returned by a third-party
 * login. Every field starts as null.
 */
package com.iflytek.tour.utils;

/** 第三方登录得到的用户信息 */
public class ThirdAppUserInfo {
	private String userID, userNickName, userImgUrl, userSex;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public String getUserImgUrl() {
		return userImgUrl;
	}

	public void setUserImgUrl(String userImgUrl) {
		this.userImgUrl = userImgUrl;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	@Override
	public String toString() {
		// The fields are joined as id, nickname, sex, image URL, which is not the declaration
		// order. A field that was never set prints as null.
		return userID + "," + userNickName + "," + userSex + "," + userImgUrl;
	}
}
