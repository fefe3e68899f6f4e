/*
 * Holds a parsed date and time range from a JSON object: start and end dates and times, each
 * paired with the original text it came from, plus a type. Every field starts as an empty string
 * from the no-argument constructor, and the JSON constructor overwrites the fields by key.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 时间模型
 * 
 */
public class DateTimeModel implements Serializable {
	private static final long serialVersionUID = 4375746781295250940L;

	private String type;
	private String date;
	private String dateOrig; // 解析值对应的原始内容
	private String time;
	private String timeOrig; // 解析值对应的原始内容

	private String endDate;
	private String endDateOrig; // 解析值对应的原始内容
	private String endTime;
	private String endTimeOrig; // 解析值对应的原始内容

	/**
	 * Gives every field an empty string, so a model built from null JSON still has non-null
	 * values.
	 */
	public DateTimeModel() {
		type = "";
		date = "";
		dateOrig = "";
		time = "";
		timeOrig = "";

		endDate = "";
		endDateOrig = "";
		endTime = "";
		endTimeOrig = "";
	}

	public DateTimeModel(JSONObject jsonObject) {
		// Sets the defaults first, so with null JSON, or when an exception stops reading part way,
		// the fields not yet read keep "".
		this();
		try {
			if (jsonObject != null) {
				type = JsonGetUtil.getString(jsonObject, "type");
				date = JsonGetUtil.getString(jsonObject, "date");
				dateOrig = JsonGetUtil.getString(jsonObject, "dateOrig");
				time = JsonGetUtil.getString(jsonObject, "time");
				timeOrig = JsonGetUtil.getString(jsonObject, "timeOrig");
				
				endDate = JsonGetUtil.getString(jsonObject, "endDate");
				endDateOrig = JsonGetUtil.getString(jsonObject, "endDateOrig");
				endTime = JsonGetUtil.getString(jsonObject, "endTime");
				endTimeOrig = JsonGetUtil.getString(jsonObject, "endTimeOrig");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Static accessor for the serialization version constant; it does not depend on any instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	public String getType() {
		return type;
	}

	public String getDate() {
		return date;
	}

	public String getDateOrig() {
		return dateOrig;
	}

	public String getTime() {
		return time;
	}

	public String getTimeOrig() {
		return timeOrig;
	}

	public String getEndDate() {
		return endDate;
	}

	public String getEndDateOrig() {
		return endDateOrig;
	}

	public String getEndTime() {
		return endTime;
	}

	public String getEndTimeOrig() {
		return endTimeOrig;
	}

}
