/*
 * Integer codes for route modes: walking, cycling, bus and self-driving.
 */
package com.lanretor.map.utils;

public class RouteType {

	public static final int  WALK = 0;//步行
	public static final int  RIDE = 1;//骑行
	public static final int  BUS = 2;//公交
	public static final int  SELFDRIVE = 3;//自驾
	
}
