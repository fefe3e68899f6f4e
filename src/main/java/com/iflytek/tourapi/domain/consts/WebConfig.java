/*
 * Web portal base address plus page paths; Domain ends with a slash and each page path has no
 * leading one, so appending a path to Domain forms a full page address.
 */
package com.iflytek.tourapi.domain.consts;

public class WebConfig {

	/*
	 * 配置网址的Domain域名
	 */
	public static final String Domain = "http://www.tourportal.example/Trip.WebApp/parts/";

	/*
	 * 配置相关的页面
	 */
	public static final String Page_AddressList = "address/list.aspx";
	public static final String Page_SpecialtyList = "specialty/list.aspx";
	public static final String Page_SpecialtyOrder = "specialty/order.aspx"; // 土特产订单

	public static final String Page_SpecialtyDetail ="specialty/detail.aspx"; // 土特产详情
}
