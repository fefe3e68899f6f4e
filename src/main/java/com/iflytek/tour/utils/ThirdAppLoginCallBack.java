/*
 * Receives either the user profile from a successful QQ or Weibo login, or an error message.
 */
package com.iflytek.tour.utils;

/** 第三方(QQ/微博)登录结果回调 */
public interface ThirdAppLoginCallBack {
	public void callBackSuccess(ThirdAppUserInfo userInfo);

	public void callBackFaild(String errorMsg);
}
