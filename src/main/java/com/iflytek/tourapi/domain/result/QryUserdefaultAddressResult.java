/*
 * Keeps the user's default address, built from the AddressInfo element at its start tag; end tags
 * are handled only by the base class.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryUserdefaultAddressResult extends BaseResult{

	
	/**
	 * Null when no AddressInfo appears; with several, the last one is kept.
	 */
	private SingleUserAddress defaultAddress;
	
	public SingleUserAddress getDefaultAddress() {
		return defaultAddress;
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		super.parseEndElement(uri, localName, qName);
	}
	
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		if (localName.equalsIgnoreCase("AddressInfo")) {
			defaultAddress = new SingleUserAddress(attrs);
		}
	}

}
