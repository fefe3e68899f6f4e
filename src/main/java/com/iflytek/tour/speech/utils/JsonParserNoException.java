/*
 * Static helpers that read a string, object or array from an org.json JSONObject without throwing.
 * Each one wraps the library getter in a try block and returns a fallback value instead of letting
 * the exception out.
 */
package com.iflytek.tour.speech.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParserNoException {

	/**
	 * 获取json对象中key对应的字符串值
	 * 
	 * @param jobj_key
	 *            json对象
	 * @param key
	 *            键名
	 * @return 该项json的对应值，失败时为空字符串
	 */
	public static String getString(JSONObject jobj_key, String key) {
		// The fallback is the empty string. Any Exception, such as a missing key, a non-string
		// value or a null jobj_key, ends up returning it.
		String str_ret = "";
		try {
			str_ret = jobj_key.getString(key);
		} catch (Exception e) {
			return str_ret;
		}
		return str_ret;
	}

	/**
	 * 获取JSONObject对象，失败时为null
	 */
	public static JSONObject getJSONObject(JSONObject jobj_key, String key) {
		JSONObject str_ret = null;
		try {
			str_ret = jobj_key.getJSONObject(key);
		} catch (JSONException e) {
		}
		return str_ret;
	}

	/**
	 * 获取JSONArray对象，失败时为null
	 */
	public static JSONArray getJSONArray(JSONObject jobj_key, String key) {
		JSONArray str_ret = null;
		try {
			str_ret = jobj_key.getJSONArray(key);
		} catch (JSONException e) {
		}
		return str_ret;
	}

}
