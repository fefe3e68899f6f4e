/*
 * Reads values out of a JSONObject without throwing, returning an empty string for a missing
 * string and null for a missing object or array.
 */
package com.lanretor.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Title：JsonGetUtil.java
 */
public class JsonGetUtil {

	/**
	 * 
	 * @Description:从json中找值没有则传回空字符串，不抛出异常。
	 * @Title: getString
	 */
	public static String getString(JSONObject obj, String key) {

		String result = "";
		try {
			// Any exception is swallowed, so a null obj also gives the empty string.
			result = obj.getString(key);
		} catch (Exception e) {

		}
		return result;
	}

	/**
	 * 
	 * @Description:从json中找值没有则传回null，不抛出异常。
	 * @Title: getJSONObject
	 */
	public static JSONObject getJSONObject(JSONObject obj, String key) {

		JSONObject result = null;
		try {
			// Only JSONException is caught; a missing key or a value of another type gives null.
			result = obj.getJSONObject(key);
		} catch (JSONException e) {

		}
		return result;
	}

	/**
	 * 
	 * @Description:从json中找值没有则传回null，不抛出异常。
	 * @Title: getJSONArray
	 */
	public static JSONArray getJSONArray(JSONObject obj, String key) {

		JSONArray result = null;
		try {
			result = obj.getJSONArray(key);
		} catch (JSONException e) {

		}
		return result;
	}

}
