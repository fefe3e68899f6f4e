/*
 * Holds one delivery's ship time, ship address, receiving address, courier name and courier phone
 * as five strings. It can be built empty, from five values in that order, or from one XML
 * element's attributes. The accessors only read or replace single fields.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleLogisticsDeliveryInfo implements Serializable {
	/**
	 * Serialized copies stay compatible only while this value is kept at 1.
	 */
	private static final long serialVersionUID = 1L;
	//发货时间
	 private String lsShipmentTime;
	//发货地址
	 private String lsShipmentAddress;
	//收货地址
	 private String lsReceiving;
	//快递员姓名
	 private String lsCourierName;
	//快递员电话
	 private String lsCourierTel;
	
	public SingleLogisticsDeliveryInfo() {
		super();
	}
	
	/**
	 * All five parameters are strings, so they must come in the field order above. Otherwise
	 * values land in the wrong fields without a compile error.
	 */
	public SingleLogisticsDeliveryInfo(String lsShipmentTime,
			String lsShipmentAddress, String lsReceiving, String lsCourierName,
			String lsCourierTel) {
		super();
		this.lsShipmentTime = lsShipmentTime;
		this.lsShipmentAddress = lsShipmentAddress;
		this.lsReceiving = lsReceiving;
		this.lsCourierName = lsCourierName;
		this.lsCourierTel = lsCourierTel;
	}

	
	/**
	 * Attribute keys match the field names, and any missing attribute leaves its field null.
	 */
	public SingleLogisticsDeliveryInfo(Attributes attr){
		lsShipmentTime = attr.getValue("lsShipmentTime");
		lsShipmentAddress = attr.getValue("lsShipmentAddress");
		lsReceiving = attr.getValue("lsReceiving");
		lsCourierName = attr.getValue("lsCourierName");
		lsCourierTel = attr.getValue("lsCourierTel");
	}

	public String getLsShipmentTime() {
		return lsShipmentTime;
	}

	public void setLsShipmentTime(String lsShipmentTime) {
		this.lsShipmentTime = lsShipmentTime;
	}

	public String getLsShipmentAddress() {
		return lsShipmentAddress;
	}

	public void setLsShipmentAddress(String lsShipmentAddress) {
		this.lsShipmentAddress = lsShipmentAddress;
	}

	public String getLsReceiving() {
		return lsReceiving;
	}

	public void setLsReceiving(String lsReceiving) {
		this.lsReceiving = lsReceiving;
	}

	public String getLsCourierName() {
		return lsCourierName;
	}

	public void setLsCourierName(String lsCourierName) {
		this.lsCourierName = lsCourierName;
	}

	public String getLsCourierTel() {
		return lsCourierTel;
	}

	public void setLsCourierTel(String lsCourierTel) {
		this.lsCourierTel = lsCourierTel;
	}
	
}
