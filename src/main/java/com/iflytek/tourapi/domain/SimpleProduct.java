/*
 * Serializable holder for a product's name, description, price and count, all kept as strings.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

/**
 * 简单的商品信息
 */
public class SimpleProduct implements Serializable {
	// 产品名称
	private String ProductName = "";
	// 描述
	private String ProductIntro = "";
	// 金额
	private String ProductPrice = "";
	// 数量
	private String ProductCount = "";

	/**
	 * Leaves all four fields at "", to be filled through the setters.
	 */
	public SimpleProduct() {
		
	}
	
	/**
	 * Stores the four values as given, with no parsing or null check, so price and count stay
	 * whatever text was passed.
	 */
	public SimpleProduct(String name,String intro,String price,String count) {
		this.ProductName = name;
		this.ProductIntro = intro;
		this.ProductPrice = price;
		this.ProductCount = count;
	}
	
	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getProductIntro() {
		return ProductIntro;
	}

	public void setProductIntro(String productIntro) {
		ProductIntro = productIntro;
	}

	public String getProductPrice() {
		return ProductPrice;
	}

	public void setProductPrice(String productPrice) {
		ProductPrice = productPrice;
	}

	public String getProductCount() {
		return ProductCount;
	}

	public void setProductCount(String productCount) {
		ProductCount = productCount;
	}

}
