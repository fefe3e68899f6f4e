/*
 * Timeline entry kind labels; Hotel and Scenice hold the same text as TourProductType's hotel and
 * scenic constants.
 */
package com.iflytek.tourapi.domain.consts;

public class TourLineTimeAxisType {

	public final static String Hotel = "酒店";
	public final static String Restaurant = "餐饮";
	public final static String Traffic = "交通";
	public final static String Scenice = "景点";
	
}
