/*
 * Holds one price entry for a product: its id, type, name, amount, validity window and remaining
 * count. The values are copied as strings from a SAX element or set afterwards, and none is
 * parsed, so amounts and times keep whatever format the source sent.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;

public class SingleViewPointPrice {
	private String priceIID;
	private String priceType;
	private String priceName;/* 价格名称*/
	private String price;/* 价格*/
	private String startTime;/* 开始时间*/
	private String endTime;/* 结束时间*/
	private String surplusNumber;/* 剩余份数*/
	
	public SingleViewPointPrice() {
		
	}
	
	/**
	 * Reads seven attributes by their exact names; any the element lacks becomes null rather than
	 * raising an error, and nothing checks that startTime precedes endTime.
	 */
	public SingleViewPointPrice(Attributes attrs) {
		priceIID = attrs.getValue("priceIID");
		priceType = attrs.getValue("priceType");
		priceName = attrs.getValue("priceName");/* 价格名称*/
		price = attrs.getValue("price");/* 价格*/
		startTime = attrs.getValue("startTime");/* 开始时间*/
		endTime = attrs.getValue("endTime");/* 结束时间*/
		surplusNumber = attrs.getValue("surplusNumber");/* 剩余份数*/
	}
	
	public String GetPriceIID(){ 
		return priceIID ;
	}
	
	public void SetPriceIID(String value) {
		priceIID = value;
	}
	
	public String GetPriceType(){ 
		return priceType;
	}
	
	public void SetPriceType(String value){
		priceType = value;
	}
	    
	public String GetPrice(){ 
		return price;
	}
	
	public void SetPrice(String value){
		price = value;
	}
	
	public String GetPriceName(){ 
		return priceName; 
	}
	
	public void SetPriceName(String value){
		priceName = value;
	}
	
	public String GetStartTime(){
		return startTime; 
	}
	
	public void SetStartTime(String value){
		startTime = value;
	}
	
	public String GetEndTime(){
		return endTime; 
	}
	
	public void SetEndTime(String value){
		endTime = value;
	}
	
	public String GetSurplusNumber(){
		return surplusNumber;
	}
	
	public void SetSurplusNumber(String value){
		surplusNumber = value;
	}
}
