/*
 * Collects each AddressInfo element of a SAX response into a list of SingleUserAddress objects,
 * built from the element's attributes, in document order.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryUserAddressResult extends BaseResult {
	private List<SingleUserAddress> useraddresslist = new ArrayList<SingleUserAddress>();
	/**
	 * Holds the address between its start and end tags and is cleared once the address is in the
	 * list.
	 */
	private SingleUserAddress useraddress;

	public List<SingleUserAddress> GetUserAddressList() {
		return useraddresslist;
	}

	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		if (localName.equalsIgnoreCase("AddressInfo")) {
			useraddress = new SingleUserAddress(attrs);
		}

	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("AddressInfo")) {
			useraddresslist.add(useraddress);
			useraddress = null;
		}
	}
}
