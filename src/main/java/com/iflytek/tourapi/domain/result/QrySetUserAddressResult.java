/*
 * Collects consignee addresses: every AddressInfo element becomes a SingleUserAddress, created
 * from its attributes at the opening tag and appended to the list at the closing tag.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**收货人地址设置信息
 * @description
 *
 */
public class QrySetUserAddressResult extends BaseResult{
	/**
	 * The address pending between its tags, and null otherwise.
	 */
	private SingleUserAddress useraddress;
	private List<SingleUserAddress> useraddresslist = new ArrayList<SingleUserAddress>();
	
	/**
	 * Returns the parsed address list itself and changes nothing.
	 */
	public List<SingleUserAddress> SetUserAddressList(){
		return useraddresslist;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("AddressInfo"))
			useraddress = new SingleUserAddress(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("AddressInfo")){
			useraddresslist.add(useraddress);
			useraddress = null;
		}
	}
}
