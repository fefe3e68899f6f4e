/*
 * A serializable map search result holding a title, snippet, type, longitude (lngX), latitude
 * (latY) and optional voice text. Strings default to empty and coordinates to zero. getList
 * supplies a fixed sample list built with the five-argument constructor.
 */
package com.iflytek.tour.map.utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 地图位置搜索结果实体模型
 */
public class MapPostionModel implements Serializable{
	private String title = "";
	private String snippet = "";
	private String type = "";
	/**
	 * X is the longitude and Y is the latitude. The constructors take longitude before latitude,
	 * so swapping the arguments places the point elsewhere.
	 */
	private double lngX = 0f;
	private double latY = 0f;
	private String voiceText = "";
	public MapPostionModel(){
	}
	/**
	 * The description argument is stored as snippet, and voiceText stays empty.
	 */
	public MapPostionModel(String title,String description,String type,double lngx,double laty){
		this();
		this.title = title;
		this.snippet = description;
		this.type = type;
		this.lngX = lngx;
		this.latY = laty;
	}
	public MapPostionModel(String title,String description,String type,double lngx,double laty,String voiceText){
		this();
		this.title = title;
		this.snippet = description;
		this.type = type;
		this.lngX = lngx;
		this.latY = laty;
		this.voiceText = voiceText;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getSnippet() {
		return snippet;
	}
	/**
	 * The argument is written to snippet despite the parameter's name.
	 */
	public void setSnippet(String description) {
		this.snippet = description;
	}
	public String getType() {
		return type;
	}
	public void setType(String type) {
		this.type = type;
	}
	public double getLngX() {
		return lngX;
	}
	public void setLngX(double lngX) {
		this.lngX = lngX;
	}
	public double getLatY() {
		return latY;
	}
	public void setLatY(double latY) {
		this.latY = latY;
	}
	public String getVoiceText() {
		return voiceText;
	}
	public void setVoiceText(String voiceText) {
		this.voiceText = voiceText;
	}
	
	/**
	 * Builds a new mutable list on every call. The type string used here differs from
	 * MapConsts.SEARCHTYPE_RESTAURANT, so comparing against that constant will not match these
	 * entries.
	 */
	static public List<MapPostionModel> getList()
	{
		List<MapPostionModel> list = new ArrayList<MapPostionModel>();
		MapPostionModel pic1 = new MapPostionModel("泉鱼一楼","泉鱼一楼:屯溪区西海路3号(黄山学院)","餐饮",
				118.294693,
				29.715733);
		
		MapPostionModel pic2 = new MapPostionModel("龙华食府","龙华食府:屯溪区 迎宾大道龙井45号(近屯溪国际机场)","餐饮",
				118.265890,
				29.724910);
		MapPostionModel pic3 = new MapPostionModel("华山徽宴披云徽府菜","华山徽宴披云徽府菜:屯溪区滨江中路11-1号","餐饮",
				118.302472,
				29.709524);
		
		list.add(pic1);
		list.add(pic2);
		list.add(pic3);
		return list;
	}
}
