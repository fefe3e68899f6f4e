/*
 * Holds one scenic spot record read from an XML response. It is filled either from the SAX
 * attributes of one element or from explicit constructor values. It also keeps three lists, for
 * products, comments and resources, which start empty and are filled or replaced by the caller.
 * Each scalar value stays the raw attribute string with no parsing, so price and coordinates
 * remain text. The type is Serializable, so its field set and fixed serial version matter wherever
 * instances are serialized.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleScenicSpotsInfo implements Serializable {
	/**
	 * Fixed serial version; it should change whenever the field layout changes in a way that no
	 * longer matches instances serialized earlier.
	 */
	private static final long serialVersionUID = 1L;
	
	private String name;// 景点名称
	private String level;// 级别,如5A 4A
	private String address;// 详细地址
	private String imgUrl;
	private String description;// 描述介绍
	private String OpenTime;// 开放时间
	private String tName;// 类别名称
	private String ssCharacteristic;
	private String CAIID;
	private String ucIID;
	private String lngX;// 经度
	private String latY;// 纬度
	private String isAuthenticate;// 是否官方认证
	private String ssIID;// 景点ID 
	private String ssIntroduce;// 详细介绍
	private String minPrice;
	/**
	 * Starts as an empty string, but the Attributes constructor overwrites it with getValue's
	 * result, which is null when the attribute is missing, so a non-null value is not guaranteed.
	 */
	private String ssPIllustration = "";
	
	/**
	 * Neither constructor touches these lists; the caller appends through the getters or swaps
	 * whole lists through the setters.
	 */
	private List<SingleScenicSpotsProductInfo> productsList = new ArrayList<SingleScenicSpotsProductInfo>();
	private List<SingleScenicSpotsCommentInfo> commentList = new ArrayList<SingleScenicSpotsCommentInfo>();
	
	private List<SingleResource> resourcelist = new ArrayList<SingleResource>();
	
	public String getUcIID() {
		return ucIID;
	}

	public void setUcIID(String ucIID) {
		this.ucIID = ucIID;
	}

	public SingleScenicSpotsInfo() {
		super();
	}
	
	/**
	 * Unlike the Attributes constructor, this one leaves lngX, latY, isAuthenticate and CAIID
	 * unset, so they stay null.
	 */
	public SingleScenicSpotsInfo(String ssIID, String name, String level,
			String address, String description, String openTime, String tname,
			String ssCharacteristic, String imgUrl, String minPrice, String ucIID, String ssIntroduce, String ssPIllustration) {
		super();
		this.ssIID = ssIID;
		this.name = name;
		this.level = level;
		this.address = address;
		this.description = description;
		OpenTime = openTime;
		tName = tname;
		this.ssCharacteristic = ssCharacteristic;
		this.imgUrl = imgUrl;
		this.minPrice = minPrice;
		this.ucIID = ucIID;
		this.ssIntroduce = ssIntroduce;
		this.ssPIllustration = ssPIllustration;
	}

	/**
	 * Copies each attribute by name; SAX getValue returns null for an absent name, so a missing
	 * attribute leaves its field null without any error.
	 */
	public SingleScenicSpotsInfo(Attributes attr) {
		this.ssIID = attr.getValue("ssIID");
		this.name = attr.getValue("name");
		this.level = attr.getValue("level");
		this.address = attr.getValue("address");
		this.description = attr.getValue("description");
		OpenTime = attr.getValue("OpenTime"); 
		tName = attr.getValue("tName"); 
		this.ssCharacteristic = attr.getValue("ssCharacteristic");
		this.imgUrl = attr.getValue("imgUrl");
		this.minPrice = attr.getValue("minPrice");
		this.ucIID = attr.getValue("ucIID");
		this.ssIntroduce = attr.getValue("ssIntroduce");
		this.ssPIllustration = attr.getValue("ssPIllustration");
		// Coordinates are read from attributes named "X" and "Y" rather than names matching the
		// fields, so a renamed attribute in the XML must be changed here too.
		this.lngX = attr.getValue("X");
		this.latY = attr.getValue("Y");
		this.isAuthenticate = attr.getValue("isAuthenticate");
		this.CAIID = attr.getValue("CAIID");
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
	
	public void setTname(String tname) {
		this.tName = tname;
	}
	
	public String getCAIID() {
		return CAIID;
	}
	
	public void setCAIID(String cAIID) {
		CAIID = cAIID;
	}
	
	public String getLngX() {
		return lngX;
	}
	
	public void setLngX(String lngX) {
		this.lngX = lngX;
	}
	
	public String getLatY() {
		return latY;
	}
	
	public void setLatY(String latY) {
		this.latY = latY;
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
	 * Static accessor for the serial version constant, not tied to any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * Returns the live list, not a copy, so additions made through it change this object directly.
	 */
	public List<SingleScenicSpotsProductInfo> getProductsList() {
		return productsList;
	}

	public void setProductsList(List<SingleScenicSpotsProductInfo> productsList) {
		this.productsList = productsList;
	}

	public String getMinPrice() {
		return minPrice;
	}
	
	public String getSsPIllustration() {
		return ssPIllustration;
	}

	public void setSsPIllustration(String ssPIllustration) {
		this.ssPIllustration = ssPIllustration;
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

	public List<SingleScenicSpotsCommentInfo> getCommentList() {
		return commentList;
	}

	public void setCommentList(List<SingleScenicSpotsCommentInfo> commentList) {
		this.commentList = commentList;
	}

	public List<SingleResource> getResourcelist() {
		return resourcelist;
	}

	public void setResourcelist(List<SingleResource> resourcelist) {
		this.resourcelist = resourcelist;
	}
}
