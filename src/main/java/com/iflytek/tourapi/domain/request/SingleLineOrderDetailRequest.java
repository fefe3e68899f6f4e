/*
 * Holds the fields of one line-order detail as plain strings, with a getter and setter for each.
 * Nothing here validates or converts them, so a date or price keeps whatever text the caller sets.
 * It neither extends BaseRequest nor supplies a method id, so it is a data holder rather than a
 * request of its own.
 */
package com.iflytek.tourapi.domain.request;

public class SingleLineOrderDetailRequest {
	/**
	 * Every field starts null until its setter runs, unlike the empty-string defaults in
	 * SingleOrderRequest.
	 */
	private String rodIID;
	private String rodType;
	private String rodUserName;
	private String rodUserPhone;
	private String rodIDCard;
	private String       rodDate;
	private String    rodRemarks;
	/**
	 * These four price fields use the same names as the price attributes that
	 * QryScenicSpotTicketOderRequest writes for a scenic-spot detail.
	 */
	private String priceIID;
	private String price;
	private String  priceName;
	private String  priceType;
	public String getRodIID() {
		return rodIID;
	}
	public void setRodIID(String rodIID) {
		this.rodIID = rodIID;
	}
	public String getRodType() {
		return rodType;
	}
	public void setRodType(String rodType) {
		this.rodType = rodType;
	}
	public String getRodUserName() {
		return rodUserName;
	}
	public void setRodUserName(String rodUserName) {
		this.rodUserName = rodUserName;
	}
	public String getRodUserPhone() {
		return rodUserPhone;
	}
	public void setRodUserPhone(String rodUserPhone) {
		this.rodUserPhone = rodUserPhone;
	}
	public String getRodIDCard() {
		return rodIDCard;
	}
	public void setRodIDCard(String rodIDCard) {
		this.rodIDCard = rodIDCard;
	}
	public String getRodDate() {
		return rodDate;
	}
	public void setRodDate(String rodDate) {
		this.rodDate = rodDate;
	}
	public String getRodRemarks() {
		return rodRemarks;
	}
	public void setRodRemarks(String rodRemarks) {
		this.rodRemarks = rodRemarks;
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
	
	
	
}
