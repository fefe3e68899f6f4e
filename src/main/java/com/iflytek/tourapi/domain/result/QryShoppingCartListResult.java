/*
 * Collects the shopping cart: each ShoppingCartInfo element becomes a SingleShoppingCart built
 * from its attributes at the opening tag and appended at its closing tag, so entries keep document
 * order.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**我的购物车列表信息
 * @description
 *
 */
public class QryShoppingCartListResult extends BaseResult{
	
	/**
	 * The entry under construction between its tags.
	 */
	private SingleShoppingCart shoppingCart;
	private List<SingleShoppingCart> shoppingCartList= new ArrayList<SingleShoppingCart>();

	/**
	 * Returns the live list, which stays empty when the reply has no cart entries.
	 */
	public List<SingleShoppingCart> getShoppingCartList() {
		return shoppingCartList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("ShoppingCartInfo"))
			shoppingCart = new SingleShoppingCart(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("ShoppingCartInfo")){
			shoppingCartList.add(shoppingCart);
			shoppingCart = null;
		}
	}

}
