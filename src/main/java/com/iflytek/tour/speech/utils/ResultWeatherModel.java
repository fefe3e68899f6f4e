/*
 * Holds one weather result parsed from a JSONObject, with every field kept as the raw string
 * JsonGetUtil returns for its key. Parsing runs once in the constructor, and the getters only
 * expose the stored values. Nothing is converted to numbers or dates, so callers must interpret
 * dateLong, windLevel, humidity or pm25 themselves.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class ResultWeatherModel extends ResultBaseModel implements Serializable {

	private static final long serialVersionUID = -7170952764632747607L;
	private String city;
	private String lastUpdateTime;
	private String date;
	private String weather;
	private String sourceName;
	private String humidity;
	private String wind;
	private String pm25;
	private String dateLong;
	private String windLevel;
	private String province;

	/**
	 * A null json leaves every field null. Fields are assigned in the order written inside one try
	 * block. An exception part-way leaves the earlier fields set and the later ones null, and it
	 * is only printed.
	 */
	public ResultWeatherModel(JSONObject json) {
		if (json != null) {
			try {
				city = JsonGetUtil.getString(json, "city");
				lastUpdateTime = JsonGetUtil.getString(json,
						"lastUpdateTime");
				date = JsonGetUtil.getString(json, "date");
				weather = JsonGetUtil.getString(json, "weather");
				sourceName = JsonGetUtil.getString(json,
						"sourceName");
				// fall back to the alternative key when sourceName is missing
				if (TextUtils.isEmpty(sourceName)) {
					sourceName = JsonGetUtil.getString(json,
							"_sourceName_");
				}
				humidity = JsonGetUtil.getString(json, "humidity");
				wind = JsonGetUtil.getString(json, "wind");
				pm25 = JsonGetUtil.getString(json, "pm25");
				dateLong = JsonGetUtil.getString(json, "dateLong");
				windLevel = JsonGetUtil.getString(json, "windLevel");
				province = JsonGetUtil.getString(json, "province");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCity() {
		return city;
	}

	public String getLastUpdateTime() {
		return lastUpdateTime;
	}

	public String getDate() {
		return date;
	}

	public String getWeather() {
		return weather;
	}

	public String getHumidity() {
		return humidity;
	}

	public String getWind() {
		return wind;
	}

	public String getPm25() {
		return pm25;
	}

	public String getDateLong() {
		return dateLong;
	}

	public String getWindLevel() {
		return windLevel;
	}

	public String getProvince() {
		return province;
	}

	public String getSourceName() {
		return sourceName;
	}

}
