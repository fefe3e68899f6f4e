/*
 * Holds the detail of one specialty product, parsed from the attributes of one XML element. It
 * also holds lists of related services, prices and images, which start empty and are filled by the
 * caller. The class does not implement Serializable, so it cannot be passed where a Serializable
 * object is required.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/*
 * 特产详情
 */
public class SingleSpecialtyDetail {
	/**
	 * Every scalar field starts as an empty string, so an object made with the no-argument
	 * constructor returns "" rather than null from its getters.
	 */
	private String specialtyIID = "";// 特产Id
	private String specialtyName = "";// 特产名
	private String specialtySubHead = "";// 副标题
	private String price = "";// 最低价格
	private String peopleCount = "";// 成交数量
	private String specialtyType = "";// 特产类型(1:线上,2:线下)
	private String unitOfMeasure = "";// 计量单位
	private String introduce = "";// 特产介绍
	private String inventory = "";// 库存,-1表示无限
	private String storeIID = "";// 商铺Id
	private String storeName = "";// 商铺名
	private String imageURL = "";// 缩略图地址

	// 特产相关的服务
	private List<SinglePrivateService> serviceList = new ArrayList<SinglePrivateService>();
	private List<SingleSpecialtyPrice> priceList = new ArrayList<SingleSpecialtyPrice>();// 价格列表
	private List<SingleResource> resourceList = new ArrayList<SingleResource>();// 图片列表

	public SingleSpecialtyDetail() {
		super();
	}

	/**
	 * Each default is overwritten with getValue's result, which is null for an absent attribute,
	 * so after parsing a missing value reads as null, not "".
	 */
	public SingleSpecialtyDetail(Attributes attr) {
		this.specialtyIID = attr.getValue("specialtyIID");
		this.specialtyName = attr.getValue("specialtyName");
		// The subtitle is read from the attribute "subHead", not "specialtySubHead".
		this.specialtySubHead = attr.getValue("subHead");
		this.price = attr.getValue("price");
		this.peopleCount = attr.getValue("peopleCount");
		this.specialtyType = attr.getValue("specialtyType");
		this.unitOfMeasure = attr.getValue("unitOfMeasure");
		this.introduce = attr.getValue("introduce");
		this.inventory = attr.getValue("inventory");
		this.storeIID = attr.getValue("storeIID");
		this.storeName = attr.getValue("storeName");
		this.imageURL = attr.getValue("imageURL");
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	/**
	 * Returns the raw string; because "-1" marks unlimited stock, a caller that compares stock
	 * must check for that value before treating the string as a count.
	 */
	public String getInventory() {
		return inventory;
	}

	public void setInventory(String inventory) {
		this.inventory = inventory;
	}

	public String getStoreIID() {
		return storeIID;
	}

	public void setStoreIID(String storeIID) {
		this.storeIID = storeIID;
	}

	public String getStoreName() {
		return storeName;
	}

	public void setStoreName(String storeName) {
		this.storeName = storeName;
	}

	public String getSpecialtyIID() {
		return specialtyIID;
	}

	public void setSpecialtyIID(String specialtyIID) {
		this.specialtyIID = specialtyIID;
	}

	public String getSpecialtyName() {
		return specialtyName;
	}

	public void setSpecialtyName(String specialtyName) {
		this.specialtyName = specialtyName;
	}

	public String getSpecialtySubHead() {
		return specialtySubHead;
	}

	public void setSpecialtySubHead(String specialtySubHead) {
		this.specialtySubHead = specialtySubHead;
	}

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public String getPeopleCount() {
		return peopleCount;
	}

	public void setPeopleCount(String peopleCount) {
		this.peopleCount = peopleCount;
	}

	public String getSpecialtyType() {
		return specialtyType;
	}

	public void setSpecialtyType(String specialtyType) {
		this.specialtyType = specialtyType;
	}

	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}

	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	/**
	 * Returns the live list, not a copy, so items added through it become part of this object.
	 */
	public List<SinglePrivateService> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<SinglePrivateService> serviceList) {
		this.serviceList = serviceList;
	}

	public List<SingleSpecialtyPrice> getPriceList() {
		return priceList;
	}

	public void setPriceList(List<SingleSpecialtyPrice> priceList) {
		this.priceList = priceList;
	}

	public List<SingleResource> getResourceList() {
		return resourceList;
	}

	public void setResourceList(List<SingleResource> resourceList) {
		this.resourceList = resourceList;
	}

}
