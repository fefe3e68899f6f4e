/*
 * Request parameters for a passenger-car source query, tagged with SOURCETYPE_CAR_REQUEST and
 * flattened to a key:value string.
 */
package com.iflytek.tourapi.source.model;

import android.text.TextUtils;

public class CarRequestParam extends BaseRequestParam {
	private String startingAddress; // 出发地
	private String destination; // 目的地
	private String startStation; // 出发地网点(可选参数)
	private String arrivalStation; // 到达地网点(可选参数)
	private String startingTime; // 出发时间(可选参数)
	private String arrivalTime; // 到达时间(可选参数)

	public CarRequestParam(String startingAddress, String destination) {
		super.setType(SourceType.SOURCETYPE_CAR_REQUEST);
		this.startingAddress = startingAddress;
		this.destination = destination;
		// Optional fields start empty so getParamsString leaves them out.
		this.startStation = "";
		this.arrivalStation = "";
		this.startingTime = "";
		this.arrivalTime = "";
	}

	/**
	 * Joins non-empty fields as key:value pairs with commas, destination last without a comma; for
	 * example A and B give startingAddress:A,destination:B, while an empty destination leaves a
	 * trailing comma.
	 */
	@Override
	public String getParamsString() {
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(startingAddress)) {
			sb.append("startingAddress:" + startingAddress + ",");
		}
		if (!TextUtils.isEmpty(startStation)) {
			sb.append("startStation:" + startStation + ",");
		}
		if (!TextUtils.isEmpty(arrivalStation)) {
			sb.append("arrivalStation:" + arrivalStation + ",");
		}
		if (!TextUtils.isEmpty(startingTime)) {
			sb.append("startingTime:" + startingTime + ",");
		}
		if (!TextUtils.isEmpty(arrivalTime)) {
			sb.append("arrivalTime:" + arrivalTime + ",");
		}
		if (!TextUtils.isEmpty(destination)) {
			sb.append("destination:" + destination);
		}
		sb.append("");
		return sb.toString();
	}
}
