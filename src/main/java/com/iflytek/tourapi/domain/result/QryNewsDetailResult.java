/*
 * Parses a single news detail: the attributes of the Information tag become the result, which is
 * read through getNewsDetail.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryNewsDetailResult extends BaseResult {
	
	/**
	 * Stays null when the reply has no Information tag; a repeated tag replaces the earlier one.
	 */
	private SingleNews newsDetail = null;

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("Information"))
			newsDetail = new SingleNews(attributes);
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
	}

	/**
	 * 获取资讯详情
	 * @return 资讯详情
	 */
	public SingleNews getNewsDetail() {
		return newsDetail;
	}
}
