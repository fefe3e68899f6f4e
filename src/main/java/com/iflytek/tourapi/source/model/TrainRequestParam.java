/*
 * Train search parameters tagged with SOURCETYPE_TRAIN_REQUEST; getParamsString writes them under
 * the keys from, to and date.
 */
package com.iflytek.tourapi.source.model;

import android.text.TextUtils;

public class TrainRequestParam extends BaseRequestParam {
	private String fromCity;
	private String toCity;
	private String date;

	/**
	 * Leaves the fields null and the type unset; getParamsString then returns an empty string.
	 */
	public TrainRequestParam() {
	}

	public TrainRequestParam(String fromCity, String toCity, String date) {
		super.setType(SourceType.SOURCETYPE_TRAIN_REQUEST);
		this.fromCity = fromCity;
		this.toCity = toCity;
		this.date = date;
	}

	@Override
	public String getParamsString() {
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(fromCity)) {
			sb.append("from:" + fromCity + ",");
		}
		if (!TextUtils.isEmpty(toCity)) {
			sb.append("to:" + toCity + ",");
		}
		if (!TextUtils.isEmpty(date)) {
			sb.append("date:" + date);
		}
		sb.append("");
		return sb.toString();
	}

}
