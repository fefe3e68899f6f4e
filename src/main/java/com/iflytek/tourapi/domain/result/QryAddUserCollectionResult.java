/*
 * Keeps only the ucIID attribute of the reply's UserCollectResult element. It is null if that
 * element or attribute is missing.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryAddUserCollectionResult extends BaseResult {
	private String ucIID;

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("UserCollectResult")) {
			setUcIID(attributes.getValue("ucIID"));
		}
	}

	public String getUcIID() {
		return ucIID;
	}

	public void setUcIID(String ucIID) {
		this.ucIID = ucIID;
	}
}
