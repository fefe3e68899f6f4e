/*
 * Holds a web page address read from the url key of a JSON object. A null object leaves url as the
 * empty string.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * web页面模型
 */
public class WebPageModel implements Serializable {
	/**
	 * Fixed so that serialized instances stay readable while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;

	private String url = "";

	public WebPageModel(JSONObject jsonObject) {
		if (jsonObject != null) {
			url = JsonGetUtil.getString(jsonObject, "url");
		}
	}
}
