/*
 * Collects every ActivityInfo element of a SAX response into a list, one TourActivityInfo per
 * element, built from its attributes.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.TourActivityInfo;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryTourActivityResult extends BaseResult {

	/**
	 * Holds the activity between its start and end tags and is null otherwise.
	 */
	private TourActivityInfo activityInfo;
	
	private List<TourActivityInfo> activityList=new ArrayList<TourActivityInfo>();

	public List<TourActivityInfo> getActivityList() {
		return activityList;
	}
	
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		 if(localName.equalsIgnoreCase("ActivityInfo")){
			activityInfo= new TourActivityInfo(attrs);
		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// The list keeps document order; for example, three ActivityInfo elements yield three
		// entries.
		if(localName.equalsIgnoreCase("ActivityInfo")){
			//结束一个元素的解析就加入list中去
			activityList.add(activityInfo);
			activityInfo=null;
		}
	}

}
