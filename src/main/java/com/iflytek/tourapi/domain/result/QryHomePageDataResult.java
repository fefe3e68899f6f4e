/*
 * Splits a home page response into four independent lists: routes from LineInfo, notices from
 * NotificationInfo, discovery items from DiscoveryInfo and news from Information elements. Each
 * kind has its own pending field, which is built from attributes at the start tag and appended and
 * cleared at the end tag. Elements of different kinds therefore do not overwrite each other's
 * pending object. All four lists start empty in the constructor, and the getters return them
 * directly.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryHomePageDataResult extends BaseResult {

	private List<SingleLineInfo> lineList;
	private List<SingleNoticInfo> noticeList;
	private List<SingleDiscoveryInfo> discoveryList;
	private List<SingleNews> newsList;
	private SingleLineInfo line;
	private SingleNoticInfo notice;
	private SingleDiscoveryInfo discovery;
	private SingleNews news;

	public QryHomePageDataResult() {
		super();
		lineList = new ArrayList<SingleLineInfo>();
		noticeList = new ArrayList<SingleNoticInfo>();
		discoveryList = new ArrayList<SingleDiscoveryInfo>();
		newsList = new ArrayList<SingleNews>();
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// The checks are separate ifs rather than else-if, but the names differ, so at most one of
		// them matches a given element.
		if (localName.equalsIgnoreCase("LineInfo")) {
			line = new SingleLineInfo(attributes);
		}
		if (localName.equalsIgnoreCase("NotificationInfo")) {
			notice = new SingleNoticInfo(attributes);
		}
		if (localName.equalsIgnoreCase("DiscoveryInfo")) {
			discovery = new SingleDiscoveryInfo(attributes);
		}
		if(localName.equalsIgnoreCase("Information")){
			news = new SingleNews(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("LineInfo")) {
			lineList.add(line);
			line = null;
		}
		if (localName.equalsIgnoreCase("NotificationInfo")) {
			noticeList.add(notice);
			notice = null;
		}
		if (localName.equalsIgnoreCase("DiscoveryInfo")) {
			discoveryList.add(discovery);
			discovery = null;
		}
		if(localName.equalsIgnoreCase("Information")){
			newsList.add(news);
			news = null;
		}
	}

	public List<SingleLineInfo> getLineList() {
		return lineList;
	}

	public List<SingleNoticInfo> getNoticeList() {
		return noticeList;
	}

	public List<SingleDiscoveryInfo> getDiscoveryList() {
		return discoveryList;
	}

	public List<SingleNews> getNewsList() {
		return newsList;
	}

}
