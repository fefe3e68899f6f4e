/*
 * Represents one child entry of a day-by-day plan: title, day tag, category, description, id,
 * introduction and parent id, plus its own image list. SAX attribute names differ from the field
 * names, so the Attributes constructor is the place to check when an element's layout changes. It
 * is Serializable with version id 101.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleViewPointChildren implements Serializable {
	private static final long serialVersionUID = 101l;
	String chTitle; // 儿子标题
	String chTag; // 儿子标记（第一天，第二天....）
	String chType; // 儿子类型，吃、喝、住、玩、游、购
	String chContext; // 儿子属性描述
	String childrenID; // 儿子ID
	String introduction; // 儿子介绍(点)
	/**
	 * Neither constructor fills this list; it starts empty and images are added later through the
	 * live list returned by getImageList.
	 */
	List<SingleViewPointDetailImage> imageList = new ArrayList<SingleViewPointDetailImage>(); // 儿子图片的数据结构
	String pIID; // 父ID
	
	public SingleViewPointChildren() {}
	
	/**
	 * Arguments come in the order title, context, type, tag, id, which differs from the field
	 * order; introduction, pIID and the image list keep their defaults.
	 */
	public SingleViewPointChildren(String strTitle,String strContext, String strType, String strTag, String strID){
		chTitle = strTitle;
		chTag = strTag;
		chType = strType;
		chContext = strContext;
		childrenID = strID;
	}
	
	/**
	 * Attribute names differ from field names: name fills chTitle, time fills chTag, type fills
	 * chType, description fills chContext and number fills childrenID. An absent attribute leaves
	 * the field null.
	 */
	public SingleViewPointChildren(Attributes attrs) {
		chTitle = attrs.getValue("name"); // 儿子标题
		chTag = attrs.getValue("time"); // 儿子标记（第一天，第二天....）
		chType = attrs.getValue("type"); // 儿子类型，吃、喝、住、玩、游、购
		chContext = attrs.getValue("description"); // 儿子属性描述
		childrenID = attrs.getValue("number"); // 儿子ID
		introduction = attrs.getValue("introduction"); // 儿子介绍(点)
		pIID = attrs.getValue("pIID"); // 父ID
	}
	
	public String GetChTitle() {
		return chTitle;
	}
	
	public void SetChTitle(String value) {
		chTitle = value;
	}
	
	public String GetChTag() {
		return chTag;
	}
	
	public void SetChTag(String value) {
		chTag = value;
	}
	
	public String GetChType() {
		return chType;
	}
	
	public void SetChType(String value) {
		chType = value;
	}
	
	public String GetChContext() {
		return chContext;
	}
	
	public void SetChContext(String value) {
		chContext= value;
	}
	
	public String GetChID() {
		return childrenID;
	}
	
	public void SetChID(String value) {
		childrenID = value;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public List<SingleViewPointDetailImage> getImageList() {
		return imageList;
	}

	public void setImageList(List<SingleViewPointDetailImage> imageList) {
		this.imageList = imageList;
	}

	public String getpIID() {
		return pIID;
	}

	public void setpIID(String pIID) {
		this.pIID = pIID;
	}

}
