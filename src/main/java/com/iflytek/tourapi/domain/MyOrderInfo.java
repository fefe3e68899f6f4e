/*
 * Holds one order read from the attributes of an XML element, with all values kept as strings,
 * including amounts and times. The constructor copies the order attributes into fields. The four
 * item lists (hotel, route, scenic ticket, specialty) start empty and are filled later, either
 * through their setters or by adding to the lists the getters return. Because the class is
 * Serializable it can be written whole with Java serialization, which also needs every list
 * element to be serializable.
 */
package com.iflytek.tourapi.domain;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class MyOrderInfo implements Serializable{
	//订单IID
	private String orderIID = "";
	//商品IID
	private String goodIID = "";
	//产品名称
	private String goodNameString = "";
	//产品等级
	private String goodLevelString = "";
	//订单号
	private String orderNumberString = "";
	//订单类型
	private String ordertypeString = "";
	//支付金额
	private String payPriceString = "";
	//提交时间
	private String submitTimeString = "";
	//订单状态
	private String orderSttusString = "";
	//副标题
	private String subhead ="";
	//用户名
	private String tName ="";
	//酒店信息
	private List<HotelInfoOfMyOrder> listHotel = new ArrayList<HotelInfoOfMyOrder>();
	//路线信息
	private List<RouteInfoOfMyOrder> ListRoute = new ArrayList<RouteInfoOfMyOrder>();
	//景点门票信息
	private List<ScenicSpotInfoOfMyOrder> listScenry = new ArrayList<ScenicSpotInfoOfMyOrder>();
	//特产信息
	private List<SpecialtyInfoOfMyOrder> listSpecialty = new ArrayList<SpecialtyInfoOfMyOrder>();
	//密码
	private String password = "";
	//返现总金额
	private String cashBackTotal;
	//父订单号
	private String parentOrderNumber = "";
	//订单邮费
	private String postage = "0";
	
	/**
	 * Reads each field by attribute name. SAX Attributes.getValue returns null for an attribute
	 * the element lacks, so any absent attribute replaces the field's "" default with null.
	 * Postage is the one exception, since it is reset below.
	 */
	public MyOrderInfo(Attributes Attributes){
		orderIID = Attributes.getValue("orderIID");
		goodIID = Attributes.getValue("goodIID");
		goodNameString = Attributes.getValue("goodName");
		goodLevelString = Attributes.getValue("goodLevel");
		orderNumberString = Attributes.getValue("orderNumber");
		// The order type comes from the attribute named type.
		ordertypeString = Attributes.getValue("type");
		payPriceString = Attributes.getValue("payPrice");
		submitTimeString = Attributes.getValue("submitTime");
		orderSttusString = Attributes.getValue("orderStatus");
		subhead = Attributes.getValue("subhead");
		password = Attributes.getValue("password");
		tName = Attributes.getValue("tName");
		cashBackTotal = Attributes.getValue("cashBackTotal");
		// The parent order number is read from the orderOldNumber attribute, not from an attribute
		// named after the field.
		parentOrderNumber = Attributes.getValue("orderOldNumber");
		// Postage comes from logisticsPostage and may be null here if the attribute is absent.
		postage = Attributes.getValue("logisticsPostage");
		// TextUtils.isEmpty is true for both null and "", so an element without logisticsPostage,
		// or with it empty, gets "0". Right after construction, getPostage returns neither null
		// nor an empty string.
		if (TextUtils.isEmpty(postage)) {
			postage = "0";
		}
	}

	/**
	 * Returns the list itself, not a copy, so adding to it changes this order's hotel items. The
	 * constructor never fills it.
	 */
	public List<HotelInfoOfMyOrder> getListHotel() {
		return listHotel;
	}

	/**
	 * Replaces the list reference, so passing null makes getListHotel return null. The same holds
	 * for the other three list setters.
	 */
	public void setListHotel(List<HotelInfoOfMyOrder> listHotel) {
		this.listHotel = listHotel;
	}

	public List<RouteInfoOfMyOrder> getListRoute() {
		return ListRoute;
	}

	public void setListRoute(List<RouteInfoOfMyOrder> listRoute) {
		ListRoute = listRoute;
	}

	public List<ScenicSpotInfoOfMyOrder> getListScenry() {
		return listScenry;
	}

	public void setListScenry(List<ScenicSpotInfoOfMyOrder> listScenry) {
		this.listScenry = listScenry;
	}

	public List<SpecialtyInfoOfMyOrder> getListSpecialty() {
		return listSpecialty;
	}

	public void setListSpecialty(List<SpecialtyInfoOfMyOrder> listSpecialty) {
		this.listSpecialty = listSpecialty;
	}
	
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getOrderIID() {
		return orderIID;
	}


	public void setOrderIID(String orderIID) {
		this.orderIID = orderIID;
	}


	public String getGoodIID() {
		return goodIID;
	}


	public void setGoodIID(String goodIID) {
		this.goodIID = goodIID;
	}


	public String getGoodNameString() {
		return goodNameString;
	}


	public void setGoodNameString(String goodNameString) {
		this.goodNameString = goodNameString;
	}


	public String getGoodLevelString() {
		return goodLevelString;
	}


	public void setGoodLevelString(String goodLevelString) {
		this.goodLevelString = goodLevelString;
	}


	public String getOrderNumberString() {
		return orderNumberString;
	}


	public void setOrderNumberString(String orderNumberString) {
		this.orderNumberString = orderNumberString;
	}


	public String getOrdertypeString() {
		return ordertypeString;
	}


	public void setOrdertypeString(String ordertypeString) {
		this.ordertypeString = ordertypeString;
	}


	public String getPayPriceString() {
		return payPriceString;
	}

	public void setPayPriceString(String payPriceString) {
		this.payPriceString = payPriceString;
	}

	public String getSubmitTimeString() {
		return submitTimeString;
	}

	public void setSubmitTimeString(String submitTimeString) {
		this.submitTimeString = submitTimeString;
	}

	public String getOrderSttusString() {
		return orderSttusString;
	}

	public void setOrderSttusString(String orderSttusString) {
		this.orderSttusString = orderSttusString;
	}

	public String getSubhead() {
		return subhead;
	}

	public void setSubhead(String subhead) {
		this.subhead = subhead;
	}

	public String gettName() {
		return tName;
	}

	public void settName(String tName) {
		this.tName = tName;
	}

	/**
	 * cashBackTotal has no "" initializer, unlike the other string fields, but the constructor
	 * assigns it anyway. It is null whenever the cashBackTotal attribute is absent.
	 */
	public String getCashBackTotal() {
		return cashBackTotal;
	}

	public void setCashBackTotal(String cashBackTotal) {
		this.cashBackTotal = cashBackTotal;
	}

	public String getPostage() {
		return postage;
	}

	/**
	 * Unlike the constructor, this setter applies no "0" fallback, so null or "" is stored as
	 * given.
	 */
	public void setPostage(String postage) {
		this.postage = postage;
	}

	public String getParentOrderNumber() {
		return parentOrderNumber;
	}

	public void setParentOrderNumber(String parentOrderNumber) {
		this.parentOrderNumber = parentOrderNumber;
	}
	
}
