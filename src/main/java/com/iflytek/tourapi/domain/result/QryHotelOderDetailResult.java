/*
 * Adds no parsing of its own: both element hooks pass straight to BaseResult, so a hotel order
 * detail response yields only what the base class records.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHotelOderDetailResult extends BaseResult{

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		super.parseStartElement(uri, localName, qName, attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		super.parseEndElement(uri, localName, qName);
	}
}
