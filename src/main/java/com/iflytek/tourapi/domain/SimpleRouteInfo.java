/*
 * Holds a user name, a trip length in days and a scenic spot name, read from the attributes of an
 * XML element.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SimpleRouteInfo {
	//用户名
	private String userName="";
	//旅游天数
	private String tripDays="";
	//景点名称
	private String scenicSpotsName="";

	/**
	 * tripDays stays a string. Any attribute the element lacks becomes null instead of the ""
	 * default, because getValue returns null for it.
	 */
	public SimpleRouteInfo(Attributes Attributes)
	{
		userName=Attributes.getValue("userName");
		tripDays=Attributes.getValue("tripDays");
		scenicSpotsName=Attributes.getValue("scenicSpotsName"); 
	}
	
	public String getUserName()
	{
		return userName;
	}

	public void setUserName(String userName)
	{
		this.userName = userName;
	}

	public String getTripDays()
	{
		return tripDays;
	}

	public void setTripDays(String tripDays)
	{
		this.tripDays = tripDays;
	}

	public String getScenicSpotsName()
	{
		return scenicSpotsName;
	}

	public void setScenicSpotsName(String scenicSpotsName)
	{
		this.scenicSpotsName = scenicSpotsName;
	}
	
	
}
