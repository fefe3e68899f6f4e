/*
 * Holds one line of an order: the line IDs, item ID and name, and the quantity, price and
 * price-period strings, all kept as text with no arithmetic. The only constructor takes SAX
 * attributes, so instances come from a parsed XML element. The empty-string field defaults are
 * overwritten by Attributes.getValue, which yields null for any absent attribute.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 订单中的商品信息
 * */
public class SpecialtyInfoOfMyOrder implements Serializable {

	/**
	 * The "" defaults last only for siSubHead, which the constructor never reads; every other
	 * field takes the attribute value or null.
	 */
	private String sodIID = "";//ID
	private String ssoiIID = "";//IID
	private String specialtyIID="";//商品ID
	private String specialtyName="";//商品名称
	private String number="";//商品数量
	private String price="";//商品价格
	private String priceIID="";//价格记录ID
	private String priceStartDate="";//起始日期
	private String priceEndDate="";//截止日期

	private String unitOfMeasure="";//单位
	private String specialtyClassifcation = "";//商品规格
	private String siSubHead = "";//商品子描述

	/**
	 * Reads eleven attributes, one per field except siSubHead. For example, an element with no
	 * priceEndDate attribute leaves priceEndDate null, not "".
	 */
	public SpecialtyInfoOfMyOrder(Attributes attr) {
		super();
		this.sodIID = attr.getValue("sodIID");
		this.ssoiIID = attr.getValue("ssoiIID");
		this.specialtyIID = attr.getValue("specialtyIID");
		this.specialtyName = attr.getValue("specialtyName");
		this.number = attr.getValue("number");
		this.price = attr.getValue("price");
		this.priceIID = attr.getValue("priceIID");
		this.priceStartDate = attr.getValue("priceStartDate");
		this.priceEndDate = attr.getValue("priceEndDate");
		this.unitOfMeasure = attr.getValue("unitOfMeasure");
		// The specification field takes the short "spec" attribute name.
		this.specialtyClassifcation = attr.getValue("spec");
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


	/**
	 * siSubHead changes only through this getter and setter pair, so it stays "" unless the setter
	 * is called.
	 */
	public String getSiSubHead() {
		return siSubHead;
	}


	public void setSiSubHead(String siSubHead) {
		this.siSubHead = siSubHead;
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

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}


	public String getSpecialtyClassifcation() {
		return specialtyClassifcation;
	}


	public void setSpecialtyClassifcation(String specialtyClassifcation) {
		this.specialtyClassifcation = specialtyClassifcation;
	}


}
