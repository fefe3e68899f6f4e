/*
 * The root node of the area tree, read from the id and name attributes. It owns the city list that
 * the SAX handler appends to.
 */
package com.iflytek.tourapi.domain;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/** 省 (province 元素) */
public class ProvinceModel {
	private String id;
	private String name;
	private List<CityModel> cityList = new ArrayList<CityModel>();

	public ProvinceModel() {
	}

	public ProvinceModel(Attributes attrs) {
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
	 * Returns the live list; the SAX handler adds cities to it directly.
	 */
	public List<CityModel> getCityList() {
		return cityList;
	}

	/**
	 * Replaces the whole list; later calls to getCityList return the new one.
	 */
	public void setCityList(List<CityModel> cityList) {
		this.cityList = cityList;
	}

	/** 滚轮控件显示的文字 */
	@Override
	public String toString() {
		return name;
	}
}
