/*
 * Holds one personalised service entry as six strings: id, name, description, status, image URL
 * and display. The entry is copied from same-named SAX attributes or set by hand.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

//个性化服务
public class SinglePrivateService implements Serializable
{
	private String csIID;
	private String name;
	private String description;
	private String status;
	private String imageURL;
	private String display;
	
	public SinglePrivateService()
	{
		
	}
	
	/**
	 * Each field takes the attribute of the same name, and a missing attribute gives null.
	 */
	public SinglePrivateService(Attributes attrs)
	{
		csIID = attrs.getValue("csIID");
		name = attrs.getValue("name");
		description = attrs.getValue("description");
		status = attrs.getValue("status");
		imageURL = attrs.getValue("imageURL");
		display = attrs.getValue("display");
	}
	
	/**
	 * The accessors use capitalised Get/Set prefixes. JavaBeans-style tools that look for the
	 * lowercase get/set pattern will not see them as properties, so callers must invoke them by
	 * these exact names.
	 */
	public String GetServiceIID()
	{
		return csIID;
	}

	public void SetServiceIID(String value)
	{
		csIID = value;
	}
	
	public String GetServiceName()
	{
		return name;
	}

	public void SetServiceName(String value)
	{
		name = value;
	}
	
	public String GetServiceDescription()
	{
		return description;
	}

	public void SetServiceDescription(String value)
	{
		description = value;
	}

	public String GetServiceStatus()
	{
		return status;
	}

	public void SetServiceStatus(String value)
	{
		status = value;
	}
	
	public String GetServiceImageURL()
	{
		return imageURL;
	}

	public void SetServiceImageURL(String value)
	{
		imageURL = value;
	}
	
	public String GetServiceDisplay()
	{
		return display;
	}

	public void SetServiceDisplay(String value)
	{
		display = value;
	}
}
