/*
 * One flight from a source search reply, with the same nine string fields as the car model; the
 * JSON constructor fills them, and getList maps a JSON array to a list that SourceBaseModel uses
 * for the flight category.
 */
package com.iflytek.tourapi.source.model;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlightResultModel extends SourceResultBaseModel implements Serializable {
	private static final long serialVersionUID = 557688367153405455L;
	private String startingAddress; // 出发地
	private String destination; // 目的地
	private String startStation; // 出发地网点
	private String arrivalStation; // 目的地网点
	private String startingTime; // 出发时间
	private String arrivalTime; // 到达时间
	private String number;
	private String duration; // 大约时间
	private String lowestPrice; // 最低票价

	/**
	 * Empty strings and a lowest price of "0" are the values any field keeps when the JSON does
	 * not reach it.
	 */
	public FlightResultModel() {
		this.startingAddress = "";
		this.destination = "";
		this.startStation = "";
		this.arrivalStation = "";
		this.startingTime = "";
		this.arrivalTime = "";
		this.number = "";
		this.duration = "";
		this.lowestPrice = "0";
	}

	public FlightResultModel(JSONObject jsonObject) {
		this();
		if (jsonObject != null && !jsonObject.equals("")) {
			// An exception here is printed and swallowed, so a partly read object is returned with
			// the fields after the failure at their defaults.
			try {
				this.startingAddress = JsonGetUtil.getString(jsonObject, "startingAddress");
				this.destination = JsonGetUtil.getString(jsonObject, "destination");
				this.startStation = JsonGetUtil.getString(jsonObject, "startStation");
				this.arrivalStation = JsonGetUtil.getString(jsonObject, "arrivalStation");
				this.startingTime = JsonGetUtil.getString(jsonObject, "startingTime");
				this.arrivalTime = JsonGetUtil.getString(jsonObject, "arrivalTime");
				this.number = JsonGetUtil.getString(jsonObject, "number");
				this.duration = JsonGetUtil.getString(jsonObject, "duration");
				this.lowestPrice = JsonGetUtil.getString(jsonObject, "lowestPrice");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Never returns null: a null array gives an empty list, and entries follow array order.
	 */
	public static List<FlightResultModel> getList(JSONArray jsonArray) {
		List<FlightResultModel> list = new ArrayList<FlightResultModel>();
		if (jsonArray != null) {
			try {
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						// An element that is not a JSON object makes getJSONObject throw and stops
						// the loop, keeping the models built so far; for three objects with a
						// string at index 1, only the first is kept.
						list.add(new FlightResultModel(jsonArray.getJSONObject(i)));
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return list;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getStartingAddress() {
		return startingAddress;
	}

	public String getDestination() {
		return destination;
	}

	public String getStartStation() {
		return startStation;
	}

	public String getArrivalStation() {
		return arrivalStation;
	}

	public String getStartingTime() {
		return startingTime;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public String getNumber() {
		return number;
	}

	public String getDuration() {
		return duration;
	}

	public String getLowestPrice() {
		return lowestPrice;
	}

}
