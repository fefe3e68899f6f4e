/*
 * One day of a guide route: its id, route id, day and summary read from attributes, plus a GPRList
 * of points. GPRList starts empty and is filled through the setter or by adding to the list
 * returned by the getter.
 */
package com.iflytek.tourapi.domain;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class GuideDetail {
	public GuideDetail() {
	}

	/**
	 * Attribute "day" fills Day and "summary" fills Summay. An absent attribute replaces the ""
	 * default with null.
	 */
	public GuideDetail(Attributes attrs) {
		gdIID = attrs.getValue("gdIID");
		lineIID = attrs.getValue("lineIID");
		Day = attrs.getValue("day");
		Summay = attrs.getValue("summary");
	}

	private String gdIID = ""; // 识别码
	private String lineIID = ""; // 线路识别码
	private String Day = ""; // 几天
	private String Summay = ""; // 行程描述
	/**
	 * The getter returns this list itself, so items added through it land here.
	 */
	private List<GPRInfo> GPRList = new ArrayList<GPRInfo>();

	public String getGdIID() {
		return gdIID;
	}

	public void setGdIID(String gdIID) {
		this.gdIID = gdIID;
	}

	public String getLineIID() {
		return lineIID;
	}

	public void setLineIID(String lineIID) {
		this.lineIID = lineIID;
	}

	public String getDay() {
		return Day;
	}

	public void setDay(String day) {
		Day = day;
	}

	public String getSummay() {
		return Summay;
	}

	public void setSummay(String summay) {
		Summay = summay;
	}

	public List<GPRInfo> getGPRList() {
		return GPRList;
	}

	public void setGPRList(List<GPRInfo> gPRList) {
		GPRList = gPRList;
	}

}
