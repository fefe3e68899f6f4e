/*
 * Read-only ticket details for one order line, copied from the SAX attributes: product type, date,
 * number and price.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** 我的订单中的门票信息 (ScenicSpotOrderDetailInfo 元素) */
public class ScenicSpotInfoOfMyOrder implements Serializable {
	private String productType = "";
	private String date = "";
	private String number = "";
	private String price = "";

	/**
	 * The empty-string defaults are overwritten here, so a missing attribute leaves the field
	 * null, not empty.
	 */
	public ScenicSpotInfoOfMyOrder(Attributes attrs) {
		productType = attrs.getValue("productType");
		date = attrs.getValue("date");
		number = attrs.getValue("number");
		price = attrs.getValue("price");
	}

	public String getProductType() {
		return productType;
	}

	public String getDate() {
		return date;
	}

	public String getNumber() {
		return number;
	}

	public String getPrice() {
		return price;
	}
}
