/*
 * Holds compile-time constants for the web layer: a WebView debug switch, a server root that every
 * remote page address is built from, and a local error page. Entries containing %s are
 * String.format templates whose placeholders must be filled in order, such as iid then theme for
 * RouteDetailUrl. Because the root is concatenated into each address, changing it moves every
 * remote page at once.
 */
package com.iflytek.tour.web.utils;

/**
 * NetErrorUrl is the only entry not built on RootUrl. It points into the app's own assets, so it
 * loads without a network connection.
 */
public class WebConfig {

	/** 控制WebView是否采用Debug模式 */
	public final static boolean WebView_Debugable = true;

	/** 服务器根地址 */
	public final static String RootUrl = "http://app.travel.example/Trip.Web_Android";

	/** 首页地址 */
	public final static String IndexHomeUrl = RootUrl + "/parts/home/index.html";

	/** 发现地址 */
	public final static String IndexFindUrl = RootUrl + "/parts/route/list.html";

	/** 主题地址 */
	public final static String IndexThemeUrl = RootUrl + "/parts/topic/index.html";

	/** 我的地址 */
	public final static String IndexMineUrl = RootUrl
			+ "/parts/personal/personal.html";

	/** 酒店详情地址 */
	public final static String HotelDetailUrl = RootUrl
			+ "/parts/hotel/details.aspx?iid=%s";

	/** 公告列表地址 */
	public final static String NewsListUrl = RootUrl
			+ "/parts/information/list.html";

	/** 公告详情地址 */
	public final static String NewsDetailUrl = RootUrl
			+ "/parts/information/detail.html?iid=%s";

	/** 线路详情 */
	public final static String RouteDetailUrl = RootUrl
			+ "/parts/route/detail.html?iid=%s&theme=%s";

	/** 特产详情 */
	public final static String SpecialtyDetailUrl = RootUrl
			+ "/parts/native/detail.html?iid=%s";

	/** 自由行详情 */
	public final static String FreeWalkDetaiUrl = RootUrl
			+ "/parts/walk/details.html?FTIIID=%s";

	/** 景点详情 */
	public final static String ScenicDetailUrl = RootUrl
			+ "/parts/scene/detail.html?SSIID=%s&Price=%s";

	/** 关于OTA地址 */
	public final static String AboutOTAUrl = RootUrl
			+ "/parts/about/about.html";

	/** OTA服务条款地址 */
	public final static String OTAServiceUrl = RootUrl
			+ "/parts/about/service.html";

	/** OTA隐私声明地址 */
	public final static String OTAPrivacyUrl = RootUrl
			+ "/parts/about/privacy.html";

	/** web错误处理地址 */
	public final static String NetErrorUrl = "file:///android_asset/web/500.html";
}
