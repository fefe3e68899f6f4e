/*
 * Describes one media resource, such as an image or file, by name, type, description and URL, all
 * kept as plain strings. The values come from a SAX element or from setters.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleResource implements Serializable
{
	private String resourceName;
	private String resourceType;
	private String resourceDescribe;
	private String resourceUrl;
	
	public SingleResource()
	{
		
	}
	
	/**
	 * Copies the four attributes with the same names as the fields. A missing one becomes null and
	 * is not checked.
	 */
	public SingleResource(Attributes attrs)
	{
		resourceName = attrs.getValue("resourceName");
		resourceType = attrs.getValue("resourceType");
		resourceDescribe = attrs.getValue("resourceDescribe");
		resourceUrl = attrs.getValue("resourceUrl");
	}
	
	public String getResourceName() {
		return resourceName;
	}
	public void setResourceName(String value) {
		this.resourceName = value;
	}
	public String getResourceType() {
		return resourceType;
	}
	public void setResourceType(String value) {
		this.resourceType = value;
	}
	public String getResourceDescribe() {
		return resourceDescribe;
	}
	public void setResourceDescribe(String value) {
		this.resourceDescribe = value;
	}
	public String getResourceUrl() {
		return resourceUrl;
	}
	public void setResourceUrl(String value) {
		this.resourceUrl = value;
	}
	
}
