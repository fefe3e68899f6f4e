/*
 * Holds a location read from a JSON object: type and country; province, city and area, each with
 * its location value; street and streets; region; and point of interest. The fields start as empty
 * strings from the no-argument constructor, and the JSON constructor overwrites them by key
 * through JsonGetUtil. There are only getters, so a model does not change once built.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 位置模型
 *
 */
public class LocationModel implements Serializable {
	private static final long serialVersionUID = -113533005909437991L;

	private String type;
	private String country;

	private String province;
	private String provinceAddr; // 省份的位置

	private String city;
	private String cityAddr; // 城市的位置

	private String area;
	private String areaAddr; // 区域的位置

	private String street;
	private String streets;

	private String region;
	private String poi;

	/**
	 * Defaults every field to "", so a model built from null JSON holds no null values.
	 */
	public LocationModel() {
		type = "";
		country = "";

		province = "";
		provinceAddr = "";

		city = "";
		cityAddr = "";

		area = "";
		areaAddr = "";

		street = "";
		streets = "";

		region = "";
		poi = "";
	}

	public LocationModel(JSONObject jsonObject) {
		// The defaults are set first; if reading throws part way, the keys not yet reached keep
		// "".
		this();
		try {
			if (jsonObject != null) {
				type = JsonGetUtil.getString(jsonObject, "type");
				country = JsonGetUtil.getString(jsonObject, "country");

				province = JsonGetUtil.getString(jsonObject, "province");
				provinceAddr = JsonGetUtil.getString(jsonObject, "provinceAddr");

				city = JsonGetUtil.getString(jsonObject, "city");
				cityAddr = JsonGetUtil.getString(jsonObject, "cityAddr");

				area = JsonGetUtil.getString(jsonObject, "area");
				areaAddr = JsonGetUtil.getString(jsonObject, "areaAddr");

				street = JsonGetUtil.getString(jsonObject, "street");
				streets = JsonGetUtil.getString(jsonObject, "streets");

				region = JsonGetUtil.getString(jsonObject, "region");
				poi = JsonGetUtil.getString(jsonObject, "poi");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the serialization constant; it is static and needs no instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getType() {
		return type;
	}

	public String getCountry() {
		return country;
	}

	public String getProvince() {
		return province;
	}

	public String getProvinceAddr() {
		return provinceAddr;
	}

	public String getCity() {
		return city;
	}

	public String getCityAddr() {
		return cityAddr;
	}

	public String getArea() {
		return area;
	}

	public String getAreaAddr() {
		return areaAddr;
	}

	public String getStreet() {
		return street;
	}

	public String getStreets() {
		return streets;
	}

	public String getRegion() {
		return region;
	}

	public String getPoi() {
		return poi;
	}

}
