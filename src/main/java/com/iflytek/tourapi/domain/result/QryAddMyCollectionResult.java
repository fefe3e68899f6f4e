/*
 * Parses the reply to adding a collection by building one collection record from the attributes of
 * the UserCollectResult element.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryAddMyCollectionResult extends BaseResult {
	private SingleMycollection collect;

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// Matched ignoring case. The record stays null without this element, and a repeated
		// element replaces the earlier record.
		if (localName.equalsIgnoreCase("UserCollectResult")) {
			setCollect(new SingleMycollection(attributes));
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		super.parseEndElement(uri, localName, qName);
	}

	public SingleMycollection getCollect() {
		return collect;
	}

	public void setCollect(SingleMycollection collect) {
		this.collect = collect;
	}

}
