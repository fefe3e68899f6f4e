/*
 * Holds the detail of one plan or spot item read from a single SAX element's attributes, together
 * with a list of image resources added afterwards. The only constructor takes Attributes, so every
 * instance comes from parsed data, and the class is not Serializable.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleViewPointDetail {
	String title; // 标题
	String time; // 第一天等等标记
	String type; // 类型（吃、喝、游......）
	String introduction; // 景区详细介绍信息
	/**
	 * Not filled by the constructor; it starts empty and is populated through the live list from
	 * GetImageList or replaced with SetImageList.
	 */
	List<SingleResource> imageList = new ArrayList<SingleResource>(); // 图片URL链接
	String detailID; // 详情ID
	String context; // 正文
	String pIID; // 父亲ID
	String description; // 特色详情
	
	/**
	 * Maps name to title, number to detailID and productIntroduction to context, while the other
	 * fields read attributes of their own names; missing attributes yield null.
	 */
	public SingleViewPointDetail(Attributes attrs) {
		title = attrs.getValue("name");
		time = attrs.getValue("time");
		type = attrs.getValue("type");
		introduction = attrs.getValue("introduction");
		detailID = attrs.getValue("number");
		context = attrs.getValue("productIntroduction");
		pIID = attrs.getValue("pIID");
		description = attrs.getValue("description");
	}

	public String GetID() {
		return detailID;
	}
	
	public void SetID(String value){
		detailID = value;
	}
	
	public String GetTitle() {
		return title;
	}
	
	public void SetTitle(String value){
		title = value;
	}
	
	public String GetIntroduction() {
		return introduction;
	}
	
	public void SetIntroduction(String value){
		introduction = value;
	}
	
	public String GetType() {
		return type;
	}
	
	public void SetType(String value){
		type = value;
	}
	
	public String GetTime() {
		return time;
	}
	
	public void SetTime(String value){
		time= value;
	}
	
	public String GetContext() {
		return context;
	}
	
	public void SetContext(String value){
		context = value;
	}
	
	public List<SingleResource> GetImageList() {
		return imageList;
	}
	
	public void SetImageList(List<SingleResource> list){
		imageList = list;
	}

	public String getpIID() {
		return pIID;
	}

	public void setpIID(String pIID) {
		this.pIID = pIID;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
