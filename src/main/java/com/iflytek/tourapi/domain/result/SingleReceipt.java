/*
 * Holds an invoice request together with its order and the recipient's mailing details, all as
 * strings. The SAX constructor maps attribute names onto fields whose names differ, so the mapping
 * below is the only link between the incoming element and these getters. The no-argument
 * constructor leaves every field as an empty string for filling through setters.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleReceipt implements Serializable {
	/**
	 * Every field starts as "", so an object built with the no-argument constructor never returns
	 * null until a setter passes null.
	 */
	private String receiptIID = "";			//发票流水
	private String receiptTitle = "";		//发票抬头
	private String receiptContext = "";		//发票内容(1明细0其它)
	private String receiptStatus = "";		//发票状态(0申请未开1已开)
	private String orderIID = "";			//发票对应的订单流水号
	private String orderMoney = "";			//发票对应的订单金额
	
	private String userName = "";			//收件人姓名
	private String userPhone = "";			//收件人手机号
	private String detailAddress = "";		//收件人详细地址
	private String province = "";			//收件人地址省份
	private String city = "";				//收件人地址城市
	private String county = "";				//收件人地址县城
	
	private String appUserIID = "";			//客户流水号

	public SingleReceipt()
	{
		
	}
	/**
	 * The attribute names do not match the field names. oiIID goes to orderIID, payPrice to
	 * orderMoney, status to receiptStatus, address to detailAddress, person to userName,
	 * phoneNumber to userPhone, and userIID to appUserIID. Only receiptIID, receiptTitle,
	 * receiptContext, province, city and county share their names. Each assignment overwrites the
	 * "" default, so any attribute missing from the element leaves null, not "".
	 */
	public SingleReceipt(Attributes attrs)
	{
		orderIID = attrs.getValue("oiIID");
		orderMoney = attrs.getValue("payPrice");
		receiptIID = attrs.getValue("receiptIID");
		receiptTitle = attrs.getValue("receiptTitle");
		receiptContext = attrs.getValue("receiptContext");
		receiptStatus = attrs.getValue("status");
		detailAddress = attrs.getValue("address");
		userName = attrs.getValue("person");
		userPhone = attrs.getValue("phoneNumber");
		province = attrs.getValue("province");
		city = attrs.getValue("city");
		county = attrs.getValue("county");		
		// The attribute is read as userIID but exposed through getAppUserIID, so renaming either
		// side breaks the mapping.
		appUserIID = attrs.getValue("userIID");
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
	public String getReceiptStatus() {
		return receiptStatus;
	}
	public void setReceiptStatus(String receiptStatus) {
		this.receiptStatus = receiptStatus;
	}
	public String getOrderIID() {
		return orderIID;
	}
	public void setOrderIID(String orderIID) {
		this.orderIID = orderIID;
	}
	public String getOrderMoney() {
		return orderMoney;
	}
	public void setOrderMoney(String orderMoney) {
		this.orderMoney = orderMoney;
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
	public String getDetailAddress() {
		return detailAddress;
	}
	public void setDetailAddress(String detailAddress) {
		this.detailAddress = detailAddress;
	}
	public String getProvince() {
		return province;
	}
	public void setProvince(String province) {
		this.province = province;
	}
	public String getCity() {
		return city;
	}
	public void setCity(String city) {
		this.city = city;
	}
	public String getCounty() {
		return county;
	}
	public void setCounty(String county) {
		this.county = county;
	}
	public String getAppUserIID() {
		return appUserIID;
	}
	public void setAppUserIID(String appUserIID) {
		this.appUserIID = appUserIID;
	}	
}
