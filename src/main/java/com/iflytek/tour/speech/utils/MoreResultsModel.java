/*
 * Wraps a JSON array of further candidate results and parses each element as a full
 * ResponseMessage, following the same rules as the top-level reply.
 */
package com.iflytek.tour.speech.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 
 * 更多结果
 *
 */
public class MoreResultsModel implements Serializable {
	private static final long serialVersionUID = -3703974082680035162L;

	private List<ResponseMessage> moreMessage = new ArrayList<ResponseMessage>();

	/**
	 * A null array leaves the list empty; if one element fails, the elements parsed before it are
	 * kept and the rest are dropped.
	 */
	public MoreResultsModel(JSONArray jsonArray) {
		try {
			if (jsonArray != null) {
				for (int i = 0; i < jsonArray.length(); i++) {
					ResponseMessage message = new ResponseMessage(jsonArray.getJSONObject(i));
					moreMessage.add(message);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public List<ResponseMessage> getMoreMessage() {
		return moreMessage;
	}

}
