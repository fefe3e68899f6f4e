/*
 * Carries one line of a specialty order, read from the attributes of a single XML element. It
 * records the item and store involved, the quantity and the total, and the chosen price entry with
 * its name, type and validity dates. Every value stays the raw attribute string, so totals and
 * dates are neither checked nor parsed here.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * Implements Serializable without declaring a serial version, so the JVM derives one from the
 * class structure, and any change to fields or methods changes that number.
 */
public class SingleSpecialtyOrderDetailInfo implements Serializable {

	private String sodIID;
	private String ssoiIID;
	private String specialtyIID;
	private String specialtyName;
	private String storeIID;
	private String storeName;
	private String totalPrice;
	private String number;
	private String sodRemark;// 备注
	private String unitOfMeasure;
	private String priceName;
	private String priceType;
	private String price;
	private String priceIID;
	private String priceStartDate;
	private String priceEndDate;
	private String specialtyImgUrl;

	public SingleSpecialtyOrderDetailInfo() {
		super();
	}

	/**
	 * Each field is copied from the attribute of the same name except the image URL, which comes
	 * from "specialtyImgURL"; XML attribute names are case sensitive, so the capitals there must
	 * match the XML exactly.
	 */
	public SingleSpecialtyOrderDetailInfo(Attributes attr) {
		this.sodIID = attr.getValue("sodIID");
		this.ssoiIID = attr.getValue("ssoiIID");
		this.specialtyIID = attr.getValue("specialtyIID");
		this.specialtyName = attr.getValue("specialtyName");
		this.storeIID = attr.getValue("storeIID");
		this.storeName = attr.getValue("storeName");
		// Total and quantity are stored independently and nothing checks them against each other.
		// For example, with price "10" and number "3", the total is kept as whatever string the
		// XML sends.
		this.totalPrice = attr.getValue("totalPrice");
		this.number = attr.getValue("number");
		this.sodRemark = attr.getValue("sodRemark");
		this.unitOfMeasure = attr.getValue("unitOfMeasure");
		this.priceName = attr.getValue("priceName");
		this.priceType = attr.getValue("priceType");
		this.price = attr.getValue("price");
		this.priceIID = attr.getValue("priceIID");
		// The start and end dates are stored as given, and this class assumes no date format.
		this.priceStartDate = attr.getValue("priceStartDate");
		this.priceEndDate = attr.getValue("priceEndDate");
		this.specialtyImgUrl = attr.getValue("specialtyImgURL");
	}

	public String getSpecialtyImgUrl() {
		return specialtyImgUrl;
	}

	public void setSpecialtyImgUrl(String specialtyImgUrl) {
		this.specialtyImgUrl = specialtyImgUrl;
	}

	public String getSodIID() {
		return sodIID;
	}

	public void setSodIID(String sodIID) {
		this.sodIID = sodIID;
	}

	public String getSsoiIID() {
		return ssoiIID;
	}

	public void setSsoiIID(String ssoiIID) {
		this.ssoiIID = ssoiIID;
	}

	public String getSpecialtyIID() {
		return specialtyIID;
	}

	public void setSpecialtyIID(String specialtyIID) {
		this.specialtyIID = specialtyIID;
	}

	public String getSpecialtyName() {
		return specialtyName;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	public String getStoreIID() {
		return storeIID;
	}

	public void setStoreIID(String storeIID) {
		this.storeIID = storeIID;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(String totalPrice) {
		this.totalPrice = totalPrice;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public String getSodRemark() {
		return sodRemark;
	}

	public void setSodRemark(String sodRemark) {
		this.sodRemark = sodRemark;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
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

}
