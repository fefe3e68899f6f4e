/*
 * Holds the type and id of one recommended product, read from its element's attributes.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

/** 推荐产品 (RecommendProductInfo 元素); productType: 线路/酒店/景点/土特产 */
public class SimpleProductInfo {
	private String productType;
	private String productIID;

	public SimpleProductInfo(Attributes attrs) {
		productType = attrs.getValue("productType");
		// The key is productIID, with a capital IID; a missing attribute gives null.
		productIID = attrs.getValue("productIID");
	}

	public String getProductType() {
		return productType;
	}

	public String getProductIID() {
		return productIID;
	}
}
