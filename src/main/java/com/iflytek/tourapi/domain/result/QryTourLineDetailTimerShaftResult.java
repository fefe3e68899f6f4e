/*
 * Sorts the LineInfo, PriceInfo and ResourceInfo elements of a SAX response into three separate
 * flat lists, one object per element built from its attributes. Nothing is attached to a parent,
 * so the three lists are filled independently of how the elements nest.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryTourLineDetailTimerShaftResult extends BaseResult{

	/**
	 * Each list keeps document order; for example, two LineInfo and three PriceInfo elements give
	 * linelist size 2 and pricelist size 3, whatever their nesting.
	 */
	private List<SingleTourLineLineInfo> linelist = new  ArrayList<SingleTourLineLineInfo>();
	private List<SingleTourLinePriceListInfo> pricelist = new ArrayList<SingleTourLinePriceListInfo>();
	private List<SingleTourLineResourceListInfo> resourcelist = new ArrayList<SingleTourLineResourceListInfo>();
	private SingleTourLineLineInfo lineInfo;
	private SingleTourLinePriceListInfo priceInfo;
	private SingleTourLineResourceListInfo resourceInfo;
	public List<SingleTourLineLineInfo> getLinelist() {
		return linelist;
	}

	public List<SingleTourLinePriceListInfo> getPricelist() {
		return pricelist;
	}

	public List<SingleTourLineResourceListInfo> getResourcelist() {
		return resourcelist;
	}

	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		// These are separate ifs, but a tag name can match only one of them, so at most one object
		// is built per start tag.
		if(localName.equalsIgnoreCase("LineInfo")){
			lineInfo = new SingleTourLineLineInfo(attrs);
		}
		
		if(localName.equalsIgnoreCase("PriceInfo")){
			priceInfo = new SingleTourLinePriceListInfo(attrs);
		}
		
		if (localName.equalsIgnoreCase("ResourceInfo")) {
			resourceInfo = new SingleTourLineResourceListInfo(attrs);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("LineInfo")){
			linelist.add(lineInfo);
			lineInfo=null;
		}
		if(localName.equalsIgnoreCase("PriceInfo")){
			pricelist.add(priceInfo);
			priceInfo = null;
		}
		if (localName.equalsIgnoreCase("ResourceInfo")) {
			resourcelist.add(resourceInfo);
			resourceInfo = null;
		}
	}

}
