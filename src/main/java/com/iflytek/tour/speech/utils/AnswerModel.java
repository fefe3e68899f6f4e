/*
 * Holds an answer block read from a JSON object: a type, text, an image URL with its description,
 * and a link with its description. Each field is read by key through JsonGetUtil. There are no
 * setters, so the values are fixed once the object is built.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 答案
 *
 */
public class AnswerModel implements Serializable {
	
	private static final long serialVersionUID = -3974138141641556946L;

	private String type;
	private String text;
	private String imgUrl;
	private String imgDesc;
	private String url;
	private String urlDesc;

	public AnswerModel(JSONObject jsonObject) {
		// With null JSON every field stays null; if an exception happens part way, the fields
		// already read are kept and the rest stay null.
		try {
			if (jsonObject != null) {
				type = JsonGetUtil.getString(jsonObject, "type");
				text = JsonGetUtil.getString(jsonObject, "text");
				imgUrl = JsonGetUtil.getString(jsonObject, "imgUrl");
				imgDesc = JsonGetUtil.getString(jsonObject, "imgDesc");
				url = JsonGetUtil.getString(jsonObject, "url");
				urlDesc = JsonGetUtil.getString(jsonObject, "urlDesc");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public String getType() {
		return type;
	}

	public String getText() {
		return text;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getImgDesc() {
		return imgDesc;
	}

	public String getUrl() {
		return url;
	}

	public String getUrlDesc() {
		return urlDesc;
	}

}
