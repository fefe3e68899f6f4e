/*
 * Serializable holder for four hotline numbers, read from XML attributes or set one by one.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 单个规则对象
 *
 */
public class SingleTelConfig implements Serializable {
	
	/**
	 * Fixed so serialized copies stay readable across builds; changing it makes earlier serialized
	 * instances fail to load.
	 */
	private static final long serialVersionUID = 5779194205461302137L;
	
	/**
	 * 咨询电话号码
	 */
	private String consultingTelNum;
	/**
	 * 投诉电话号码
	 */
	private String complaintsTelNum;
	/**
	 * 救援电话号码
	 */
	private String rescueTelNum;
	/**
	 * 报警电话号码
	 */
	private String callThePoliceTelNum;
	
	/**
	 * Leaves all four numbers null until the setters run.
	 */
	public SingleTelConfig() {
	}
	
	/**
	 * Attribute names must match exactly; getValue returns null for a missing one, so any field
	 * may be null.
	 */
	public SingleTelConfig(Attributes attrs) {
		this.consultingTelNum = attrs.getValue("consultingTelNum");
		this.complaintsTelNum = attrs.getValue("complaintsTelNum");
		this.rescueTelNum = attrs.getValue("rescueTelNum");
		this.callThePoliceTelNum = attrs.getValue("callThePoliceTelNum");
	}
	public String getConsultingTelNum() {
		return consultingTelNum;
	}
	public void setConsultingTelNum(String consultingTelNum) {
		this.consultingTelNum = consultingTelNum;
	}
	public String getComplaintsTelNum() {
		return complaintsTelNum;
	}
	public void setComplaintsTelNum(String complaintsTelNum) {
		this.complaintsTelNum = complaintsTelNum;
	}
	public String getRescueTelNum() {
		return rescueTelNum;
	}
	public void setRescueTelNum(String rescueTelNum) {
		this.rescueTelNum = rescueTelNum;
	}
	public String getCallThePoliceTelNum() {
		return callThePoliceTelNum;
	}
	public void setCallThePoliceTelNum(String callThePoliceTelNum) {
		this.callThePoliceTelNum = callThePoliceTelNum;
	}
	/**
	 * Static accessor for the serialization id; instance state plays no part.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
	
}
