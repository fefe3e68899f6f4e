/*
 * Turns a JSON weather forecast into one model per day. getList walks the array and hands each
 * object to the constructor, which copies eight string keys into same-named fields. Both methods
 * catch their own exceptions, so a bad entry never reaches the caller; it only shortens the list
 * or blanks fields.
 */
package com.iflytek.tourapi.source.model;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** 一天的天气; JSON 键与字段同名, 缺少的键为 "" */
public class WeatherResultModel extends SourceResultBaseModel implements Serializable {
	private static final long serialVersionUID = 3184022637504131772L;
	private String day = ""; // yyyyMMdd
	private String weekday = ""; // 1-7
	private String day_weather = "";
	private String night_weather = "";
	private String day_air_temperature = "";
	private String night_air_temperature = "";
	private String day_weather_pic = "";
	private String night_weather_pic = "";

	public WeatherResultModel(JSONObject jsonObject) {
		// A failure partway through leaves the fields read so far set and the rest at their
		// initial empty strings.
		try {
			day = JsonGetUtil.getString(jsonObject, "day");
			weekday = JsonGetUtil.getString(jsonObject, "weekday");
			day_weather = JsonGetUtil.getString(jsonObject, "day_weather");
			night_weather = JsonGetUtil.getString(jsonObject, "night_weather");
			day_air_temperature = JsonGetUtil.getString(jsonObject, "day_air_temperature");
			night_air_temperature = JsonGetUtil.getString(jsonObject, "night_air_temperature");
			day_weather_pic = JsonGetUtil.getString(jsonObject, "day_weather_pic");
			night_weather_pic = JsonGetUtil.getString(jsonObject, "night_weather_pic");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/** Never returns null. */
	public static List<WeatherResultModel> getList(JSONArray jsonArray) {
		// Built before the loop, so a null or empty array gives an empty list and a failure keeps
		// the days already added.
		List<WeatherResultModel> list = new ArrayList<WeatherResultModel>();
		try {
			// The null check sits in the loop condition, so a null array runs zero times.
			// getJSONObject throws for an entry that is not an object, which ends the loop at that
			// entry.
			for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
				list.add(new WeatherResultModel(jsonArray.getJSONObject(i)));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return list;
	}

	public String getDay() {
		return day;
	}

	public String getWeekday() {
		return weekday;
	}

	public String getDay_weather() {
		return day_weather;
	}

	public String getNight_weather() {
		return night_weather;
	}

	public String getDay_air_temperature() {
		return day_air_temperature;
	}

	public String getNight_air_temperature() {
		return night_air_temperature;
	}

	public String getDay_weather_pic() {
		return day_weather_pic;
	}

	public String getNight_weather_pic() {
		return night_weather_pic;
	}
}
