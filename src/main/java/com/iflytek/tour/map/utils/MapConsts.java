/*
 * Fixed labels for the scenic-spot, hotel and restaurant search types.
 */
package com.iflytek.tour.map.utils;

/**
 * 
 *<pre>
 * Description:常量
 * </pre>
 */
public class MapConsts {
	public static final String SEARCHTYPE_POINT = "景点";
	public static final String SEARCHTYPE_HOTEL = "酒店";
	public static final String SEARCHTYPE_RESTAURANT = "餐厅";
}
