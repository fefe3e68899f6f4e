/*
 * One specification group of a product: a key plus its values, split from a ';'-separated
 * attribute into classValueList.
 */
package com.iflytek.tourapi.domain;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class GoodsSpecIndexInfo {
	public GoodsSpecIndexInfo() {

	}

	public GoodsSpecIndexInfo(Attributes attrs) {
		specKey = attrs.getValue("specKey");
		specValue = attrs.getValue("specValue");
		// For example, "S;M;L" gives [S, M, L]. String.split drops trailing empty strings, so
		// "S;M;" gives [S, M], while an empty specValue gives one empty item.
		String[] temp = specValue.split(";");
		for (String item : temp) {
			classValueList.add(item);
		}
	}

	private String specKey; // 规格大类名称
	private List<String> classValueList = new ArrayList<String>(); // 规格列表

	private String specValue; // 规格列表字符串，以";"分隔

	public String getSpecKey() {
		return specKey;
	}

	public void setSpecKey(String pKey) {
		specKey = pKey;
	}

	public List<String> getClassValueList() {
		return classValueList;
	}

	public void setClassValueList(List<String> pClassValueList) {
		classValueList = pClassValueList;
	}
}
