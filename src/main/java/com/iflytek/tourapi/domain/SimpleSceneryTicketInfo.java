/*
 * Holds the visitor name and product type of one ticket line from an order detail.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

/** 订单详情中的门票信息 (ScenicSpotOrderDetailInfo 元素) */
public class SimpleSceneryTicketInfo {
	private String userName = "";
	private String productType = "";

	public SimpleSceneryTicketInfo(Attributes attrs) {
		// A missing attribute replaces the empty-string default with null.
		userName = attrs.getValue("userName");
		productType = attrs.getValue("productType");
	}

	public String getUserName() {
		return userName;
	}

	public String getProductType() {
		return productType;
	}
}
