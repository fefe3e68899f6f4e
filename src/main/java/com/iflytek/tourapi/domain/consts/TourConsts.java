/*
 * Six product-category labels held as Chinese string constants: hotel, catering, scenic spot,
 * scenic-spot ticket, local specialty and route.
 */
package com.iflytek.tourapi.domain.consts;

public class TourConsts
{
    public static final String TourProductType_Hotel          = "酒店";
    public static final String TourProductType_Catering       = "餐饮";
    public static final String TourProductType_Scenice        = "景点";
    public static final String TourProductType_SceniceTicket  = "景点门票";
    public static final String TourProductType_Specialty      = "土特产";
    public static final String TourProductType_Line           = "线路";
}
