/*
 * Holds one product chosen for payment: its id, name, type and quantity, the selected price entry
 * (id, name, type, count, unit price), display text and image address, unit of measure,
 * specification, cash-back amount and scIID. There is only the default constructor, so every field
 * starts at its initializer ("" or zero) and changes only through setters. Prices here are floats,
 * while the other order classes keep amounts as strings.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

public class PayProductInfo implements Serializable {
	private String pIID="";
	private String pName="";
	/**
	 * Quantity as an int; the setter stores any value unchanged, including zero or negatives.
	 */
	private int pCount=0;
	private String pType="";
	private String pPriceIID="";
	private String pPriceName = "";		
	/**
	 * Unit price as a float, starting at 0.0f until setpUnitPrice is called.
	 */
	private float pUnitPrice=0.0f;
	private String pPriceType = "";
	/**
	 * Count for the selected price entry, kept apart from pCount; nothing in this class ties the
	 * two together.
	 */
	private int pPriceCount=0;
	private String pImgUrl = "";
	private String pDesc = "";
	private String pSubHead = "";
	//计量单位
	private String pUnitOfMeasure = "";
	//规格描述
	private String pSpecificationDesc = "";
	//返现金额
	private float cashBack = 0.0f;
	//集市id
	private String scIID = "";
	
	public String getpIID() {
		return pIID;
	}
	public void setpIID(String pIID) {
		this.pIID = pIID;
	}
	public String getpName() {
		return pName;
	}
	public void setpName(String pName) {
		this.pName = pName;
	}
	public String getpType() {
		return pType;
	}
	public void setpType(String pType) {
		this.pType = pType;
	}
	public int getpCount() {
		return pCount;
	}
	public void setpCount(int pCount) {
		this.pCount = pCount;
	}
	public float getpUnitPrice() {
		return pUnitPrice;
	}
	public void setpUnitPrice(float pUnitPrice) {
		this.pUnitPrice = pUnitPrice;
	}
	public String getpPriceType() {
		return pPriceType;
	}
	public void setpPriceType(String pPriceType) {
		this.pPriceType = pPriceType;
	}
	public String getpImgUrl() {
		return pImgUrl;
	}
	public void setpImgUrl(String pImgUrl) {
		this.pImgUrl = pImgUrl;
	}
	public String getpDesc() {
		return pDesc;
	}
	public void setpDesc(String pDesc) {
		this.pDesc = pDesc;
	}
	public String getpPriceIID() {
		return pPriceIID;
	}
	public void setpPriceIID(String pPriceIID) {
		this.pPriceIID = pPriceIID;
	}
	public String getpPriceName() {
		return pPriceName;
	}
	public void setpPriceName(String pPriceName) {
		this.pPriceName = pPriceName;
	}
	public int getpPriceCount() {
		return pPriceCount;
	}
	public void setpPriceCount(int pPriceCount) {
		this.pPriceCount = pPriceCount;
	}
	public String getpSubHead() {
		return pSubHead;
	}
	public void setpSubHead(String pSubHead) {
		this.pSubHead = pSubHead;
	}
	public String getpUnitOfMeasure() {
		return pUnitOfMeasure;
	}
	public void setpUnitOfMeasure(String pUnitOfMeasure) {
		this.pUnitOfMeasure = pUnitOfMeasure;
	}
	public String getpSpecificationDesc() {
		return pSpecificationDesc;
	}
	public void setpSpecificationDesc(String pSpecificationDesc) {
		this.pSpecificationDesc = pSpecificationDesc;
	}
	public float getCashBack() {
		return cashBack;
	}
	public void setCashBack(float cashBack) {
		this.cashBack = cashBack;
	}
	public String getScIID() {
		return scIID;
	}
	public void setScIID(String scIID) {
		this.scIID = scIID;
	}

}
