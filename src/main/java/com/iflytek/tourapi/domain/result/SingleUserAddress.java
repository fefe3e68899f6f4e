/*
 * A shipping address that is either built from SAX attributes or assembled field by field. Every
 * field is mutable, and all are strings, including the default flag.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** 收货地址 (AddressInfo 元素); isDefault 为 "是" 即默认地址 */
public class SingleUserAddress implements Serializable {
	/**
	 * The fields default to the empty string, which survives only in the no-argument constructor.
	 */
	private String alIId = "";
	private String userIId = "";
	private String province = "";
	private String city = "";
	private String county = "";
	private String address = "";
	private String phone = "";
	private String userName = "";
	private String createTime = "";
	private String userIdCard = "";
	private String isDefault = "";

	public SingleUserAddress() {
	}

	/**
	 * The arguments are taken in declaration order; passing null stores null.
	 */
	public SingleUserAddress(String alIId, String userIId, String province,
			String city, String county, String address, String phone, String userName,
			String createTime, String userIdCard, String isDefault) {
		this.alIId = alIId;
		this.userIId = userIId;
		this.province = province;
		this.city = city;
		this.county = county;
		this.address = address;
		this.phone = phone;
		this.userName = userName;
		this.createTime = createTime;
		this.userIdCard = userIdCard;
		this.isDefault = isDefault;
	}

	/**
	 * Several attribute keys differ from the field names: alIID, userIID, name and idCard fill
	 * alIId, userIId, userName and userIdCard. A missing attribute gives null.
	 */
	public SingleUserAddress(Attributes attrs) {
		alIId = attrs.getValue("alIID");
		userIId = attrs.getValue("userIID");
		province = attrs.getValue("province");
		city = attrs.getValue("city");
		county = attrs.getValue("county");
		address = attrs.getValue("address");
		phone = attrs.getValue("phone");
		userName = attrs.getValue("name");
		createTime = attrs.getValue("createTime");
		userIdCard = attrs.getValue("idCard");
		// isDefault keeps the raw attribute text.
		isDefault = attrs.getValue("isDefault");
	}

	public String getAlIId() {
		return alIId;
	}

	public void setAlIId(String alIId) {
		this.alIId = alIId;
	}

	public String getUserIId() {
		return userIId;
	}

	public void setUserIId(String userIId) {
		this.userIId = userIId;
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

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getUserIdCard() {
		return userIdCard;
	}

	public void setUserIdCard(String userIdCard) {
		this.userIdCard = userIdCard;
	}

	/**
	 * Callers compare this string themselves; nothing here converts it to a boolean.
	 */
	public String getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(String isDefault) {
		this.isDefault = isDefault;
	}
}
