/*
 * Collects notices: every NotificationOutputResult element becomes one entry, created from its
 * attributes when the tag opens and appended to the list when it closes.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**通知公告信息
 * @description
 *
 */
public class QryNoticeResult extends BaseResult{
	/**
	 * Has no access modifier, so it is package-visible; the getter returns this same list object,
	 * which is empty when the reply held no notices.
	 */
	List<SingleNoticInfo> noticeList=new ArrayList<SingleNoticInfo>();
	SingleNoticInfo noticeInfo = null;
	
	/**
	 * 获取通知公告列表
	 * @return 通知公告列表
	 */
	public List<SingleNoticInfo> getNoticeList(){
		return noticeList;
	}
	

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("NotificationOutputResult")) {
			noticeInfo = new SingleNoticInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("NotificationOutputResult")) {
			noticeList.add(noticeInfo);
			noticeInfo = null;
		}
	}

}
