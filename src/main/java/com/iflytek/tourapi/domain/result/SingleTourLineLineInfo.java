/*
 * Holds one tour line's summary as thirteen string fields, filled from explicit arguments, from
 * the attributes of one SAX element, or field by field through setters. Every value stays a
 * string, so day counts, ratings and ids are neither parsed nor checked here, and callers that
 * need numbers must convert them. The class is Serializable with a fixed version id, so adding,
 * removing or retyping fields changes the serialized form without changing that id.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleTourLineLineInfo implements Serializable {
	
	/**
	 * Fixed at 1, so Java serialization treats older and newer layouts of this class as
	 * compatible, and fields absent from a stream are left null.
	 */
	private static final long serialVersionUID = 1L;
	private String lineIID;// 线路IID
	private String lineName;// 线路名称
	private String days;// 行程天数
	private String imageURL;
	private String comment;// 好评度
	private String collect;// 收藏确认
	private String ucIID;// 用户ID
	private String tName;// 用户名称
	private String scenicSpotsName;// 景点名称
	private String liSubhead;// 线路类型
	private String tagDescription;// 标签简介
	private String liDescription;// 线路简介
	private String satisfaction; // 满意度
	
	/**
	 * Leaves every field null until the setters fill them.
	 */
	public SingleTourLineLineInfo() {
		
	}

	/**
	 * Each parameter goes to the field of the same name in the listed order; all thirteen are
	 * Strings, so a swapped pair of arguments still compiles and lands in the wrong fields.
	 */
	public SingleTourLineLineInfo(String _lineIID, String _lineName, String _days, String _imageURL, String _comment, String _collect, 
			String _ucIID, String _tName, String _scenicSpotsName, String _liSubhead, String _tagDescription, String _liDescription, String _satisfaction) 
	{
		this.lineIID = _lineIID;
		this.lineName = _lineName;
		this.days = _days;
		this.imageURL = _imageURL;
		this.comment = _comment;
		this.collect = _collect;
		this.ucIID = _ucIID;
		this.tName = _tName;
		this.scenicSpotsName = _scenicSpotsName;
		this.liSubhead = _liSubhead;
		this.tagDescription = _tagDescription;
		this.liDescription = _liDescription;
		this.satisfaction = _satisfaction;
	}
	
	/**
	 * Reads each field from the attribute with exactly the same name. SAX getValue returns null
	 * for an attribute the element lacks, so a missing attribute becomes a null field rather than
	 * an error.
	 */
	public SingleTourLineLineInfo(Attributes attr) {
		lineIID = attr.getValue("lineIID");			
		lineName = attr.getValue("lineName");			
		days = attr.getValue("days");			
		imageURL = attr.getValue("imageURL");			
		comment = attr.getValue("comment");			
		collect = attr.getValue("collect");			
		ucIID = attr.getValue("ucIID");			
		tName = attr.getValue("tName");			
		scenicSpotsName = attr.getValue("scenicSpotsName");			
		liSubhead = attr.getValue("liSubhead");			
		tagDescription = attr.getValue("tagDescription");			
		liDescription = attr.getValue("liDescription");			
		satisfaction = attr.getValue("satisfaction"); 
	}
	
	public String getLineIID() {
		return lineIID;
	}

	public void setLineIID(String lineIID) {
		this.lineIID = lineIID;
	}

	public String getLineName() {
		return lineName;
	}

	public void setLineName(String lineName) {
		this.lineName = lineName;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	public String getImageURL() {
		return imageURL;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getCollect() {
		return collect;
	}

	public void setCollect(String collect) {
		this.collect = collect;
	}

	public String getUcIID() {
		return ucIID;
	}

	public void setUcIID(String ucIID) {
		this.ucIID = ucIID;
	}

	public String gettName() {
		return tName;
	}

	public void settName(String tName) {
		this.tName = tName;
	}

	public String getScenicSpotsName() {
		return scenicSpotsName;
	}

	public void setScenicSpotsName(String scenicSpotsName) {
		this.scenicSpotsName = scenicSpotsName;
	}

	public String getLiSubhead() {
		return liSubhead;
	}

	public void setLiSubhead(String liSubhead) {
		this.liSubhead = liSubhead;
	}

	public String getTagDescription() {
		return tagDescription;
	}

	public void setTagDescription(String tagDescription) {
		this.tagDescription = tagDescription;
	}

	public String getLiDescription() {
		return liDescription;
	}

	public void setLiDescription(String liDescription) {
		this.liDescription = liDescription;
	}

	public String getSatisfaction() {
		return satisfaction;
	}

	public void setSatisfaction(String satisfaction) {
		this.satisfaction = satisfaction;
	}

	/**
	 * Static accessor for the serialization id; it reads no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

}
