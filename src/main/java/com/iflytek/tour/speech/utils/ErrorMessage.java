/*
 * Holds an error code and message read by key from a JSON object. Both stay null when the object
 * is null, and there are no setters to change them afterwards.
 */
package com.iflytek.tour.speech.utils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 错误信息
 *
 */
public class ErrorMessage implements Serializable {
	private static final long serialVersionUID = 7126134777319627492L;

	private String code;
	private String message;

	public ErrorMessage(JSONObject jsonObject) {
		try {
			if (jsonObject != null) {
				code = JsonGetUtil.getString(jsonObject, "code");
				message = JsonGetUtil.getString(jsonObject, "message");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}

}
