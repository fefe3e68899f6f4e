/*
 * Represents one day of a plan: a day label, a title, body text, a numeric day index and the child
 * entries for that day. It can be built from explicit values or from a SAX element; in the SAX
 * case the children list starts empty and entries are added through GetChildren.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleViewPointPlanParent {
	String days; // 几天等等标记
	String title; // 标题
	String context; // 正文
	int index; // 参数位置
	List<SingleViewPointChildren> chiledren = new ArrayList<SingleViewPointChildren>(); // 儿子
	
	/**
	 * Stores the passed list itself, so later changes to that list show up here, and a null list
	 * makes GetChildren return null.
	 */
	public SingleViewPointPlanParent(String strTitle, String strContext, String strDays, int indexDay, List<SingleViewPointChildren> list){
		title = strTitle;
		context = strContext;
		days = strDays;
		index = indexDay;
		chiledren = list;
	}
	
	/**
	 * Title and context both come from the summary attribute, and day is read twice: once kept as
	 * text and once parsed to an int. A missing or non-numeric day makes Integer.parseInt throw
	 * NumberFormatException, so an element with day "2" gives days "2" and index 2.
	 */
	public SingleViewPointPlanParent(Attributes attrs){
		title = attrs.getValue("summary");		
		context = attrs.getValue("summary");
		days = attrs.getValue("day");
		index = Integer.parseInt(attrs.getValue("day"));
	}
	
	public String GetTitle(){
		return title;
	}

	public void SetTitle(String value){
		title = value;
	}

	public String GetContext(){
		return context;
	}

	public void SetContext(String value){
		context = value;
	}

	public String GetDays(){
		return days;
	}

	public void SetDays(String value){
		days = value;
	}

	public int GetIndex(){
		return index;
	}

	public void SetIndex(int value){
		index = value;
	}

	public List<SingleViewPointChildren> GetChildren(){
		return chiledren;
	}
	
	public void SetChildren(List<SingleViewPointChildren> value){
		chiledren = value;
	}
}
