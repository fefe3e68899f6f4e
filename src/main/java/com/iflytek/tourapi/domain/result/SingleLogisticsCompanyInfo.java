/*
 * Carries a logistics company's name, phone and website as strings. It is built empty, from three
 * values, or from the attributes of one parsed XML element.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 物流的传输数据
 */
public class SingleLogisticsCompanyInfo implements Serializable {
	/**
	 * Fixed at 1, so serialized instances stay readable after compatible class changes only while
	 * this value is kept.
	 */
	private static final long serialVersionUID = 1L;
	//物流公司名称
	private String lcName;
	//物流公司电话
	private String lcTel;
	//物流公司网址
	private String lcWebSite;
	
	public SingleLogisticsCompanyInfo() {
		super();
	}
	public SingleLogisticsCompanyInfo(String lcName, String lcTel,
			String lcWebSite) {
		super();
		this.lcName = lcName;
		this.lcTel = lcTel;
		this.lcWebSite = lcWebSite;
	}
	/**
	 * Reads lcName, lcTel and lcWebSite, and an absent attribute leaves its field null.
	 */
	public SingleLogisticsCompanyInfo(Attributes attr){
		lcName = attr.getValue("lcName");
		lcTel = attr.getValue("lcTel");
		lcWebSite = attr.getValue("lcWebSite");
	}
	public String getLcName() {
		return lcName;
	}
	public void setLcName(String lcName) {
		this.lcName = lcName;
	}
	public String getLcTel() {
		return lcTel;
	}
	public void setLcTel(String lcTel) {
		this.lcTel = lcTel;
	}
	public String getLcWebSite() {
		return lcWebSite;
	}
	public void setLcWebSite(String lcWebSite) {
		this.lcWebSite = lcWebSite;
	}
}
