/*
 * Captures the reply to an order creation: the attributes of the AddOrderResult element become a
 * CreateOrderBackInfo.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.CreateOrderBackInfo;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryCreateOrderResult extends BaseResult
{
	
	private CreateOrderBackInfo BackInfo;

	public QryCreateOrderResult()
	{
		super();
	}
	
	/**
	 * Null until an AddOrderResult element has been parsed.
	 */
	public CreateOrderBackInfo getBackInfos(){
		return BackInfo;
	}
	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException
	{
		if (localName.equalsIgnoreCase("AddOrderResult"))
		{
			BackInfo = new CreateOrderBackInfo(attributes);
		}
	}

	/**
	 * Nothing is done on end tags, since the result is complete once the start tag has been read.
	 */
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException
	{

	}
	
}
