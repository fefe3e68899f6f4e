/*
 * Holds the weather slots of a recognized request: an optional location and an optional date-time.
 * Each is built from its nested JSON object only when the key's string form is non-empty, so
 * either getter may return null. Both return null when json is null.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SlotWeatherModel extends SlotBaseModel implements Serializable{

	private static final long serialVersionUID = 2440756110780910416L;
	private LocationModel location;
	private DateTimeModel datetime;

	public SlotWeatherModel(JSONObject json) {
		if (json != null) {
			try {
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"location"))) {
					location = new LocationModel(JsonGetUtil.getJSONObject(
							json, "location"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"datetime"))) {
					datetime = new DateTimeModel(JsonGetUtil.getJSONObject(
							json, "datetime"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public LocationModel getLocation() {
		return location;
	}

	public DateTimeModel getDatetime() {
		return datetime;
	}

}
