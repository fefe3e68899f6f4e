/*
 * Price and stock for one combination of specification values, identified by goodsSpecIID. The
 * attribute constructor copies seven attributes of the same names, and the no-argument constructor
 * leaves every field null for the setters to fill.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class GoodsSpecPriceInfo {
	public GoodsSpecPriceInfo(Attributes attrs) {
		goodsSpecIID = attrs.getValue("goodsSpecIID");
		combinationRulesName = attrs.getValue("combinationRulesName");
		marketValue = attrs.getValue("marketValue");
		wtPrice = attrs.getValue("wtPrice");
		salesPrice = attrs.getValue("salesPrice");
		storage = attrs.getValue("storage");
		cashBack = attrs.getValue("cashBack");
	}
	/**
	 * These fields have no "" default, unlike GuideDetail and HotelInfoOfMyOrder, so both this
	 * constructor and an absent attribute leave a field null.
	 */
	public GoodsSpecPriceInfo() {

	}

	/**
	 * The prices, storage and cashBack stay text exactly as received and must be parsed before any
	 * arithmetic.
	 */
	private String goodsSpecIID; // 可唯一确定此规格组合的识别码
	private String combinationRulesName; // 规格组合名称
	private String marketValue; // 市场参考价
	private String wtPrice; // 优惠价
	private String salesPrice; // 散客团体价
	private String storage; // 库存
	private String cashBack; // 返现金额

	public String getGoodsSpecIID() {
		return goodsSpecIID;
	}

	public void setGoodsSpecIID(String pGoodsSpecIID) {
		goodsSpecIID = pGoodsSpecIID;
	}

	public String getCombinationRulesName() {
		return combinationRulesName;
	}

	public void setCombinationRulesName(String pCombinationRulesName) {
		combinationRulesName = pCombinationRulesName;
	}

	public String getMarketValue() {
		return marketValue;
	}

	public void setMarketValue(String pMarketValue) {
		marketValue = pMarketValue;
	}

	public String getWtPrice() {
		return wtPrice;
	}

	public void setWtPrice(String pWtPrice) {
		wtPrice = pWtPrice;
	}

	public String getSalesPrice() {
		return salesPrice;
	}

	public void setSalesPrice(String pSalesPrice) {
		salesPrice = pSalesPrice;
	}

	public String getStorage() {
		return storage;
	}

	public void setStorage(String pStorage) {
		storage = pStorage;
	}

	public String getCashBack() {
		return cashBack;
	}
	
	public void setCashBack(String pCashBack) {
		cashBack = pCashBack;
	}

}
