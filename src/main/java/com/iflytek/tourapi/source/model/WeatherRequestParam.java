/*
 * Weather request parameters: the area given at construction, with needMoreDay and needIndex fixed
 * at "0".
 */
package com.iflytek.tourapi.source.model;

import android.text.TextUtils;

public class WeatherRequestParam extends BaseRequestParam{

	private String area;
	private String needMoreDay;
	private String needIndex;
	
	public WeatherRequestParam(String area) {
		super();
		super.setType(SourceType.SOURCETYPE_WEATHER_REQUEST);
		this.area = area;
		needMoreDay = "0";
		needIndex = "0";
	}
	

	@Override
	public String getParamsString() {
		
		// For area "Beijing" the result is "area:Beijing,needMoreDay:0,needIndex:0", and an empty
		// area drops only its own part.
		StringBuilder sb = new StringBuilder();
		
		if(!TextUtils.isEmpty(area)){
			sb.append("area" + ":" + area +",");
		}
		
		if(!TextUtils.isEmpty(needMoreDay)){
			sb.append("needMoreDay" + ":" + needMoreDay + ",");
		}
		
		if(!TextUtils.isEmpty(needIndex)){
			sb.append("needIndex" + ":" + needIndex);
		}
		
		sb.append("");
		
		return sb.toString();
	}
	
	

}
