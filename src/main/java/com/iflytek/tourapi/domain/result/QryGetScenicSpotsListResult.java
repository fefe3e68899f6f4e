/*
 * Collects one ScenicSpotsInfo per ScenicSpotInfo element of a scenic spot list response. The
 * start tag builds the object from its attributes, and the end tag appends it to viewpointlist in
 * document order.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryGetScenicSpotsListResult extends BaseResult {
	private List<ScenicSpotsInfo> viewpointlist;
	private ScenicSpotsInfo viewpoint;

	public QryGetScenicSpotsListResult() {
		super();
		viewpointlist = new ArrayList<ScenicSpotsInfo>();
	}
	
	/**
	 * Empty, not null, when the response holds no ScenicSpotInfo elements.
	 */
	public List<ScenicSpotsInfo> getViewpointlist(){
		return viewpointlist;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("ScenicSpotInfo")) {
			viewpoint = new ScenicSpotsInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("ScenicSpotInfo")) {
			viewpointlist.add(viewpoint);
			viewpoint = null;
		}

	}

}
