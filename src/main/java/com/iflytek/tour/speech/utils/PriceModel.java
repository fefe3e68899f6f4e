/*
 * Holds one named price, with the name and value read by key from a JSON object; both stay null
 * when the object is null.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 价格
 *
 */
public class PriceModel implements Serializable {
	private static final long serialVersionUID = -5235017705079975060L;

	private String name;
	private String value;

	/**
	 * There are no setters, so these two values are fixed at construction.
	 */
	public PriceModel(JSONObject jsonObject) {
		try {
			if (jsonObject != null) {
				name = JsonGetUtil.getString(jsonObject, "name");
				value = JsonGetUtil.getString(jsonObject, "value");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

}
