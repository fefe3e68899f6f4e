/*
 * Holds a stay start time and a guest name copied from the attributes of a parsed XML element,
 * with getters and setters.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SimpleHotelInfo
{
	//停留开始时间
	private String stayTime="";
	//房客姓名
	private String stayPersonName="";
	
	/**
	 * 从XML属性解析数据
	 * @param Attributes
	 */
	public SimpleHotelInfo(Attributes Attributes)
	{
		// A missing stayTime or stayPersonName attribute makes getValue return null, which
		// replaces the "" default.
		this.stayTime=Attributes.getValue("stayTime");
		this.stayPersonName=Attributes.getValue("stayPersonName");
	}

	public String getStayTime()
	{
		return stayTime;
	}

	public void setStayTime(String stayTime)
	{
		this.stayTime = stayTime;
	}

	public String getStayPersonName()
	{
		return stayPersonName;
	}

	public void setStayPersonName(String stayPersonName)
	{
		this.stayPersonName = stayPersonName;
	}
	
}
