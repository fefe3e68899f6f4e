/*
 * Describes one resource attached to a tour line, namely its name, type code, description and URL,
 * all kept as strings. It is built from arguments, from a SAX element's attributes or through
 * setters, and is Serializable with version id 1.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleTourLineResourceListInfo implements Serializable {
	
	private static final long serialVersionUID = 1L;
	private String resourceName;// 资源名称
	private String resourceType;// 资源类型(1:图片，2：语音, 3：Email, 4：URL, 5：HTML)
	private String resourceDescribe;// 资源描述
	private String resourceUrl;// 资源地址
	
	public SingleTourLineResourceListInfo() {
		
	}

	public SingleTourLineResourceListInfo(String _resourceName, String _resourceType, String _resourceDescribe, String _resourceUrl) 
	{
		this.resourceName = _resourceName;
		this.resourceType = _resourceType;
		this.resourceDescribe = _resourceDescribe;
		this.resourceUrl = _resourceUrl;
	}
	
	/**
	 * Attributes missing from the element come back from getValue as null and are stored as null.
	 */
	public SingleTourLineResourceListInfo(Attributes attr) {
		resourceName = attr.getValue("resourceName");		
		// Stored as received and not checked against the codes listed on the field, so any other
		// string passes through unchanged.
		resourceType = attr.getValue("resourceType");			
		resourceDescribe = attr.getValue("resourceDescribe");			
		resourceUrl = attr.getValue("resourceUrl"); 
	}
	
	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	public String getResourceDescribe() {
		return resourceDescribe;
	}

	public void setResourceDescribe(String resourceDescribe) {
		this.resourceDescribe = resourceDescribe;
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
