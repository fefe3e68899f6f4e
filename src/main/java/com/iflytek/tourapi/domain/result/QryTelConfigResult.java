/*
 * Reads the four hotline numbers from the attributes of a TelServiceInfo element; getTelConfig
 * stays null if the reply has none, and a later element replaces an earlier one.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryTelConfigResult extends BaseResult {
	/**
	 * 服务热线信息
	 */
	private SingleTelConfig telConfig;
	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("TelServiceInfo")) {
			telConfig = new SingleTelConfig(attributes);
		}
	}
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		
	}
	public SingleTelConfig getTelConfig() {
		return telConfig;
	}
	
	
}
