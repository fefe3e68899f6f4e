/*
 * Builds hotel rooms with their prices: each HotelRoomOutputResult becomes a room, and each
 * PriceInfo inside it is added to that room's price list when the PriceInfo closes. The room joins
 * the result list at its own closing tag, after its prices, so a PriceInfo must sit inside a room
 * element.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryRoomPriceResult extends BaseResult {
	private SingleRoomPrice price;
	private SingleRoom room;
	private List<SingleRoom> roomList = new ArrayList<SingleRoom>();

	/**
	 * 获取房间及其价格列表
	 * @return
	 */
	public List<SingleRoom> GetRoomPrices() {
		return roomList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("HotelRoomOutputResult"))
			room = new SingleRoom(attributes);
		if (localName.equalsIgnoreCase("PriceInfo"))
			price = new SingleRoomPrice(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("HotelRoomOutputResult")) {
			roomList.add(room);
			room = null;
		}
		if (localName.equalsIgnoreCase("PriceInfo")) {
			room.GetRoomPrices().add(price);

			price = null;
		}
	}
}
