/*
 * A city node of the area tree, read from the id and name attributes. It owns the county list that
 * the SAX handler appends to.
 */
package com.iflytek.tourapi.domain;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/** 市 (city 元素) */
public class CityModel {
	private String id;
	private String name;
	private List<CountyModel> countyList = new ArrayList<CountyModel>();

	public CityModel() {
	}

	public CityModel(Attributes attrs) {
		// If an attribute is missing, SAX returns null and the field stays null.
		id = attrs.getValue("id");
		name = attrs.getValue("name");
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * Returns the live list; additions made by callers change this city.
	 */
	public List<CountyModel> getCountyList() {
		return countyList;
	}

	/**
	 * Replaces the whole list; later calls to getCountyList return the new one.
	 */
	public void setCountyyList(List<CountyModel> countyList) {
		this.countyList = countyList;
	}

	/** 滚轮控件显示的文字 */
	@Override
	public String toString() {
		return name;
	}
}
