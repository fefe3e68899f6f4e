/*
 * Holds the flight slots of a recognized request: flight number, airline, seat, type, and start
 * and end locations and dates. Strings start empty, and the nested LocationModel and DateTimeModel
 * fields start as default instances. Because nested fields are only ever replaced by newly built
 * objects, their getters never return null.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SlotFlightModel extends SlotBaseModel implements Serializable{

	private static final long serialVersionUID = 2798688782384288837L;
	private String flightNo = "", airline = "", seat = "", type = "";
	private LocationModel startLoc = new LocationModel(),
			endLoc = new LocationModel();
	private DateTimeModel startDate = new DateTimeModel(),
			endDate = new DateTimeModel();

	public SlotFlightModel() {
	}

	/**
	 * this() runs the no-argument constructor first. Each nested object is then replaced only when
	 * its key's string form is non-empty. An exception stops parsing and is only printed, so the
	 * fields after the failing key keep the defaults from their initializers.
	 */
	public SlotFlightModel(JSONObject json) {
		this();
		if (json != null) {
			try {
				flightNo = JsonGetUtil.getString(json, "flightNo");
				airline = JsonGetUtil.getString(json, "airline");
				seat = JsonGetUtil.getString(json, "seat");
				type = JsonGetUtil.getString(json, "type");
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"startLoc"))) {
					startLoc = new LocationModel(JsonGetUtil.getJSONObject(
							json, "startLoc"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"startDate"))) {
					startDate = new DateTimeModel(JsonGetUtil.getJSONObject(
							json, "startDate"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"endLoc"))) {
					endLoc = new LocationModel(JsonGetUtil.getJSONObject(json,
							"endLoc"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"endDate"))) {
					endDate = new DateTimeModel(JsonGetUtil.getJSONObject(json,
							"endDate"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getFlightNo() {
		return flightNo;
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

	public DateTimeModel getEndDate() {
		return endDate;
	}

	public String getAirline() {
		return airline;
	}

	public String getSeat() {
		return seat;
	}

	public String getType() {
		return type;
	}

}
