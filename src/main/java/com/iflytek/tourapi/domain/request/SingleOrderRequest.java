/*
 * Holds an order header as ten strings: user id, account, name and phone, plus type, pay price,
 * remarks, receipt flag, source and cash-back total. It implements Serializable, so it can go
 * through Java serialization. It has no method id or parameter hooks of its own.
 */
package com.iflytek.tourapi.domain.request;

import java.io.Serializable;

public class SingleOrderRequest implements Serializable {
	/**
	 * All fields start as empty strings, so the getters return "" rather than null until something
	 * is set.
	 */
	private String userIID = "";
	private String userAccount = "";
	private String userName = "";
	private String userPhone = "";
	private String type = "";
	private String payPrice = "";
	private String remarks = "";
	private String isReceipt = "";
	private String source = "";
	private String cashBackTotal = "";//返现金额

	/**
	 * Both constructors set source to the fixed label 客户端; only setSource can change it
	 * afterwards.
	 */
	public  SingleOrderRequest() {
		super();
		this.source = "客户端";
	}

	
	
	/**
	 * The arguments mirror the fields except source, which is not a parameter, and cashBackTotal
	 * comes last.
	 */
	public SingleOrderRequest(String userIID, String userAccount,
			String userName, String userPhone, String type, String payPrice,
			String remarks, String isReceipt,String cashBackTotal) {
		super();
		this.userIID = userIID;
		this.userAccount = userAccount;
		this.userName = userName;
		this.userPhone = userPhone;
		this.type = type;
		this.payPrice = payPrice;
		this.remarks = remarks;
		this.isReceipt = isReceipt;
		this.source  ="客户端";
		this.cashBackTotal = cashBackTotal;
	}



	public String getUserIID() {
		return userIID;
	}

	public void setUserIID(String userIID) {
		this.userIID = userIID;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPayPrice() {
		return payPrice;
	}

	public void setPayPrice(String payPrice) {
		this.payPrice = payPrice;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public String getIsReceipt() {
		return isReceipt;
	}

	public void setIsReceipt(String isReceipt) {
		this.isReceipt = isReceipt;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}


	/**
	 * The cash-back total is kept as text, like the pay price, and no arithmetic is done on it
	 * here.
	 */
	public String getCashBackTotal() {
		return cashBackTotal;
	}


	public void setCashBackTotal(String cashBackTotal) {
		this.cashBackTotal = cashBackTotal;
	}
	
	

}
