/*
 * Holds the summary of one hotel from a HotelInfo element. It is Serializable, so it can travel in
 * Intent extras, and it is the base of the detail class.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** 酒店列表项 (HotelInfo 元素) */
public class SingleHotel_New implements Serializable {
	private String hIID;
	private String name;
	private String level;
	private String hType;
	private String position;
	private String minPrice;
	private String imgUrl;

	/**
	 * Leaves every field null; the detail class uses it for its own no-argument constructor.
	 */
	public SingleHotel_New() {
	}

	public SingleHotel_New(Attributes attrs) {
		// The attribute keys are case-sensitive: hIID and hType are read exactly as written.
		hIID = attrs.getValue("hIID");
		name = attrs.getValue("name");
		level = attrs.getValue("level");
		hType = attrs.getValue("hType");
		position = attrs.getValue("position");
		minPrice = attrs.getValue("minPrice");
		imgUrl = attrs.getValue("imgUrl");
	}

	/**
	 * Accessor names keep the field spelling, giving gethIID and gethType.
	 */
	public String gethIID() {
		return hIID;
	}

	public String getName() {
		return name;
	}

	public String getLevel() {
		return level;
	}

	public String gethType() {
		return hType;
	}

	public String getPosition() {
		return position;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public String getImgUrl() {
		return imgUrl;
	}
}
