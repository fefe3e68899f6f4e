/*
 * Holds the buyer's name and phone taken from an order's attributes.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

/** 订单详情中的订单信息 (OrderInfo 元素) */
public class SimpleOrderInfo {
	private String userName = "";
	private String userPhone = "";

	public SimpleOrderInfo(Attributes attrs) {
		// A missing attribute replaces the empty-string default with null.
		userName = attrs.getValue("userName");
		userPhone = attrs.getValue("userPhone");
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPhone() {
		return userPhone;
	}
}
