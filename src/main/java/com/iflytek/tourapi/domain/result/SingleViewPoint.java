/*
 * Models one scenic spot: its descriptive text fields come from one SAX element's attributes,
 * while its products are kept in a list the object owns. Parsing attributes leaves that list
 * empty, so products must be appended afterwards through GetViewPointProduct or supplied whole
 * with SetViewPointProduct. Unlike the tour-line types, it is not Serializable and uses
 * capitalized Get/Set accessor names.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleViewPoint {
	private String ssIID; /* 景点 IID*/
	private String name; /* 名称*/
	private String level; /* 等级：5A, 4A,3A......*/
	private String address; /* 地址*/
	private String parking; /* 停车信息*/
	private String phone; /* 电话*/
	private String complaintPhone; /* 投诉电话*/
	private String description; /* 详细说明*/
	private String payment; /* 支付方式*/
	private String honor; /* 荣誉*/
	/**
	 * Coordinates are kept as the strings received; nothing here parses them, so a malformed value
	 * only fails where a caller converts it.
	 */
	private String x; /* 经纬度信息*/
	private String y; 
	/**
	 * Created empty for each instance, so a freshly parsed spot can take products without a null
	 * check.
	 */
	private List<SingleViewPointProduct> productsList = new ArrayList<SingleViewPointProduct>();/* 二级景点(二级标签总和)*/
	
	public SingleViewPoint() {
		
	}

	/**
	 * Only the twelve scalar fields are read, and productsList is left untouched; any attribute
	 * the element lacks yields null.
	 */
	public SingleViewPoint(Attributes attrs) {
		ssIID = attrs.getValue("ssIID"); /* 景点 IID*/
		name = attrs.getValue("name"); /* 名称*/
		level = attrs.getValue("level"); /* 等级：5A, 4A,3A......*/
		address = attrs.getValue("address"); /* 地址*/
		parking = attrs.getValue("parking"); /* 停车信息*/
		phone = attrs.getValue("phone"); /* 电话*/
		complaintPhone = attrs.getValue("complaintPhone"); /* 投诉电话*/
		description = attrs.getValue("description"); /* 详细说明*/
		payment = attrs.getValue("payment"); /* 支付方式*/
		honor = attrs.getValue("honor"); /* 荣誉*/
		x = attrs.getValue("x"); /* 经纬度信息*/
		y = attrs.getValue("y"); 
	}
	
	public String GetSSIID(){
		return ssIID;
	}
	
	public void SetSSIID(String value){
		ssIID = value;
	}

	public String GetName() { 
		return name; 
	}
	
	public void SetName(String value){
		name = value;
	}

	public String GetLevel() {
		return level;
	}

	public void SetLevel(String value){
		level = value;
	}

	public String GetAddress() {
		return address;
	}
	
	public void SetAddress(String value) {
		address = value;
	}

	public String GetParking() { 
		return parking; 
	}
	
	public void SetParking(String value){
		parking = value;
	}

	public String GetPhone() { 
		return phone; 
	}
	
	public void SetPhone(String value){
		phone = value;
	}

	public String GetComplaintPhone() { 
		return complaintPhone; 
	}
	
	public void SetComplaintPhone(String value){
		complaintPhone = value;
	}

	public String GetDescription() { 
		return description; 
	}
	
	public void SetDescription(String value) {
		description = value;
	}

	public String GetPayment() { 
		return payment; 
	}
	
	public void SetPayment(String value){
		payment = value;
	}

	public String GetHonor() { 
		return honor; 
	}
	
	public void SetHonor(String value){
		honor = value;
	}

	public String GetX() { 
		return x; 
	}
	
	public void SetX(String value){
		x = value;
	}

	public String GetY() { 
		return y; 
	}
	
	public void SetY(String value) {
		y = value;
	}

	/**
	 * Returns the live list, not a copy, so adding to the result changes this spot's products.
	 */
	public List<SingleViewPointProduct> GetViewPointProduct(){ 
		return productsList; 
	}
	
	/**
	 * Replaces the list reference; passing null makes later GetViewPointProduct calls return null.
	 */
	public void SetViewPointProduct(List<SingleViewPointProduct> value) {
		productsList = value;
	}
}
