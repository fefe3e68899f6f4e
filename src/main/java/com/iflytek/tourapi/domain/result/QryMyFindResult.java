/*
 * Collects discovery entries from a parsed XML reply: each opening DiscoveryInfo tag builds an
 * entry from its attributes, and the matching closing tag appends it to the list, so entries keep
 * document order.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class QryMyFindResult extends BaseResult {

	/**
	 * Grows only when a DiscoveryInfo tag closes; the getter hands out this same list, not a copy,
	 * and it stays empty if no such tag appears.
	 */
	private List<SingleDiscoveryInfo> DiscoveryInfos = new ArrayList<SingleDiscoveryInfo>();

	private SingleDiscoveryInfo DiscoveryInfo = null;


	/**
	 * 获取发现列表
	 *
	 * @return 发现列表
	 */
	public List<SingleDiscoveryInfo> getDiscoveryInfos() {
		return DiscoveryInfos;
	}

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		if (localName.equalsIgnoreCase("DiscoveryInfo")) {
			DiscoveryInfo = new SingleDiscoveryInfo(attributes);
		}

	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("DiscoveryInfo")) {
			DiscoveryInfos.add(DiscoveryInfo);
			DiscoveryInfo = null;
		}

	}

}
