/*
 * Holds one room price for one date as five strings, namely id, type, name, price and date. The
 * values are read from same-named SAX attributes or set directly, and SingleRoom collects these in
 * its price list.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleRoomPrice implements Serializable
{
	private String priceIID;
	private String priceType;
	private String priceName;
	private String price;
	/**
	 * The date stays as the raw attribute text, and this class does not parse or check it.
	 */
	private String date;
	
	public SingleRoomPrice()
	{
		
	}
	
	/**
	 * Copies priceIID, priceType, priceName, price and date. An attribute absent from the element
	 * yields null.
	 */
	public SingleRoomPrice(Attributes attrs)
	{
		priceIID = attrs.getValue("priceIID");
		priceType = attrs.getValue("priceType");
		priceName = attrs.getValue("priceName");
		price = attrs.getValue("price");
		date = attrs.getValue("date");
	}
	
	public String GetRoomPriceIID()
	{
		return priceIID;
	}
	public void SetRoomPriceIID(String value)
	{
		priceIID = value;
	}
	
	public String GetRoomPriceType()
	{
		return priceType;
	}
	public void SetRoomPriceType(String value)
	{
		priceType = value;
	}
	
	public String GetRoomPriceName()
	{
		return priceName;
	}
	public void SetRoomPriceName(String value)
	{
		priceName = value;
	}
	
	public String GetRoomPrice()
	{
		return price;
	}
	public void SetRoomPrice(String value)
	{
		price = value;
	}
	
	public String GetRoomPriceDate()
	{
		return date;
	}
	public void SetRoomPriceDate(String value)
	{
		date = value;
	}
}
