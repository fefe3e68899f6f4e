/*
 * Holds one activity record: its ID, name, web link, image link, type, and start and end times,
 * all as strings. The no-argument constructor sets every field to "", while the SAX constructor
 * copies attributes whose names differ from the field names and leaves null for any attribute that
 * is missing. The times are kept as raw text and never parsed.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class TourActivityInfo implements Serializable {

	/**
	 * A fixed stream version, so serialized instances still match this class after compatible
	 * changes; changing it makes earlier serialized data unreadable.
	 */
	private static final long serialVersionUID = 1L;

	//活动Uuid
	private String activityIID;
	
	//活动名称
	private String activityName;
	
	//活动链接地址
	private String activityWebUrl;
	
	//活动图片链接地址
	private String activityImgUrl;
	
	//活动类型
	private String activityType;
	
	//活动开始时间
	private String activityStartTime;
	
	//活动结束时间
	private String activityEndTime;
	
	/**
	 * Starts every field as "" so that an object made here has no null fields, unlike one built
	 * from attributes.
	 */
	public TourActivityInfo(){
		this.activityIID = "";
		this.activityName = "";
		this.activityWebUrl = "";
		this.activityImgUrl = "";
		this.activityType = "";
		this.activityStartTime = "";
		this.activityEndTime = "";
	}
	
	
	
	/**
	 * Maps attributes to fields: "url" to the web link, "imgUrl" to the image link, and
	 * "startTime" and "endTime" to the two times. Each absent attribute gives null.
	 */
	public TourActivityInfo(Attributes attrs){
		this.activityIID = attrs.getValue("activityIID");
		this.activityName = attrs.getValue("activityName");
		this.activityWebUrl = attrs.getValue("url");
		this.activityImgUrl = attrs.getValue("imgUrl");
		this.activityType = attrs.getValue("activityType");
		this.activityStartTime = attrs.getValue("startTime");
		this.activityEndTime = attrs.getValue("endTime");
	}



	public String getActivityIID() {
		return activityIID;
	}

	public void setActivityIID(String activityIID) {
		this.activityIID = activityIID;
	}

	public String getActivityName() {
		return activityName;
	}

	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}

	public String getActivityWebUrl() {
		return activityWebUrl;
	}

	public void setActivityWebUrl(String activityWebUrl) {
		this.activityWebUrl = activityWebUrl;
	}

	public String getActivityImgUrl() {
		return activityImgUrl;
	}

	public void setActivityImgUrl(String activityImgUrl) {
		this.activityImgUrl = activityImgUrl;
	}

	public String getActivityType() {
		return activityType;
	}

	public void setActivityType(String activityType) {
		this.activityType = activityType;
	}

	public String getActivityStartTime() {
		return activityStartTime;
	}

	public void setActivityStartTime(String activityStartTime) {
		this.activityStartTime = activityStartTime;
	}

	public String getActivityEndTime() {
		return activityEndTime;
	}

	public void setActivityEndTime(String activityEndTime) {
		this.activityEndTime = activityEndTime;
	}

	/**
	 * Static accessor that returns the fixed stream version constant, 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
	
}
