/*
 * Static wrappers around org.json getters that swallow lookup failures and return a fallback: an
 * empty string for getString, null for object and array lookups.
 */
package com.iflytek.tourapi.source.model;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonParserNoException {

	public static String getString(JSONObject jsonObject, String name){
		String json = "";
		try {
			// Catches every Exception, so a null jsonObject also yields an empty string; the other
			// two methods catch only JSONException.
			json = jsonObject.getString(name);
		} catch (Exception e) {
		}


		return json;
	}
	
	public static JSONObject getJSONObject(JSONObject jsonObject, String name){
		JSONObject json = null;
		try {
			json = jsonObject.getJSONObject(name);
		} catch (JSONException e) {
		}
		
		return json;
	}
	
	public static JSONArray getJSONArray(JSONObject jsonObject, String name){
		JSONArray json = null;
		try {
			json = jsonObject.getJSONArray(name);
		} catch (JSONException e) {
		}
		
		return json;
	}
	
}
