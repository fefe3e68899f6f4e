/*
 * A county leaf of the area tree, read from the id and name attributes.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

/** 区县 (county 元素) */
public class CountyModel {
	private String id;
	private String name;

	public CountyModel() {
	}

	public CountyModel(Attributes attrs) {
		id = attrs.getValue("id");
		// If an attribute is missing, the field is null, and toString then returns null.
		name = attrs.getValue("name");
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/** 滚轮控件显示的文字 */
	@Override
	public String toString() {
		return name;
	}
}
