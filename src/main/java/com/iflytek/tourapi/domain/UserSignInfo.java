/*
 * Holds a user's sign-in result as strings: the sign time, the integral and added integral, the
 * consecutive and total sign days, and the broken sign dates with their count. It is filled from
 * the attributes of one SAX element or through setters. Numeric text is left for callers to parse.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class UserSignInfo implements Serializable {
	/**
	 * 用户签到信息
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * The 0 and empty defaults hold only for the no-argument constructor, because the attribute
	 * constructor overwrites every field, with null for any attribute the element lacks.
	 */
	private String signTime = "";
	private String integral = "0";
	private String addIntegral = "0";
	private String continuousSignDays = "0";
	private String signDays = "0";
	/**
	 * Kept as one string exactly as received; nothing here splits it into separate dates.
	 */
	private String brokenSignDates = "";
	private String brokenSignNum = "0";

	public UserSignInfo() {

	}

	/**
	 * Each getValue result is stored as is, so an element without brokenSignNum makes
	 * getBrokenSignNum return null rather than 0.
	 */
	public UserSignInfo(Attributes attr) {
		this();
		this.signTime = attr.getValue("signTime");
		this.integral = attr.getValue("integral");
		this.addIntegral = attr.getValue("addIntegral");
		this.continuousSignDays = attr.getValue("continuousSignDays");
		this.signDays = attr.getValue("signDays");
		this.brokenSignDates = attr.getValue("brokenSignDates");
		this.brokenSignNum = attr.getValue("brokenSignNum");
	}

	public String getSignTime() {
		return signTime;
	}

	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}

	public String getIntegral() {
		return integral;
	}

	public void setIntegral(String integral) {
		this.integral = integral;
	}

	public String getAddIntegral() {
		return addIntegral;
	}

	public void setAddIntegral(String addIntegral) {
		this.addIntegral = addIntegral;
	}

	public String getContinuousSignDays() {
		return continuousSignDays;
	}

	public void setContinuousSignDays(String continuousSignDays) {
		this.continuousSignDays = continuousSignDays;
	}

	public String getSignDays() {
		return signDays;
	}

	public void setSignDays(String signDays) {
		this.signDays = signDays;
	}

	public String getBrokenSignDates() {
		return brokenSignDates;
	}

	public void setBrokenSignDates(String brokenSignDates) {
		this.brokenSignDates = brokenSignDates;
	}

	public String getBrokenSignNum() {
		return brokenSignNum;
	}

	public void setBrokenSignNum(String brokenSignNum) {
		this.brokenSignNum = brokenSignNum;
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
