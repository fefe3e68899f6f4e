/*
 * Collects the user's saved items: each UserCollectResult tag yields one entry, built from its
 * attributes at the opening tag and appended at the closing tag. The list keeps document order,
 * and a reply with no such tag leaves it empty.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryMycollectionResult extends BaseResult {

	/**
	 * Holds the entry between its start and end tags, and is null otherwise.
	 */
	private SingleMycollection mycollection;
	private List<SingleMycollection> mycollectionList = new ArrayList<SingleMycollection>();

	/**
	 * 获取我的收藏列表
	 * @return 我的收藏列表
	 */
	public List<SingleMycollection> getMycollectionList() {
		return mycollectionList;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("UserCollectResult"))
			mycollection = new SingleMycollection(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("UserCollectResult")) {
			mycollectionList.add(mycollection);
			mycollection = null;
		}
	}
}
