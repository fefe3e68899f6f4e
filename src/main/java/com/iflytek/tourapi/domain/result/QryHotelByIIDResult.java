/*
 * Builds one SingleHotel with nested rooms from a hotel-by-id response. HotelOutputResult creates
 * the hotel. Hotel-level service and resource elements, and HotelRoom elements, are added to the
 * hotel's lists when they close. Room-level resources and services are added to the room that is
 * still open. A HotelRoom end tag appends the room and clears it, so room resource and service
 * elements have to close before their room does.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHotelByIIDResult extends BaseResult
{
	private SingleHotel hotel;
	private SinglePrivateService hotelService;
	private SingleResource hotelResource;
	private SingleRoom room;
	private SingleResource roomResource;
	private SinglePrivateService roomService;

	/**
	 * Null until a HotelOutputResult element is parsed.
	 */
	public SingleHotel GetSingleHotel()
	{
		return hotel;
	}

	public QryHotelByIIDResult()
	{	
		super();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException
	{
		if (localName.equalsIgnoreCase("HotelOutputResult"))
		{
			hotel = new SingleHotel(attributes);
		}
		if (localName
				.equalsIgnoreCase("HotelCharacteristicService"))
		{
			hotelService = new SinglePrivateService(attributes);
		}
		if (localName.equalsIgnoreCase("HotelResource"))
		{
			hotelResource = new SingleResource(attributes);
		}
		if (localName.equalsIgnoreCase("HotelRoom"))
		{
			room = new SingleRoom(attributes);
		}
		if (localName.equalsIgnoreCase("HotelRoomResource"))
		{
			roomResource = new SingleResource(attributes);
		}
		if (localName
				.equalsIgnoreCase("HotelRoomCharacteristicService"))
		{
			roomService = new SinglePrivateService(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException
	{
		if (localName
				.equalsIgnoreCase("HotelCharacteristicService"))
		{
			hotel.GetHotelServiceList().add(hotelService);
			hotelService = null;
		}
		if (localName.equalsIgnoreCase("HotelResource"))
		{
			hotel.GetResourceList().add(hotelResource);
			hotelResource = null;
		}
		if (localName.equalsIgnoreCase("HotelRoom"))
		{
			// The room is added at its end tag, after its nested resources and services are
			// already attached, so the hotel's list receives a complete room.
			hotel.GetRoomList().add(room);
			room = null;
		}
		if (localName.equalsIgnoreCase("HotelRoomResource"))
		{
			room.GetRoomResource().add(roomResource);
			roomResource = null;
		}
		if (localName
				.equalsIgnoreCase("HotelRoomCharacteristicService"))
		{
			room.GetRoomService().add(roomService);
			roomService = null;
		}

	}
}
