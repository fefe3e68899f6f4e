/*
 * Holds one line of a ticket order as strings: ticket and type ids, count, ID card, date, remarks
 * and the chosen price details. It has no SAX constructor, so it is only filled through setters.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

/**
 * 门票订单详情实体类
 * 
 */
public class SingleScenicSpotOrderDetail implements Serializable {
	/**
	 * Fixed at 1, so serialized forms stay compatible only while the field layout stays
	 * compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 门票流水号
	 */
	private String ssIID = "";

	/**
	 * 票类IID
	 */
	private String ssodGoodIID = "";

	/**
	 * 票张数
	 */
	private String ssodNumber = "";

	/**
	 * 身份证号码
	 */
	private String ssodIDCard = "";
	
	/**
	 * 门票日期
	 */
	private String ssodDate = "";

	/**
	 * 备注
	 */
	private String ssodRemarks = "";
	
	/**
	 * 票类价格流水号
	 */
	private String priceIID = "";
	
	/**
	 * 价格
	 */
	private String price = "";

	/**
	 * 价格名称
	 */
	private String priceName = "";
	
	/**
	 * 价格类型
	 */
	private String priceType = "";

	public String getSsIID() {
		return ssIID;
	}

	public void setSsIID(String ssIID) {
		this.ssIID = ssIID;
	}

	public String getSsodGoodIID() {
		return ssodGoodIID;
	}

	public void setSsodGoodIID(String ssodGoodIID) {
		this.ssodGoodIID = ssodGoodIID;
	}

	public String getSsodNumber() {
		return ssodNumber;
	}

	public void setSsodNumber(String ssodNumber) {
		this.ssodNumber = ssodNumber;
	}

	public String getSsodIDCard() {
		return ssodIDCard;
	}

	public void setSsodIDCard(String ssodIDCard) {
		this.ssodIDCard = ssodIDCard;
	}

	public String getSsodDate() {
		return ssodDate;
	}

	public void setSsodDate(String ssodDate) {
		this.ssodDate = ssodDate;
	}

	public String getSsodRemarks() {
		return ssodRemarks;
	}

	public void setSsodRemarks(String ssodRemarks) {
		this.ssodRemarks = ssodRemarks;
	}

	public String getPriceIID() {
		return priceIID;
	}

	public void setPriceIID(String priceIID) {
		this.priceIID = priceIID;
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

	/**
	 * Static, and always returns the constant 1 declared above.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	
}
