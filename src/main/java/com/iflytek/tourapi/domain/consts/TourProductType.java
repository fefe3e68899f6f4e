/*
 * Product category labels as String constants; the scenic and hotel texts equal those in
 * TourLineTimeAxisType, while catering, line and specialty add further kinds.
 */
package com.iflytek.tourapi.domain.consts;

public class TourProductType {
	public final static String TourProductType_Scenice = "景点";
	public final static String TourProductType_Hotel = "酒店";
	public final static String TourProductType_Catering = "餐饮";
	public final static String TourProductType_Line = "线路";
	public final static String TourProductType_Specialty = "土特产";

}
