/*
 * Holds an invoice summary for one order as nine strings. The strings are read from a SAX element
 * or set through setters. The summary reads the same first nine attribute names as SingleReceipt,
 * but stores them under fields named after the attributes and leaves out the province, city,
 * county and user fields.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleReceiptInfo implements Serializable {
	private String oiIID;			//订单编号
	private String payPrice;		//订单金额
	private String receiptIID;		//发票流水号	
	private String receiptTitle;	//发票抬头	
	private String receiptContext;	//发票内容	
	private String status;			//发票开具状态		
	private String address;			//投递地址	
	private String person;			//联系人	
	private String phoneNumber;		//联系方式
	
	/**
	 * Unlike SingleReceipt, the fields have no initial values here, so an object built this way
	 * returns null from every getter until it is set.
	 */
	public SingleReceiptInfo()
	{
		
	}
	
	/**
	 * Each field name equals its attribute name, for example status is read from "status" and
	 * person from "person". An absent attribute gives null.
	 */
	public SingleReceiptInfo(Attributes attrs)
	{
		oiIID = attrs.getValue("oiIID");
		payPrice = attrs.getValue("payPrice");
		receiptIID = attrs.getValue("receiptIID");
		receiptTitle = attrs.getValue("receiptTitle");
		receiptContext = attrs.getValue("receiptContext");
		status = attrs.getValue("status");	
		address = attrs.getValue("address");
		person = attrs.getValue("person");
		phoneNumber = attrs.getValue("phoneNumber");
	}
	
	public String getOiIID() {
		return oiIID;
	}
	public void setOiIID(String oiIID) {
		this.oiIID = oiIID;
	}
	public String getPayPrice() {
		return payPrice;
	}
	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}
	public String getReceiptIID() {
		return receiptIID;
	}
	public void setReceiptIID(String receiptIID) {
		this.receiptIID = receiptIID;
	}
	public String getReceiptTitle() {
		return receiptTitle;
	}
	public void setReceiptTitle(String receiptTitle) {
		this.receiptTitle = receiptTitle;
	}
	public String getReceiptContext() {
		return receiptContext;
	}
	public void setReceiptContext(String receiptContext) {
		this.receiptContext = receiptContext;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getAddress() {
		return address;
	}
	public void setAddress(String address) {
		this.address = address;
	}
	public String getPerson() {
		return person;
	}
	public void setPerson(String person) {
		this.person = person;
	}
	public String getPhoneNumber() {
		return phoneNumber;
	}
	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}
}
