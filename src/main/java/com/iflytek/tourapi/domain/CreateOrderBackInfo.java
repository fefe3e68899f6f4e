/*
 * Holds the reply to creating an order: order id, order number, payment return data and amount to
 * pay, all as strings. It is filled from SAX attributes, from four arguments or through setters.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class CreateOrderBackInfo{

	private String orderIID;
	private String orderNumber;
	private String payReturnData;
	private String orderPayMoney;
	/**
	 * Reads the attributes oiIID, oiNumber, returnData and oiPay. An absent attribute leaves its
	 * field null, since getValue returns null for it.
	 */
	public CreateOrderBackInfo(Attributes attributes){
		orderIID 			   = attributes.getValue("oiIID");
		orderNumber 		   = attributes.getValue("oiNumber");
		payReturnData 		   = attributes.getValue("returnData");
		orderPayMoney = attributes.getValue("oiPay");
	}
	public CreateOrderBackInfo(){}
	
		
	/**
	 * Argument order is id, number, return data, pay amount.
	 */
	public CreateOrderBackInfo(String backInfooiIID,String backInfooiNumber,String backInforeturnData,String pOrderPayMoney){
		this.orderIID =backInfooiIID;
		this.orderNumber = backInfooiNumber;
		this.payReturnData = backInforeturnData;
		this.orderPayMoney = pOrderPayMoney;
	}
	public String getOrderIID() {
		return orderIID;
	}
	public void setOrderIID(String orderIID) {
		this.orderIID = orderIID;
	}
	public String getOrderNumber() {
		return orderNumber;
	}
	public void setOrderNumber(String orderNumber) {
		this.orderNumber = orderNumber;
	}
	public String getPayReturnData() {
		return payReturnData;
	}
	public void setPayReturnData(String payReturnData) {
		this.payReturnData = payReturnData;
	}
	public String getOrderPayMoney() {
		return orderPayMoney;
	}
	public void setOrderPayMoney(String orderPayMoney) {
		this.orderPayMoney = orderPayMoney;
	}
	
}
