/*
 * Collects one area record per AreaInfoList element. The start tag builds the record from the
 * element's attributes, and the end tag appends it to the list.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AreaInfoResult extends BaseResult {
	/**
	 * Starts empty, so a response with no AreaInfoList elements yields an empty list, not null.
	 */
	private List<SingleAreaInfo> areas = new ArrayList<SingleAreaInfo>();
	private SingleAreaInfo area;

	public List<SingleAreaInfo> getAreas() {
		return areas;
	}

	@Override
	protected void parseStartElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("AreaInfoList")) {
			area = new SingleAreaInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName) throws SAXException{
		if(localName.equalsIgnoreCase("AreaInfoList")){
			areas.add(area);
			area = null;
		}
	}

}
