/*
 * A hotel stay within an order: which hotel and room type, check-in and check-out dates, and the
 * price rule that applied. Every value is kept as a string, and the class implements Serializable.
 * The single constructor reads thirteen SAX attributes with the same names as the fields, so each
 * instance reflects one attribute element as received.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 我的订单中的住宿信息
 */

public class HotelInfoOfMyOrder implements Serializable {
	/**
	 * This is the only constructor and it assigns every field. The "" defaults therefore never
	 * survive, and any attribute missing from the element becomes null instead, for example an
	 * absent priceStartDate.
	 */
	public HotelInfoOfMyOrder(Attributes attr) {
		hoiIID = attr.getValue("hoiIID");
		hodIID = attr.getValue("hodIID");
		startTime = attr.getValue("startTime");
		endTime = attr.getValue("endTime");
		price = attr.getValue("price");
		priceName = attr.getValue("priceName");
		priceType = attr.getValue("priceType");
		priceIID = attr.getValue("priceIID");
		priceStartDate = attr.getValue("priceStartDate");
		priceEndDate = attr.getValue("priceEndDate");
		hrIID = attr.getValue("hrIID");
		hrType = attr.getValue("hrType");
		hodNumber = attr.getValue("hodNumber");
	}

	private String hoiIID = ""; // 住宿识别号（主键）
	private String hodIID = ""; // 入住酒店识别码（主键）
	private String startTime = ""; // 入住日期
	private String endTime = ""; // 退房日期
	private String price = ""; // 价格
	private String priceName = ""; // 房型
	private String priceType = ""; // 价格类型 （0：住宿；1：其他）
	private String priceIID = ""; // 酒店房型识别码（主键）
	private String priceStartDate = ""; // 价格开始时间 （空则无时间限制）
	private String priceEndDate = ""; // 价格结束时间（空则无时间限制）
	private String hrIID = ""; // 酒店识别码
	private String hrType = ""; // 0 常规入住 1钟点房 2和下面时间无关的
	private String hodNumber = ""; // 酒店每日房型number 用来去重复区分 酒店每天的房型列表

	public String getHoiIID() {
		return hoiIID;
	}

	public void setHoiIID(String hoiIID) {
		this.hoiIID = hoiIID;
	}

	public String getHodIID() {
		return hodIID;
	}

	public void setHodIID(String hodIID) {
		this.hodIID = hodIID;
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

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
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

	public String getHrIID() {
		return hrIID;
	}

	public void setHrIID(String hrIID) {
		this.hrIID = hrIID;
	}

	public String getHrType() {
		return hrType;
	}

	public void setHrType(String hrType) {
		this.hrType = hrType;
	}

	public String getHodNumber() {
		return hodNumber;
	}

	public void setHodNumber(String hodNumber) {
		this.hodNumber = hodNumber;
	}

}
