/*
 * Holds one price entry for an item, read from a SAX element's attributes or filled through
 * setters. All values stay as raw strings except the remaining count, which the Attributes
 * constructor parses into an int.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SinglePriceInfo implements Serializable 
{
	private String priceIID;
	private String priceType;
	private String priceName;
	private String price;
	private String cashBack;//返现
	/**
	 * Stored as a primitive, so it reads 0 rather than null when no count was supplied.
	 */
	private int surplusNumber;
	private String startTime;
	private String endTime;
	
	
	public SinglePriceInfo() {
		
	}
	
	/**
	 * Copies each attribute by its own name, and an absent attribute yields null for the string
	 * fields.
	 */
	public SinglePriceInfo(Attributes attrs)
	{
		priceIID = attrs.getValue("priceIID");
		priceType = attrs.getValue("priceType");
		priceName = attrs.getValue("priceName");
		price = attrs.getValue("price");
		cashBack = attrs.getValue("cashBack");
		// The count text passes through a null-and-empty check before parsing. For example, "12"
		// gives 12, while an absent attribute or "" gives 0. Text that Integer.parseInt rejects,
		// such as "abc" or " 5" with a space, throws NumberFormatException out of the constructor,
		// and no object is built.
		String surplusText = attrs.getValue("surplusNumber");
		if (surplusText != null && !surplusText.equals("")) 
			surplusNumber = Integer.parseInt(surplusText);
		else 
			surplusNumber = 0;
		startTime = attrs.getValue("startTime");
		endTime = attrs.getValue("endTime");
		cashBack = attrs.getValue("cashBack");
	}

	public String getPriceIID() {
		return priceIID;
	}

	public void setPriceIID(String priceIID) {
		this.priceIID = priceIID;
	}

	public String getPriceType() {
		return priceType;
	}

	public void setPriceType(String priceType) {
		this.priceType = priceType;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public int getSurplusNumber() {
		return surplusNumber;
	}

	public void setSurplusNumber(int surplusNumber) {
		this.surplusNumber = surplusNumber;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getCashBack() {
		return cashBack;
	}

	public void setCashBack(String cashBack) {
		this.cashBack = cashBack;
	}
}
