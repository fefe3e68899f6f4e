/*
 * Gathers the price entries of a room price query. Each PriceInfo start tag builds a
 * SinglePriceInfo from its attributes, and the end tag appends it to priceinfolist, which the
 * getter returns directly.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHotelRoomPriceByTimeResult extends BaseResult
{
	private List<SinglePriceInfo> priceinfolist;
	private SinglePriceInfo priceinfo;
	
	public List<SinglePriceInfo> GetHotelRoomPriceList()
	{
		return priceinfolist;
	}

	public QryHotelRoomPriceByTimeResult()
	{
		super();
		priceinfolist = new ArrayList<SinglePriceInfo>();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException
	{
		if ( localName.equalsIgnoreCase("PriceInfo"))
		{
			priceinfo = new SinglePriceInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException
	{
		if ( localName.equalsIgnoreCase("PriceInfo"))
		{
			// priceinfo stays set after the append; the next PriceInfo start tag replaces it
			// before it is added again.
			priceinfolist.add(priceinfo);
		}
		
	}

}
