/*
 * Overrides both element hooks with no-ops, so parsing fills only the status fields handled in
 * BaseResult.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 通用
 *
 */
public class SimpleResult extends BaseResult {
	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		
	}
}
