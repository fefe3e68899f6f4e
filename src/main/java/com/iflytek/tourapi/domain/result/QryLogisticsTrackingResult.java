/*
 * Reads the logisticsQueryUrl attribute of the logisticsInfoTrackingInfo element, keeping the last
 * one seen.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryLogisticsTrackingResult extends BaseResult {

	// 物流跟踪的http链接
	private String logisticsTrackingWebUrl;

	public QryLogisticsTrackingResult() {
		super();
		// Starts as an empty string, so the getter returns empty text rather than null when no
		// tracking element was parsed; a present element that lacks the attribute still sets it to
		// null.
		logisticsTrackingWebUrl = "";
	}

	public String getLogisticsTrackingWebUrl() {
		return logisticsTrackingWebUrl;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName
				.equalsIgnoreCase("logisticsInfoTrackingInfo")) {
			logisticsTrackingWebUrl = attributes
					.getValue("logisticsQueryUrl");
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {

	}

}
