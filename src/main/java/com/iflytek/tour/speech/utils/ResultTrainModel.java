/*
 * Holds one train search result parsed from a JSONObject. Scalar fields are read as strings
 * through JsonGetUtil, and the price and stations arrays are expanded into PriceModel and
 * StationModel lists. Parsing happens once in the constructor, and the getters only expose the
 * stored values afterwards. The lists are returned directly, so callers share and can change the
 * same list instances.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResultTrainModel extends ResultBaseModel implements Serializable {
	private static final long serialVersionUID = -4701427898389564760L;
	private String runTime;
	private String originStation;
	/**
	 * Starts as an empty list and is never reassigned, so getPrice never returns null. The
	 * constructor only appends to it, even when json is null or carries no price array.
	 */
	private List<PriceModel> price = new ArrayList<PriceModel>();
	private String runDistance;
	private String arrivalTime;
	private String sourceName;
	private String startTime;
	private String stationNames;
	private List<StationModel> stations = new ArrayList<StationModel>();
	private String terminalStation;
	private String trainNo;
	private String trainType;
	private String url;
	private String _id;

	/**
	 * Every field is read inside one try block. If any lookup or nested parse throws, the
	 * exception is only printed, and fields not yet reached keep their defaults: null strings, or
	 * lists holding just the entries added so far. A null json leaves all strings null and both
	 * lists empty.
	 */
	public ResultTrainModel(JSONObject json) {
		if (json != null) {
			try {
				runTime = JsonGetUtil.getString(json, "runTime");
				originStation = JsonGetUtil.getString(json,
						"originStation");
				runDistance = JsonGetUtil.getString(json,
						"runDistance");
				arrivalTime = JsonGetUtil.getString(json,
						"arrivalTime");
				sourceName = JsonGetUtil.getString(json, "sourceName");
				// fall back to the alternative key when sourceName is missing
				if (TextUtils.isEmpty(sourceName)) {
					sourceName = JsonGetUtil.getString(json, "_sourceName_");
				}
				startTime = JsonGetUtil.getString(json, "startTime");
				stationNames = JsonGetUtil.getString(json,
						"stationNames");
				terminalStation = JsonGetUtil.getString(json,
						"terminalStation");
				trainNo = JsonGetUtil.getString(json, "trainNo");
				trainType = JsonGetUtil.getString(json, "trainType");
				url = JsonGetUtil.getString(json, "url");
				_id = JsonGetUtil.getString(json, "_id");

				// The array is parsed only when the key's string form is non-empty. Each element
				// becomes a PriceModel in array order, so a three-element price array yields
				// entries 0, 1 and 2 matching positions 0, 1 and 2.
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"price"))) {
					JSONArray arr = JsonGetUtil.getJSONArray(json,
							"price");
					for (int i = 0; i < arr.length(); i++) {
						PriceModel pm = new PriceModel(arr.getJSONObject(i));
						price.add(pm);
					}
				}
				// Stations follow the same pattern, so each list index matches the array position.
				// An element that is not an object makes getJSONObject throw, which ends parsing
				// through the catch below.
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"stations"))) {
					JSONArray arr = JsonGetUtil.getJSONArray(json,
							"stations");
					for (int i = 0; i < arr.length(); i++) {
						StationModel sm = new StationModel(arr.getJSONObject(i));
						stations.add(sm);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getRunTime() {
		return runTime;
	}

	public String getOriginStation() {
		return originStation;
	}

	public List<PriceModel> getPrice() {
		return price;
	}

	public String getRunDistance() {
		return runDistance;
	}

	public String getArrivalTime() {
		return arrivalTime;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getStartTime() {
		return startTime;
	}

	public String getStationNames() {
		return stationNames;
	}

	public List<StationModel> getStations() {
		return stations;
	}

	public String getTerminalStation() {
		return terminalStation;
	}

	public String getTrainNo() {
		return trainNo;
	}

	public String getTrainType() {
		return trainType;
	}

	public String getUrl() {
		return url;
	}

	public String get_id() {
		return _id;
	}

}
