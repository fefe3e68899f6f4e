/*
 * Collects one SingleHotel_New per HotelInfo element of a hotel list response. The start tag
 * builds the hotel from its attributes, and the end tag appends it in document order and clears
 * the pending field.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHotelListResult_New extends BaseResult {

	private List<SingleHotel_New> hotelList;
	private SingleHotel_New hotel;

	/**
	 * Empty rather than null when no HotelInfo element was seen.
	 */
	public List<SingleHotel_New> GetHotelList() {
		return hotelList;
	}

	public QryHotelListResult_New() {
		super();
		hotelList = new ArrayList<SingleHotel_New>();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {

		if (localName.equalsIgnoreCase("HotelInfo")) {
			hotel = new SingleHotel_New(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {

		if (localName.equalsIgnoreCase("HotelInfo")) {
			hotelList.add(hotel);
			hotel = null;
		}

	}
}
