/*
 * Gathers user records: the base-class handling runs first for every tag, then each UserInfo
 * element becomes a PersonInfo, created at its opening tag and appended at its closing tag.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.PersonInfo;

import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryPersonInfoResult extends BaseResult{
	/** 用户信息列表 */
	private List<PersonInfo> mPersonInfos = new LinkedList<PersonInfo>();

	/**
	 * Held only between a UserInfo start tag and its end tag.
	 */
	private PersonInfo mPersonInfo = null;

	/**
	 * 获取用户信息列表
	 * @return 用户信息列表
	 */
	public List<PersonInfo> getPersonInfos(){
		return mPersonInfos;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// Keeps whatever the base class does with each opening tag before this class checks for
		// UserInfo.
		super.parseStartElement(uri, localName, qName, attributes);
		if (localName.equalsIgnoreCase("UserInfo")){
			mPersonInfo = new PersonInfo(attributes);
		}
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		super.parseEndElement(uri, localName, qName);
		if (localName.equalsIgnoreCase("UserInfo")){
			mPersonInfos.add(mPersonInfo);
			mPersonInfo = null;
		}
	}

}
