/*
 * Serializable holder for one scenic spot, filled from the attributes of a SAX element and then
 * read or changed through getters and setters. The constructor copies each attribute by name into
 * a string field. The product list is not touched there and starts empty.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class ScenicSpotsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Read from attribute tName and exposed through getTname and setTname.
	 */
	private String tName;

	private String name;

	// 5A,4A,3A
	private String level;

	// 地址名称
	private String address;

	 /**
	  * Filled by callers, either through getProductsList().add or setProductsList; construction
	  * leaves it empty.
	  */
	 private List<SingleViewPointProduct> productsList= new ArrayList<SingleViewPointProduct>();

	// 描述介绍
	private String description;

	// 开放时间
	private String OpenTime;

	

	// 编号
	private String ssIID;

	private String ssCharacteristic;

	private String imgUrl;

	/**
	 * 最小门票价格
	 */
	private String minPrice;
	
	/**
	 * 简介
	 */
	private String ssIntroduce;

	/**
	 * 是否认证
	 */
	private String isAuthenticate;

	/**
	 * Each field takes the attribute with the same name; SAX getValue returns null for an absent
	 * attribute, so a missing value leaves its field null instead of failing.
	 */
	public ScenicSpotsInfo(Attributes attrs) {
		this.ssIID = attrs.getValue("ssIID");
		this.name = attrs.getValue("name");
		this.level = attrs.getValue("level");
		this.address = attrs.getValue("address");
		this.description = attrs.getValue("description");
		this.OpenTime = attrs.getValue("OpenTime");
		this.tName = attrs.getValue("tName");
		this.ssCharacteristic = attrs.getValue("ssCharacteristic");
		this.imgUrl = attrs.getValue("imgUrl");
		// Stored as text, so any numeric use needs parsing by the caller.
		this.minPrice = attrs.getValue("minPrice");
		// Goes through the setter, which assigns the value just as the direct field writes do.
		this.setSsIntroduce(attrs.getValue("ssIntroduce"));
		this.isAuthenticate = attrs.getValue("isAuthenticate");
	}

	public String getSsIID() {
		return ssIID;
	}

	public void setSsIID(String ssIID) {
		this.ssIID = ssIID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOpenTime() {
		return OpenTime;
	}

	public void setOpenTime(String openTime) {
		OpenTime = openTime;
	}

	public String getTname() {
		return tName;
	}

	/**
	 * Setter for the field read from attribute tName.
	 */
	public void setTname(String tname) {
		this.tName = tname;
	}

	public String getIsAuthenticate() {
		return isAuthenticate;
	}

	public void setIsAuthenticate(String isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public String getSsCharacteristic() {
		return ssCharacteristic;
	}

	public void setSsCharacteristic(String ssCharacteristic) {
		this.ssCharacteristic = ssCharacteristic;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	/**
	 * Static accessor for the serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public List<SingleViewPointProduct> getProductsList() {
		return productsList;
	}

	/**
	 * Replaces the list reference, and the old list is no longer held.
	 */
	public void setProductsList(List<SingleViewPointProduct> productsList) {
		this.productsList = productsList;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getSsIntroduce() {
		return ssIntroduce;
	}

	public void setSsIntroduce(String ssIntroduce) {
		this.ssIntroduce = ssIntroduce;
	}
}
