/*
 * Builds the user's order list from XML: each OrderInfo becomes an item, and each PriceInfo inside
 * it is attached to that item's price list. The open order and the open price wait in fields
 * between their start and end tags, so a PriceInfo must be nested inside an OrderInfo to have an
 * order to join.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 我的订单列表信息
 *
 */
public class QryMyOrderListResult extends BaseResult {

	/**
	 * Set when an OrderInfo tag opens and cleared to null once it is added to the list at its
	 * closing tag.
	 */
	private SingleMyOrderListItem myOrderItem;
	private SingleMyOrderPirceItem myOrderPriceItem;
	private List<SingleMyOrderListItem> myOrderList = new ArrayList<SingleMyOrderListItem>();

	public List<SingleMyOrderListItem> getMyOrderList() {
		return myOrderList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("OrderInfo")) {
			myOrderItem = new SingleMyOrderListItem(attributes);
		}
		if (localName.equalsIgnoreCase("PriceInfo"))
			myOrderPriceItem = new SingleMyOrderPirceItem(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("OrderInfo")) {
			myOrderList.add(myOrderItem);
			myOrderItem = null;
		}
		if (localName.equalsIgnoreCase("PriceInfo")) {
			myOrderItem.getPriceList().add(myOrderPriceItem);
			myOrderPriceItem = null;
		}

	}
}
