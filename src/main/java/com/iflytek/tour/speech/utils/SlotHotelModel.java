/*
 * Holds the hotel slots of a recognized request: name, price range, hotel level, room count and
 * room type, plus a location and check-in and check-out dates. Unlike the flight and train slot
 * models, no field has a default. The nested getters return null when their key's string form was
 * empty, and any field that parsing never reached stays null.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SlotHotelModel extends SlotBaseModel implements Serializable{

	private static final long serialVersionUID = -6535148647923399945L;
	private String name, priceMax, priceMin, hotelLvl, roomCount, roomType;
	private LocationModel location;
	private DateTimeModel checkinDate, checkoutDate;

	/**
	 * priceMax and priceMin stay raw strings, and no numeric check or ordering between them is
	 * done here. A null json leaves every field null. An exception from an earlier lookup leaves
	 * the remaining fields null and is only printed.
	 */
	public SlotHotelModel(JSONObject json) {
		if (json != null) {
			try {
				name = JsonGetUtil.getString(json, "name");
				priceMax = JsonGetUtil.getString(json, "priceMax");
				priceMin = JsonGetUtil.getString(json, "priceMin");
				hotelLvl = JsonGetUtil.getString(json, "hotelLvl");
				roomCount = JsonGetUtil.getString(json, "roomCount");
				roomType = JsonGetUtil.getString(json, "roomType");
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"location"))) {
					location = new LocationModel(JsonGetUtil.getJSONObject(
							json, "location"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"checkinDate"))) {
					checkinDate = new DateTimeModel(JsonGetUtil.getJSONObject(
							json, "checkinDate"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"checkoutDate"))) {
					checkoutDate = new DateTimeModel(JsonGetUtil.getJSONObject(
							json, "checkoutDate"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getName() {
		return name;
	}

	public LocationModel getLocation() {
		return location;
	}

	public DateTimeModel getCheckinDate() {
		return checkinDate;
	}

	public DateTimeModel getCheckoutDate() {
		return checkoutDate;
	}

	public String getPriceMax() {
		return priceMax;
	}

	public String getPriceMin() {
		return priceMin;
	}

	public String getHotelLvl() {
		return hotelLvl;
	}

	public String getRoomCount() {
		return roomCount;
	}

	public String getRoomType() {
		return roomType;
	}

}
