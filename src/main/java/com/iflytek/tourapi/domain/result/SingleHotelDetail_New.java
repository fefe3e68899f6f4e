package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/** 酒店详情 (HotelInfo 元素); ucIID 为收藏编号, "" 为未收藏 */
public class SingleHotelDetail_New implements Serializable {
	private String hIID;
	private String name;
	private String level;
	private String hType;
	private String position;
	private String minPrice;
	private String imgUrl;
	private String address;
	private String description;
	private String lngX;
	private String latY;
	private String ucIID;
	private String isAuthenticate;
	private String CAIID;
	private List<SingleHotelDetailRoom> roomList = new ArrayList<SingleHotelDetailRoom>();
	private List<SingleResource> resourcesList = new ArrayList<SingleResource>();
	private List<SingleHotelService> serviceList = new ArrayList<SingleHotelService>();

	public SingleHotelDetail_New() {
	}

	public SingleHotelDetail_New(Attributes attrs) {
		hIID = attrs.getValue("hIID");
		name = attrs.getValue("name");
		level = attrs.getValue("level");
		hType = attrs.getValue("hType");
		position = attrs.getValue("position");
		minPrice = attrs.getValue("minPrice");
		imgUrl = attrs.getValue("imgUrl");
		address = attrs.getValue("address");
		description = attrs.getValue("description");
		lngX = attrs.getValue("x");
		latY = attrs.getValue("y");
		ucIID = attrs.getValue("ucIID");
		isAuthenticate = attrs.getValue("isAuthenticate");
		CAIID = attrs.getValue("CAIID");
	}

	public String gethIID() {
		return hIID;
	}

	public String getName() {
		return name;
	}

	public String getLevel() {
		return level;
	}

	public String gethType() {
		return hType;
	}

	public String getPosition() {
		return position;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getAddress() {
		return address;
	}

	public String getDescription() {
		return description;
	}

	public String getLngX() {
		return lngX;
	}

	public String getLatY() {
		return latY;
	}

	public String getUcIID() {
		return ucIID;
	}

	public void setUcIID(String ucIID) {
		this.ucIID = ucIID;
	}

	public String getIsAuthenticate() {
		return isAuthenticate;
	}

	public String getCAIID() {
		return CAIID;
	}

	public List<SingleHotelDetailRoom> getRoomList() {
		return roomList;
	}

	public void setRoomList(List<SingleHotelDetailRoom> roomList) {
		this.roomList = roomList;
	}

	public List<SingleResource> getResourcesList() {
		return resourcesList;
	}

	public void setResourcesList(List<SingleResource> resourcesList) {
		this.resourcesList = resourcesList;
	}

	public List<SingleHotelService> getServiceList() {
		return serviceList;
	}

	public void setServiceList(List<SingleHotelService> serviceList) {
		this.serviceList = serviceList;
	}
}
