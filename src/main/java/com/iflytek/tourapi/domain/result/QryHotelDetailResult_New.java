/*
 * Builds a SingleHotelDetail_New from a hotel detail response, with rooms, room prices, hotel
 * resources and hotel services as child lists. The hotel and each room get fresh empty lists when
 * their start tags are read. Children are appended when their own end tags arrive. PriceInfo
 * entries go to the room that is currently open, so they must close before their HotelRoom does.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHotelDetailResult_New extends BaseResult {
	private SingleHotelDetail_New hotel;
	private SingleHotelDetailRoom room;
	private SinglePriceInfo price;
	private SingleResource resource;
	private SingleHotelService service;

	public SingleHotelDetail_New getHotel() {
		return hotel;
	}

	public QryHotelDetailResult_New() {
		super();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("HotelInfo")) {
			hotel = new SingleHotelDetail_New(attributes);
			// Fresh lists are set here so the end-tag appends below always have a list to add to;
			// a second HotelInfo element would replace the hotel together with its lists.
			hotel.setRoomList(new ArrayList<SingleHotelDetailRoom>());
			hotel.setResourcesList(new ArrayList<SingleResource>());
			hotel.setServiceList(new ArrayList<SingleHotelService>());
		}
		if(localName.equalsIgnoreCase("HotelRoom")){
			room = new SingleHotelDetailRoom(attributes);
			// Each room starts with its own empty price and resource lists, which the PriceInfo
			// end tag fills.
			room.setPriceList(new ArrayList<SinglePriceInfo>());
			room.setResourceList(new ArrayList<SingleResource>());
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			price = new SinglePriceInfo(attributes);
		}
		if(localName.equalsIgnoreCase("HotelResource")){
			resource = new SingleResource(attributes);
		}
		if(localName.equalsIgnoreCase("HotelCharacteristicService")){
			service = new SingleHotelService(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("HotelRoom")){
			hotel.getRoomList().add(room);
			room = null;
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			room.getPriceList().add(price);
			price = null;
		}
		if(localName.equalsIgnoreCase("HotelResource")){
			hotel.getResourcesList().add(resource);
			resource = null;
		}
		if(localName.equalsIgnoreCase("HotelCharacteristicService")){
			hotel.getServiceList().add(service);
			service = null;
		}
	}
}
