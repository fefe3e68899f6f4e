/*
 * Holds the name and icon address of one hotel service.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** 酒店特色服务 (HotelCharacteristicService 元素) */
public class SingleHotelService implements Serializable {
	private String name;
	private String imageURL;

	public SingleHotelService(Attributes attrs) {
		name = attrs.getValue("name");
		// The key is imageURL; a missing attribute gives null.
		imageURL = attrs.getValue("imageURL");
	}

	public String getName() {
		return name;
	}

	public String getImageURL() {
		return imageURL;
	}
}
