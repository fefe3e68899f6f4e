/*
 * Plain holder for one ticket price, with no constructor beyond the implicit one. It keeps names,
 * the price, the IDs of its view point, product and price entry, a price type and a start and end
 * time. The accessors are named with capital Get and Set, so JavaBeans introspection, which looks
 * for lowercase get and set prefixes, does not see them as properties.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

/**
 * No serial version is declared, so the JVM computes one from the class structure.
 */
public class SingleTicketPrice implements Serializable {
	private String ticketName;
	private String ticketPrice;
	private String viewPointIID;
	private String productIID;
	private String priceIID;
	private String priceName;
	private String priceType;
	private String startTime;
	private String endTime;
	
	/**
	 * Returns null until SetTicketName has been called, because none of the fields has an initial
	 * value.
	 */
	public String GetTicketName() {
		return this.ticketName;
	}
	
	public void SetTicketName(String value) {
		this.ticketName = value;
	}
	public String GetTicketPrice() {
		return this.ticketPrice;
	}
	public void SetTicketPrice(String value) {
		this.ticketPrice = value;
	}
	
	public String GetViewPointIID() {
		return this.viewPointIID;
	}
	public void SetViewPointIID(String value) {
		this.viewPointIID = value;
	}
	
	public String GetProductIID() {
		return this.productIID;
	}
	public void SetProductIID(String value) {
		this.productIID = value;
	}
	
	public String GetPriceIID() {
		return this.priceIID;
	}
	public void SetPriceIID(String value) {
		this.priceIID = value;
	}
	
	public String GetPriceName() {
		return this.priceName;
	}
	public void SetPriceName(String value) {
		this.priceName = value;
	}
	
	public String GetPriceType() {
		return this.priceType;
	}
	public void SetPriceType(String value) {
		this.priceType = value;
	}	
	
	public String GetStartTime() {
		return this.startTime;
	}
	
	public void SetStartTime(String value) {
		this.startTime = value;
	}
	public String GetEndTime() {
		return this.endTime;
	}
	public void SetEndTime(String value) {
		this.endTime = value;
	}

}
