/*
 * Reads the cart count and total from the response of an add-to-cart request.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** 加入购物车 (1607): ShoppingCartInfo@goodsCount 为购物车商品数, @totalPrice 为总价 */
public class AddShoppingCartResult extends BaseResult {

	private String goodsCount;
	private String totalPrice;

	public String getGoodsCount() {
		return goodsCount;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// Matches the local name regardless of case. If the element is absent, both fields stay
		// null; if it repeats, the last one wins.
		if (localName.equalsIgnoreCase("ShoppingCartInfo")) {
			goodsCount = attributes.getValue("goodsCount");
			totalPrice = attributes.getValue("totalPrice");
		}
	}
}
