/*
 * Wraps a single image URL for a scenic spot, taken from a string or from the resourceUrl
 * attribute of a SAX element.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleScenicSpotImgList implements Serializable {
	private static final long serialVersionUID = 1L;

	private String resourceUrl;

	public SingleScenicSpotImgList() {
		super();
	}

	public SingleScenicSpotImgList(String resourceUrl) {
		super();
		this.setResourceUrl(resourceUrl);
	}

	/**
	 * Routes through the setter, and a missing resourceUrl attribute stores null.
	 */
	public SingleScenicSpotImgList(Attributes attr) {
		setResourceUrl(attr.getValue("resourceUrl"));
	}

	public String getResourceUrl() {
		return resourceUrl;
	}

	public void setResourceUrl(String resourceUrl) {
		this.resourceUrl = resourceUrl;
	}

}
