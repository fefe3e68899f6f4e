/*
 * Flight search parameters tagged with SOURCETYPE_FLIGHT_REQUEST and turned into a comma-separated
 * key:value string.
 */
package com.iflytek.tourapi.source.model;

import android.text.TextUtils;

public class FlightRequestParam extends BaseRequestParam {
	private String departCity; // 出发地
	private String arriveCity;// 目的地
	private String searchType;// 航班类型
	private String departDate; // 出发日期

	public FlightRequestParam(String departCity, String arriveCity, String searchType, String departDate) {
		super.setType(SourceType.SOURCETYPE_FLIGHT_REQUEST);
		this.departCity = departCity;
		this.arriveCity = arriveCity;
		this.searchType = searchType;
		this.departDate = departDate;
	}

	/**
	 * Skips empty or null fields; departDate carries no comma, so with only the two cities set the
	 * result is departCity:A,arriveCity:B, with a trailing comma.
	 */
	@Override
	public String getParamsString() {
		StringBuilder sb = new StringBuilder();
		if (!TextUtils.isEmpty(departCity)) {
			sb.append("departCity:" + departCity + ",");
		}
		if (!TextUtils.isEmpty(arriveCity)) {
			sb.append("arriveCity:" + arriveCity + ",");
		}
		if (!TextUtils.isEmpty(searchType)) {
			sb.append("searchType:" + searchType + ",");
		}
		if (!TextUtils.isEmpty(departDate)) {
			sb.append("departDate:" + departDate);
		}
		sb.append("");
		return sb.toString();
	}
}
