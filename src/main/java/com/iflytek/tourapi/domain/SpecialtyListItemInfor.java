/*
 * Holds one entry of a specialty list, a shorter record than the detail class, with name, ID,
 * image, short introduction, unit, price and authentication data as strings. It is built from SAX
 * attributes, from positional arguments, or left empty for the setters. Unlike the detail class,
 * it is not Serializable.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SpecialtyListItemInfor {

	private String specialtyListItemName;//名称
	private String specialtyListItemID;//ID
	private String specialtyListItUnits;//单位
	private String specialtyListItemImageURL;//图片URL
	private String specialtyListItemIntroduce;//简介
	private String specialtyListItemPrice;//价格
	private String specialtyListItemIsAuthenticate;//是否签署协议
	private String specialtyListItemCAIID;//认证信息IID 
	/**
	 * Missing attributes leave their fields null. The price comes from "minPrice" rather than a
	 * plain price attribute, so a list entry shows the lowest price.
	 */
	public SpecialtyListItemInfor(Attributes attrs){
		specialtyListItemID = attrs.getValue("gIID");
		specialtyListItemName = attrs.getValue("gName");
		specialtyListItemImageURL = attrs.getValue("imageURL");
		specialtyListItemIntroduce = attrs.getValue("introduce");
		specialtyListItUnits = attrs.getValue("unitOfMeasure");
		// For example, an element with minPrice="12.5" stores "12.5" as the list price.
		specialtyListItemPrice = attrs.getValue("minPrice");
		specialtyListItemIsAuthenticate = attrs.getValue("isAuthenticate");
		specialtyListItemCAIID = attrs.getValue("CAIID");
	}	
	
	/**
	 * Leaves every field null until the setters fill it.
	 */
	public SpecialtyListItemInfor(){
		
	}
	
	/**
	 * The order of parameters is ID, name, image, introduction, price, units, authentication,
	 * CAIID; price comes before units, which differs from the field order, so a caller that swaps
	 * them stores the wrong values.
	 */
	public SpecialtyListItemInfor(String specialtyListItemID,String specialtyListItemName,String specialtyListItemImageURL,String specialtyListItemIntroduce,String specialtyListItemPrice,String specialtyListItemunits,
			String specialtyListItemIsAuthenticate,String specialtyListItemCAIID){
		this.specialtyListItemID = specialtyListItemID;
		this.specialtyListItemName = specialtyListItemName;
		this.specialtyListItemImageURL = specialtyListItemImageURL;
		this.specialtyListItemIntroduce = specialtyListItemIntroduce;
		this.specialtyListItemPrice = specialtyListItemPrice;
		this.specialtyListItUnits = specialtyListItemunits;
		this.specialtyListItemIsAuthenticate = specialtyListItemIsAuthenticate;
		this.specialtyListItemCAIID = specialtyListItemCAIID;
	}
	
	
	public String getSpecialtyListItemIsAuthenticate() {
		return specialtyListItemIsAuthenticate;
	}

	public void setSpecialtyListItemIsAuthenticate(
			String specialtyListItemIsAuthenticate) {
		this.specialtyListItemIsAuthenticate = specialtyListItemIsAuthenticate;
	}

	public String getSpecialtyListItemCAIID() {
		return specialtyListItemCAIID;
	}

	public void setSpecialtyListItemCAIID(String specialtyListItemCAIID) {
		this.specialtyListItemCAIID = specialtyListItemCAIID;
	}

	/**
	 * This getter and setter pair reads and writes the field named specialtyListItUnits.
	 */
	public String getSpecialtyListItemunits() {
		return specialtyListItUnits;
	}

	public void setSpecialtyListItemunits(String specialtyListItemunits) {
		this.specialtyListItUnits = specialtyListItemunits;
	}

	/**
	 * These accessors put a lowercase letter after get or set, while the authentication, CAIID and
	 * units pairs use an uppercase letter. Callers and any reflection-based mapping must match
	 * each spelling exactly.
	 */
	public String getspecialtyListItemID() {
		return specialtyListItemID;
	}

	public void setspecialtyListItemID(String specialtyListItemID) {
		this.specialtyListItemID = specialtyListItemID;
	}
	
	public String getspecialtyListItemName() {
		return specialtyListItemName;
	}

	public void setspecialtyListItemName(String specialtyListItemName) {
		this.specialtyListItemName = specialtyListItemName;
	}
	
	public String getspecialtyListItemImageURL() {
		return specialtyListItemImageURL;
	}

	public void setspecialtyListItemImageURL(String specialtyListItemImageURL) {
		this.specialtyListItemImageURL = specialtyListItemImageURL;
	}
	
	public String getspecialtyListItemIntroduce() {
		return specialtyListItemIntroduce;
	}

	public void setspecialtyListItemIntroduce(String specialtyListItemIntroduce) {
		this.specialtyListItemIntroduce = specialtyListItemIntroduce;
	}
	
	public String getspecialtyListItemPrice() {
		return specialtyListItemPrice;
	}

	public void setspecialtyListItemPrice(String specialtyListItemPrice) {
		this.specialtyListItemPrice = specialtyListItemPrice;
	}
	

	
	
}
