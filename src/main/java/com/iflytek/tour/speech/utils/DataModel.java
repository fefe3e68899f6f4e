/*
 * Parses a data block into a header, a spoken header and a list of result entries whose element
 * type depends on the service name. Weather entries become ResultWeatherModel and train entries
 * become ResultTrainModel, and both are stored as ResultBaseModel.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DataModel implements Serializable {
	private static final long serialVersionUID = 6446730746432713433L;

	private String header;
	private String headerTts;
	/**
	 * Starts empty. It ends up null when there is no result value or the service is not one of the
	 * listed names, and it stays empty for flight, hotel and restaurant, so callers must handle
	 * both null and empty.
	 */
	private List<ResultBaseModel> result = new ArrayList<ResultBaseModel>();

	public DataModel(JSONObject jsonObject, String service) {
		try {
			if (jsonObject != null) {
				header = JsonGetUtil.getString(jsonObject, "header");
				headerTts = JsonGetUtil.getString(jsonObject, "headerTts");

				// The key is first read as a string only to check that it is present and non-empty
				// before it is read as an array.
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "result"))) { // 查询结果
					JSONArray arrayResults = JsonGetUtil.getJSONArray(jsonObject, "result");

					if (service.equals("weather")) {
						for (int i = 0; i < arrayResults.length(); i++) {
							ResultWeatherModel resultWeatherModel = new ResultWeatherModel(
									arrayResults.getJSONObject(i));
							result.add(resultWeatherModel);
						}
					} else if (service.equals("train")) {
						for (int i = 0; i < arrayResults.length(); i++) {
							ResultTrainModel resultTrainModel = new ResultTrainModel(
									arrayResults.getJSONObject(i));
							result.add(resultTrainModel);
						}
					} else if (service.equals("flight")) {
						
					} else if (service.equals("hotel")) {
						
					} else if (service.equals("restaurant")) {
						
					} else {
						result = null;
					}
				} else {
					result = null;
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getHeader() {
		return header;
	}

	public String getHeaderTts() {
		return headerTts;
	}

	public List<ResultBaseModel> getResult() {
		return result;
	}

}
