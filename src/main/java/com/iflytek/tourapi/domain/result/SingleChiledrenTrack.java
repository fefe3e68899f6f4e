/*
 * Serializable record of one tracking step, holding the time, content, place and remark of an
 * operation as strings. It can be built empty, from four values, or from a SAX element whose
 * attributes share the field names.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleChiledrenTrack implements Serializable {

	/**
	 * 操作时间
	 */
	private String opeaterTime;
	/**
	 * 操作内容
	 */
	private String opeaterContent;
	/**
	 * 操作地点
	 */
	private String opeaterAddress;
	/**
	 * 操作备注
	 */
	private String opeaterRemark;

	/**
	 * Takes values in the order time, content, address, remark; because all four are strings,
	 * swapped arguments still compile.
	 */
	public SingleChiledrenTrack(String opeaterTime, String opeaterContent,
			String opeaterAddress, String opeaterRemark) {
		super();
		this.opeaterTime = opeaterTime;
		this.opeaterContent = opeaterContent;
		this.opeaterAddress = opeaterAddress;
		this.opeaterRemark = opeaterRemark;
	}

	/**
	 * Leaves all four fields null until setters are called.
	 */
	public SingleChiledrenTrack() {
		super();
	}

	/**
	 * An absent attribute leaves its field null, because SAX getValue returns null for an unknown
	 * name.
	 */
	public SingleChiledrenTrack(Attributes attrs) {
		this.opeaterTime = attrs.getValue("opeaterTime");
		this.opeaterContent = attrs.getValue("opeaterContent");
		this.opeaterAddress = attrs.getValue("opeaterAddress");
		this.opeaterRemark = attrs.getValue("opeaterRemark");
	}

	public String getOpeaterTime() {
		return opeaterTime;
	}

	public void setOpeaterTime(String opeaterTime) {
		this.opeaterTime = opeaterTime;
	}

	public String getOpeaterContent() {
		return opeaterContent;
	}

	public void setOpeaterContent(String opeaterContent) {
		this.opeaterContent = opeaterContent;
	}

	public String getOpeaterAddress() {
		return opeaterAddress;
	}

	public void setOpeaterAddress(String opeaterAddress) {
		this.opeaterAddress = opeaterAddress;
	}

	public String getOpeaterRemark() {
		return opeaterRemark;
	}

	public void setOpeaterRemark(String opeaterRemark) {
		this.opeaterRemark = opeaterRemark;
	}

}
