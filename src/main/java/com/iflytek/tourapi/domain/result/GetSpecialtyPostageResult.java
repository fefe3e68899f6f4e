/*
 * Parses a postage response by building one postage record from the attributes of the
 * PackageMailInfo element.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GetSpecialtyPostageResult extends BaseResult {
	private SinglePostage postage;
	public SinglePostage getPostage() {
		return postage;
	}
	
	@Override
	protected void parseStartElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		// Matched ignoring case; without this element getPostage returns null.
		if (localName.equalsIgnoreCase("PackageMailInfo")) {
			postage = new SinglePostage(attributes);
		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName) throws SAXException{
	}
}
