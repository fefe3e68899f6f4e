/*
 * Represents a product offered under a scenic spot, with its own identifiers, price text, parent
 * references and goods code, plus a list of price entries. The scalar fields come from one SAX
 * element. The price list starts empty and is filled afterwards through GetViewPointPrice, which
 * hands out the list itself rather than a copy.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleViewPointProduct {
	// 三级景点
	private String sspIID;/* 景点 IID*/
	private String name;/* 名称*/
	private String description;/* 描述*/
	private String price;/* 价格*/
	private String type;/* 类型*/
	private String parentIID;/* 父类IID*/
	private String parentType;/* 父类类型*/
	private String parentName;/* 父类名称*/
	private String goodsCode;/* 商品代码*/
	
	/**
	 * Created empty for each instance, so prices can be appended right after parsing;
	 * SetViewPointPrice replaces the reference.
	 */
	private List<SingleViewPointPrice> priceList = new ArrayList<SingleViewPointPrice>(); /*三级景点(具体产品:包括门票、演出和旅行服务)*/
	
	public SingleViewPointProduct() {
		
	}
	
	/**
	 * Reads nine attributes by exact name; price here is the product-level text and is separate
	 * from the entries in priceList. Missing attributes become null.
	 */
	public SingleViewPointProduct(Attributes attrs) {
		sspIID = attrs.getValue("sspIID");
		name = attrs.getValue("name");
		description = attrs.getValue("description");
		type = attrs.getValue("type");
		price = attrs.getValue("price");
		parentIID = attrs.getValue("parentIID");
		parentType = attrs.getValue("parentType");
		parentName = attrs.getValue("parentName");
		goodsCode = attrs.getValue("goodsCode");
	}
	
	public String GetSSPIID() {
		return sspIID;
	}
	
	public void SetSSPIID(String value) {
		sspIID = value;
	}

	public String GetName() {
		return name;
	}
	
	public void SetName(String value) {
		name = value;
	}

	public String GetDescription() {
		return description;
	}
	
	public void SetDescription(String value) {
		description = value;
	}

	public String GetType() {
		return type;
	}
	
	public void SetType(String value) {
		type = value;
	}

	public String GetPrice() {
		return price;
	}

	public void SetPrice(String value) {
		price = value;
	}
	
	public String GetParentIID() {
		return parentIID;
	}
	
	public void SetParentIID(String value) {
		parentIID = value;
	}
	
	public String GetParentType() {
		return parentType;
	}
	
	public void SetParentType(String value) {
		parentType = value;
	}

	public String GetParentName() {
		return parentName;
	}
	
	public void SetParentName(String value) {
		parentName = value;
	}

	public String GetGoodsCode() {
		return goodsCode;
	}
	
	public void SetGoodsCode(String value) {
		goodsCode = value;
	}

	public List<SingleViewPointPrice> GetViewPointPrice(){ 
		return priceList;
	}
	
	public void SetViewPointPrice(List<SingleViewPointPrice> value) {
		priceList = value;
	}
}
