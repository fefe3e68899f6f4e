/*
 * Collects specialty list items from SAX events: each specialtyInfo start builds an item from its
 * attributes, and the matching end appends it in document order. Element names are matched
 * ignoring case.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.SpecialtyListItemInfor;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 特色专题列表
 */
public class SpecialtyListResult extends BaseResult {

	private List<SpecialtyListItemInfor> specialtyList = new ArrayList<SpecialtyListItemInfor>();
	
	private SpecialtyListItemInfor singleSpecialty;

	public SpecialtyListResult() {

	}

	/**
	 * Returns the live list, which is empty when no specialtyInfo element was parsed.
	 */
	public List<SpecialtyListItemInfor> gainSpecialtyList() {
		return specialtyList;
	}
	
	@Override
	protected void parseStartElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		
		if (localName.equalsIgnoreCase("specialtyInfo")) {

			singleSpecialty = new SpecialtyListItemInfor(attributes);

		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		// The pending item is cleared after appending, so an end tag with no start would add null.
		if (localName.equalsIgnoreCase("specialtyInfo")) {
			specialtyList.add(singleSpecialty);
			singleSpecialty = null;
		}
	}
}
