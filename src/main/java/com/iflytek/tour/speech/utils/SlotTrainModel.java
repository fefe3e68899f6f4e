/*
 * Holds the train slots of a recognized request: seat, code, category, type, start and end
 * locations, and a start date. As in the flight slots, strings begin empty and the nested models
 * begin as default instances. The nested fields are only replaced by new objects, so getStartLoc,
 * getEndLoc and getStartDate always return an object.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SlotTrainModel extends SlotBaseModel implements Serializable{

	private static final long serialVersionUID = -8140627308794155178L;
	private LocationModel startLoc = new LocationModel(), endLoc = new LocationModel();
	private DateTimeModel startDate = new DateTimeModel();
	private String seat = "",code = "",category = "",type = "";
	public SlotTrainModel() {
	}

	/**
	 * Each nested model is replaced only when its key's string form is non-empty, and there is no
	 * end date here, unlike the flight slots. If a lookup throws, the exception is printed and the
	 * fields not yet reached keep their defaults.
	 */
	public SlotTrainModel(JSONObject json) {
		this();
		if (json != null) {
			try {
				seat = JsonGetUtil.getString(json, "seat");
				code = JsonGetUtil.getString(json, "code");
				category = JsonGetUtil.getString(json, "category");
				type = JsonGetUtil.getString(json, "type");
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"startLoc"))) {
					startLoc = new LocationModel(JsonGetUtil.getJSONObject(
							json, "startLoc"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"endLoc"))) {
					endLoc = new LocationModel(JsonGetUtil.getJSONObject(json,
							"endLoc"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"startDate"))) {
					startDate = new DateTimeModel(JsonGetUtil.getJSONObject(
							json, "startDate"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public LocationModel getStartLoc() {
		return startLoc;
	}

	public LocationModel getEndLoc() {
		return endLoc;
	}

	public DateTimeModel getStartDate() {
		return startDate;
	}

	public String getSeat() {
		return seat;
	}

	public String getCode() {
		return code;
	}

	public String getCategory() {
		return category;
	}

	public String getType() {
		return type;
	}

}
