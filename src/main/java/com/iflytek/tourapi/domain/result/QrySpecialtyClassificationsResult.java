/*
 * Builds a three-level specialty category tree from XML. A first-level tag starts a root, a
 * second-level tag starts a child, and each third-level tag is added straight to the open child.
 * Closing a second-level tag attaches the child to its root, and closing a first-level tag adds
 * the root to the list. Example: first A holding second B with thirds C and D gives the list [A],
 * A's children [B] and B's children [C, D].
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**特产分类列表信息
 * @description
 *
 */
public class QrySpecialtyClassificationsResult extends BaseResult {

	private SingleSpecialtyClassification specialtyClassification;
	private SingleSpecialtyClassification tempClassification;
	private List<SingleSpecialtyClassification> specialtyClassList = new ArrayList<SingleSpecialtyClassification>();

	@Override
	protected void parseStartElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		// The second constructor argument is 1, 2 or 3 according to the tag's nesting level.
		if (localName.equalsIgnoreCase("firstClassificationInfo"))
			specialtyClassification = new SingleSpecialtyClassification(
					attributes, 1);
		else if (localName.equalsIgnoreCase("secondClassificationInfo"))
			tempClassification = new SingleSpecialtyClassification(attributes,
					2);
		else if (localName.equalsIgnoreCase("thirdClassificationInfo"))
			tempClassification.getSpecialtyClassChildList().add(
					new SingleSpecialtyClassification(attributes, 3));
	}

	@Override
	protected void parseEndElement(String uri, String localName, String qName)
			throws SAXException {
		if (localName.equalsIgnoreCase("secondClassificationInfo")) {
			specialtyClassification.getSpecialtyClassChildList().add(tempClassification);
			tempClassification = null;
		}
		if (localName.equalsIgnoreCase("firstClassificationInfo")) {
			specialtyClassList.add(specialtyClassification);
			specialtyClassification = null;
		}
	}

	/**
	 * 获取特产分类信息
	 * @return 特产分类信息
	 */
	public List<SingleSpecialtyClassification> getSpecialtyClassList() {
		return specialtyClassList;
	}
}
