/*
 * Reads each Information element into a SingleNews built from its attributes and appends it to
 * newsList at the element's end tag.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 结果集
 */
public class QryNewsResult extends BaseResult {
	/**
	 * 服务资讯列表
	 */
	private List<SingleNews> newsList=new ArrayList<SingleNews>();
	
	/**
	 * Entry under construction; null between Information elements.
	 */
	private  SingleNews news;
	/**
	 * Returns the live list, not a copy; it grows with every parse.
	 */
	public List<SingleNews> getNewsList() {
		return newsList;
	}

	@Override
	protected void parseStartElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		if(localName.equalsIgnoreCase("Information")) {
			news = new SingleNews(attributes);
		}
	}
	
	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if(localName.equalsIgnoreCase("Information")) {
			newsList.add(news);
			news = null;
		}
	}
}
