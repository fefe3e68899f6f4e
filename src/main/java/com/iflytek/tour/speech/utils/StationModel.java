/*
 * Holds one stop on a train route, parsed from an element of a train result's stations array. It
 * keeps the start and arrival times, distance, remaining time and station name, all as raw
 * strings. A null json leaves every field null. An exception stops parsing, is printed, and leaves
 * the later fields null.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class StationModel implements Serializable {

	private static final long serialVersionUID = 2902767373849784919L;
	private String startTime;
	private String distance;
	private String arrivalTime;
	private String remainTime;
	private String name;

	public StationModel(JSONObject json) {
		if (json != null) {
			try {
				startTime = JsonGetUtil.getString(json, "startTime");
				distance = JsonGetUtil.getString(json, "distance");
				arrivalTime = JsonGetUtil.getString(json,
						"arrivalTime");
				remainTime = JsonGetUtil.getString(json,
						"remainTime");
				name = JsonGetUtil.getString(json, "name");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getDistance() {
		return distance;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public String getRemainTime() {
		return remainTime;
	}

	public String getName() {
		return name;
	}

}
