/*
 * Holds the restaurant slots of a recognized request: name, category, special, price, keyword, the
 * hasCoupon and hasDeal flags, a search radius and an optional location. The flags and the radius
 * are kept as the raw strings JsonGetUtil returns, not as booleans or numbers.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SlotRestaurantModel extends SlotBaseModel implements Serializable{

	private static final long serialVersionUID = 3798220452731798479L;
	private String name, category, special, price, keyword, hasCoupon, radius,hasDeal;
	private LocationModel location;

	/**
	 * location is built only when its key's string form is non-empty and stays null otherwise.
	 * Every field stays null when json is null. An exception is printed and ends parsing, leaving
	 * the fields not yet reached null.
	 */
	public SlotRestaurantModel(JSONObject json) {
		if (json != null) {
			try {
				name = JsonGetUtil.getString(json, "name");
				category = JsonGetUtil.getString(json, "category");
				special = JsonGetUtil.getString(json, "special");
				price = JsonGetUtil.getString(json, "price");
				keyword = JsonGetUtil.getString(json, "keyword");
				hasCoupon = JsonGetUtil.getString(json, "hasCoupon");
				radius = JsonGetUtil.getString(json, "radius");
				hasDeal = JsonGetUtil.getString(json, "hasDeal");
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"location"))) {
					location = new LocationModel(JsonGetUtil.getJSONObject(
							json, "location"));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public LocationModel getLocation() {
		return location;
	}

	public String getName() {
		return name;
	}

	public String getCategory() {
		return category;
	}

	public String getSpecial() {
		return special;
	}

	public String getPrice() {
		return price;
	}

	public String getKeyword() {
		return keyword;
	}

	public String getHasCoupon() {
		return hasCoupon;
	}

	public String getRadius() {
		return radius;
	}

	public String getHasDeal() {
		return hasDeal;
	}

}
