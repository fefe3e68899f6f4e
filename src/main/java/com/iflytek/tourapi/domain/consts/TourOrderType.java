/*
 * Order category labels as String constants, one for each kind of order: scenic spot, line, hotel
 * and specialty.
 */
package com.iflytek.tourapi.domain.consts;

public class TourOrderType {

	public final static String ScenicSpotOrder = "景点订单";
	public final static String LineOrder = "线路订单";
	public final static String HotelOrder = "酒店订单";
	public final static String SpecialtyOrder = "土特产订单";
}
