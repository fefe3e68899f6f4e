/*
 * Parses tour lines from SAX events and attaches each PriceInfo to the line currently open. A
 * LineInfo start builds a TourLineInfo and a PriceInfo start builds a ticket type. Their end tags
 * add the object to the list or to the open line's ticket types, then clear the slot.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.TourLineInfo;
import com.iflytek.tourapi.domain.TourLineTicketTypeInfo;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryTourLineResult extends BaseResult{

	private List<TourLineInfo> mTourLineInfos = new LinkedList<TourLineInfo>();
	private TourLineInfo mTempTourLine = null;
	private TourLineTicketTypeInfo mTempTicketType = null;
	public List<TourLineInfo> getTourLineInfos(){
		return mTourLineInfos;
	}
	@Override
	protected void parseStartElement(String namespaceURI, String localName,
			String qName, Attributes attrs) throws SAXException {
		if (localName.equalsIgnoreCase("LineInfo")) {
			mTempTourLine = new TourLineInfo(attrs);
		}else if (localName.equalsIgnoreCase("PriceInfo")) {
			mTempTicketType = new TourLineTicketTypeInfo(attrs);
		}
	}
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("LineInfo")) {
			mTourLineInfos.add(mTempTourLine);
			mTempTourLine = null;
		}else if (localName.equalsIgnoreCase("PriceInfo")) {
			// Requires each PriceInfo to sit inside a LineInfo, because mTempTourLine is set only
			// between a LineInfo's tags.
			mTempTourLine.getViewPointTicketTypeInfos().add(mTempTicketType);
			mTempTicketType = null;
		}
	}
}
