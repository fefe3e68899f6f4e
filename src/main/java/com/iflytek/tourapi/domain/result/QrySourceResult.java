/*
 * Turns the result attribute of a SearchResult element into a SourceBaseModel; with several such
 * elements the last one wins, and without one getSourceBaseModel returns null.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.source.model.SourceBaseModel;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QrySourceResult extends BaseResult {
	private SourceBaseModel sourceBaseModel;
	
	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("SearchResult")) {
			// Null when the attribute is missing, which leaves the model at its defaults.
			String json = attributes.getValue("result");
			sourceBaseModel = new SourceBaseModel(json);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {

	}

	public SourceBaseModel getSourceBaseModel() {
		return sourceBaseModel;
	}
	
}
