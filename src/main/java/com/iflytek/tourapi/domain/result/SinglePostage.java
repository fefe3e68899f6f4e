/*
 * Holds one postage rule as two strings, a minimum amount and a fee, which are either set to
 * default values or read from the attributes of a SAX element.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SinglePostage implements Serializable {
	
	private String minValue = "100";
	private String fee = "10";
	
	public SinglePostage() {
		minValue = "100";
		fee = "10";
	}
	
	/**
	 * Reads packageMailAmount into minValue and packagePostage into fee. SAX getValue returns null
	 * for an absent attribute, so a missing attribute leaves null in place of the defaults.
	 */
	public SinglePostage(Attributes attrs) {
		minValue = attrs.getValue("packageMailAmount");
		fee = attrs.getValue("packagePostage");
	}
	
	public String getMinValue() {
		return minValue;
	}
	
	public void setMinValue(String minValue) {
		this.minValue = minValue;
	}
	
	public String getFee() {
		return fee;
	}
	
	public void setFee(String fee) {
		this.fee = fee;
	}
}
