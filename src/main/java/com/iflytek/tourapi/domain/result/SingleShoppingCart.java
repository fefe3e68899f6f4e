/*
 * Represents one shopping cart line parsed from the attributes of a single XML element. Every
 * value, including price, count and stock, is kept as the raw string. Several fields come from
 * attribute names that differ from the field names, so the Attributes constructor is where the
 * wire names map onto this model.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleShoppingCart implements Serializable {
	/**
	 * Fixed serial version for this Serializable type; it must be changed whenever the fields
	 * change in a way that makes earlier serialized carts no longer match.
	 */
	private static final long serialVersionUID = 101L;
	private String scIID;// 购物车ID
	private String goodsIID;// 产品ID
	private String goodsName;// 产品名称
	private String subHead;// 副标题
	/**
	 * Price, count and original price are strings, so any arithmetic or comparison has to parse
	 * them, and it must handle a null or non-numeric value.
	 */
	private String price;// 价格
	private String count;// 数量
	private String imageURL;// 图片
	private String introduce;// 介绍
	private String status;// 状态 1=正常;2=删除
	private String unitOfMeasure;// 计量单位(商品包装单位) 如：件 盒
	private String aadCartTime;//加入购物车时间
	private String originalPrice;//原始价格
	private String goodsSpecificationIID;// 产品规格ID
	private String goodsSpecificationDesc;//规格描述
	private String cashBack;//产品返现，元为单位
	private String stock;//库存
	
	public SingleShoppingCart() {
		super();
	}

	/**
	 * SAX getValue returns null for a name that is not present, so any field may be null after
	 * this constructor runs.
	 */
	public SingleShoppingCart(Attributes attr) {
		this.scIID    = attr.getValue("scIID");
		// The XML uses short names here: "gIID" and "gName" fill the goods ID and goods name.
		this.goodsIID = attr.getValue("gIID");
		this.goodsName= attr.getValue("gName");
		this.subHead  = attr.getValue("subHead");
		this.price    = attr.getValue("price");
		this.count    = attr.getValue("count");
		this.imageURL = attr.getValue("imageURL");
		this.introduce= attr.getValue("introduce");
		this.status   = attr.getValue("status");
		this.unitOfMeasure   = attr.getValue("unitOfMeasure");
		this.aadCartTime     = attr.getValue("aadCartTime");
		this.originalPrice   = attr.getValue("originalPrice");
		// The specification fields come from "goodsSpecIID" and "specs", and stock below comes
		// from "storage"; renaming on either side means changing these string keys.
		this.goodsSpecificationIID   = attr.getValue("goodsSpecIID");
		this.goodsSpecificationDesc   = attr.getValue("specs");
		this.cashBack = attr.getValue("cashBack");
		this.stock    = attr.getValue("storage");
	}
	
	public String getUnitOfMeasure() {
		return unitOfMeasure;
	}
	public void setUnitOfMeasure(String unitOfMeasure) {
		this.unitOfMeasure = unitOfMeasure;
	}

	public String getScIID() {
		return scIID;
	}

	public void setScIID(String scIID) {
		this.scIID = scIID;
	}

	public String getGoodsIID() {
		return goodsIID;
	}

	public void setGoodsIID(String goodsIID) {
		this.goodsIID = goodsIID;
	}

	public String getGoodsName() {
		return goodsName;
	}
	public void setGoodsName(String goodsName) {
		this.goodsName = goodsName;
	}
	public String getSubHead() {
		return subHead;
	}
	public void setSubHead(String subHead) {
		this.subHead = subHead;
	}
	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}
	public String getCount() {
		return count;
	}
	public void setCount(String count) {
		this.count = count;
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
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}

	/**
	 * Static accessor for the serial version constant, independent of any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getAadCartTime() {
		return aadCartTime;
	}

	public void setAadCartTime(String aadCartTime) {
		this.aadCartTime = aadCartTime;
	}

	public String getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}

	public String getGoodsSpecificationDesc() {
		return goodsSpecificationDesc;
	}

	public void setGoodsSpecificationDesc(String goodsSpecificationDesc) {
		this.goodsSpecificationDesc = goodsSpecificationDesc;
	}

	public String getGoodsSpecificationIID() {
		return goodsSpecificationIID;
	}

	public void setGoodsSpecificationIID(String goodsSpecificationIID) {
		this.goodsSpecificationIID = goodsSpecificationIID;
	}

	public String getCashBack() {
		return cashBack;
	}

	public void setCashBack(String cashBack) {
		this.cashBack = cashBack;
	}

	public String getStock() {
		return stock;
	}

	public void setStock(String stock) {
		this.stock = stock;
	}
}
