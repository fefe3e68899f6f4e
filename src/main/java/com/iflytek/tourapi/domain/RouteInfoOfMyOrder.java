/*
 * Holds one route line of an order as strings, built from the attributes of a parsed XML element.
 * It carries the route order detail id and route detail id, the chosen price entry (name, type,
 * amount, id), the price's start and end dates, and a date value. It is Serializable, so it can
 * travel inside a serialized MyOrderInfo route list.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class RouteInfoOfMyOrder implements Serializable{
	//路线订单详表IID
	private String rodIID="";
	//路线详情IID
	private String roiIID="";
	//价格名称
	private String priceName="";
	//价格分类
	private String priceType="";
	//价格
	private String price="";
	//价格表IID
	private String priceIID="";
	//价格起始日期
	private String priceStartDate="";
	//价格结束日期
	private String priceEndDate="";
	//日期
	private String date="";
	
	/**
	 * Each attribute name matches its field. Attributes.getValue yields null for an absent
	 * attribute, so missing values become null, not the "" default. Price and dates stay unparsed
	 * strings, so no format or range is checked here.
	 */
	public RouteInfoOfMyOrder(Attributes Attributes){
		rodIID=Attributes.getValue("rodIID");
		roiIID=Attributes.getValue("roiIID");
		priceName=Attributes.getValue("priceName");
		priceType=Attributes.getValue("priceType");
		price=Attributes.getValue("price");
		priceIID=Attributes.getValue("priceIID");
		priceStartDate=Attributes.getValue("priceStartDate");
		priceEndDate=Attributes.getValue("priceEndDate");
		date=Attributes.getValue("date");
		
	}

	public String getRodIID() {
		return rodIID;
	}

	public void setRodIID(String rodIID) {
		this.rodIID = rodIID;
	}

	public String getRoiIID() {
		return roiIID;
	}

	public void setRoiIID(String roiIID) {
		this.roiIID = roiIID;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPriceIID() {
		return priceIID;
	}

	public void setPriceIID(String priceIID) {
		this.priceIID = priceIID;
	}

	public String getPriceStartDate() {
		return priceStartDate;
	}

	public void setPriceStartDate(String priceStartDate) {
		this.priceStartDate = priceStartDate;
	}

	public String getPriceEndDate() {
		return priceEndDate;
	}

	public void setPriceEndDate(String priceEndDate) {
		this.priceEndDate = priceEndDate;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
	
}
