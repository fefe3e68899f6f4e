/*
 * Describes one point within a guide day, parsed from SAX attributes into string fields. Besides
 * copying the attributes, the constructor builds imageList. For the types 餐饮, 酒店 and 景点 with a
 * non-empty backgroundImg, it adds one SingleResource that describes that image as a detail-page
 * background. Otherwise the list stays empty.
 */
package com.iflytek.tourapi.domain;

import com.iflytek.tourapi.domain.result.SingleResource;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class GPRInfo {
	public GPRInfo(Attributes attrs) {
		setGprIID(attrs.getValue("gprIID"));
		setGdIID(attrs.getValue("gdIID"));
		setpIID(attrs.getValue("pIID"));
		setNumber(attrs.getValue("number"));
		setType(attrs.getValue("type"));
		setDescription(attrs.getValue("description"));
		setTime(attrs.getValue("time"));
		setIntroduction(attrs.getValue("introduction"));
		setName(attrs.getValue("name"));
		setProductIntroduction(attrs.getValue("productIntroduction"));
		setX(attrs.getValue("X"));
		setY(attrs.getValue("Y"));
		setBackgroundImg(attrs.getValue("backgroundImg"));
		// 获取图像列表
		if(null == imageList || imageList.size() < 1){
			imageList = new ArrayList<SingleResource>();
		}
		// Any other type, a null type, or a null or empty backgroundImg adds nothing. For example,
		// type 酒店 with name N and a set backgroundImg adds one entry named N, described as 酒店详情,
		// with type 详情背景图 and the image as its URL.
		if (null != type && 
				(type.equals("餐饮") || (type.equals("酒店") || (type.equals("景点")))) && 
				null != backgroundImg && !backgroundImg.equals("")) {
			SingleResource sr = new SingleResource();
			sr.setResourceDescribe(type+"详情");
			sr.setResourceName(name);
			sr.setResourceType("详情背景图");
			sr.setResourceUrl(backgroundImg);
			imageList.add(sr);
		}
	}
	/**
	 * Field initializers run before the constructor body even though this one is declared below
	 * it, so the constructor can add to the list.
	 */
	List<SingleResource> imageList = new ArrayList<SingleResource>();
	/**
	 * Returns the live list, not a copy, so callers' changes show in this object.
	 */
	public List<SingleResource> getImageList() {
		return imageList;
	}

	public void setImageList(List<SingleResource> imageList) {
		this.imageList = imageList;
	}

	/**
	 * Each field holds the raw attribute string. An absent attribute gives null, not an empty
	 * string, so the type and backgroundImg checks above must allow for null.
	 */
	private String gprIID;
	private String gdIID;
	private String pIID;
	private String number;
	private String type;
	private String description;
	private String time;
	private String introduction;
	private String name;
	private String productIntroduction;
	
	private String X; // X轴坐标
	private String Y; // Y轴坐标
	private String backgroundImg; // 详情页面背景图片
	
	public String getGprIID() {
		return gprIID;
	}
	public void setGprIID(String gprIID) {
		this.gprIID = gprIID;
	}
	public String getGdIID() {
		return gdIID;
	}
	public void setGdIID(String gdIID) {
		this.gdIID = gdIID;
	}
	public String getpIID() {
		return pIID;
	}
	public void setpIID(String pIID) {
		this.pIID = pIID;
	}
	public String getNumber() {
		return number;
	}
	public void setNumber(String number) {
		this.number = number;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getTime() {
		return time;
	}
	public void setTime(String time) {
		this.time = time;
	}
	public String getIntroduction() {
		return introduction;
	}
	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getProductIntroduction() {
		return productIntroduction;
	}
	public void setProductIntroduction(String productIntroduction) {
		this.productIntroduction = productIntroduction;
	}
	public String getX() {
		return X;
	}
	public void setX(String x) {
		X = x;
	}
	public String getY() {
		return Y;
	}
	public void setY(String y) {
		Y = y;
	}
	public String getBackgroundImg() {
		return backgroundImg;
	}
	public void setBackgroundImg(String backgroundImg) {
		this.backgroundImg = backgroundImg;
	}
	
	
}
