/*
 * Parses the semantic part of a speech answer: four prompt strings plus a slots object. The
 * concrete SlotBaseModel subclass of the slots object is chosen by the service name passed in.
 * Slots are filled only when the caller passes one of the SpeechServerConst values. Callers then
 * cast getSlots() to the subclass that matches that service.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class SemanticModel implements Serializable {
	private static final long serialVersionUID = -3588163946701616824L;
	private String normalPrompt;
	private String normalPromptTts;
	private String noDataPrompt;
	private String noDataPromptTts;
	private SlotBaseModel slots;

	/**
	 * service is compared with equals, so matching is case-sensitive: "train" yields a
	 * SlotTrainModel, while "Train" or an unknown name yields null slots. When slots are present
	 * and service is null, the comparison throws inside the try. The exception is printed, slots
	 * stays null, and the prompts already read stay set.
	 */
	public SemanticModel(JSONObject json, String service) {
		if (json != null) {
			try {
				normalPrompt = JsonGetUtil
						.getString(json, "normalPrompt");
				normalPromptTts = JsonGetUtil.getString(json,
						"normalPromptTts");
				noDataPrompt = JsonGetUtil.getString(json,
						"noDataPrompt");
				noDataPromptTts = JsonGetUtil.getString(json,
						"noDataPromptTts");
				// the slot model type depends on the requested service
				if (!TextUtils.isEmpty(JsonGetUtil.getString(json,
						"slots"))) {
					if(service.equals(SpeechServerConst.SERVER_WHEATHER)){
						slots = new SlotWeatherModel(JsonGetUtil.getJSONObject(
								json, "slots"));
					}else if(service.equals(SpeechServerConst.SERVER_FLIGHT)){
						slots = new SlotFlightModel(JsonGetUtil.getJSONObject(
								json, "slots"));
					}else if(service.equals(SpeechServerConst.SERVER_HOTEL)){
						slots = new SlotHotelModel(JsonGetUtil.getJSONObject(
								json, "slots"));
					}else if(service.equals(SpeechServerConst.SERVER_TRAIN)){
						slots = new SlotTrainModel(JsonGetUtil.getJSONObject(
								json, "slots"));
					}else if(service.equals(SpeechServerConst.SERVER_RESTAURANT)){
						slots = new SlotRestaurantModel(JsonGetUtil.getJSONObject(
								json, "slots"));
					}else{
						slots = null;
					}
				}else{
					slots = null;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getNormalPrompt() {
		return normalPrompt;
	}

	public String getNormalPromptTts() {
		return normalPromptTts;
	}

	public String getNoDataPrompt() {
		return noDataPrompt;
	}

	public String getNoDataPromptTts() {
		return noDataPromptTts;
	}

	public SlotBaseModel getSlots() {
		return slots;
	}

}
