/*
 * Extends the hotel list item with address, description, coordinates, favourite id, certification
 * flag, CAIID, and lists of rooms, resources and services.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/** 酒店详情 (HotelInfo 元素): 列表项的属性加详情; ucIID 为收藏编号, "" 为未收藏 */
public class SingleHotelDetail_New extends SingleHotel_New {
	private String address;
	private String description;
	private String lngX;
	private String latY;
	private String ucIID;
	private String isAuthenticate;
	private String CAIID;
	/**
	 * The three lists start empty and are only replaced through their setters.
	 */
	private List<SingleHotelDetailRoom> roomList = new ArrayList<SingleHotelDetailRoom>();
	private List<SingleResource> resourcesList = new ArrayList<SingleResource>();
	private List<SingleHotelService> serviceList = new ArrayList<SingleHotelService>();

	/**
	 * Leaves every inherited and own field null, with empty lists.
	 */
	public SingleHotelDetail_New() {
	}

	public SingleHotelDetail_New(Attributes attrs) {
		// Fills the list-item fields first from the same attributes.
		super(attrs);
		address = attrs.getValue("address");
		description = attrs.getValue("description");
		// The x attribute becomes the longitude and y the latitude.
		lngX = attrs.getValue("x");
		latY = attrs.getValue("y");
		ucIID = attrs.getValue("ucIID");
		isAuthenticate = attrs.getValue("isAuthenticate");
		CAIID = attrs.getValue("CAIID");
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

	/**
	 * Lets the favourite state change after parsing, without re-reading the response.
	 */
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
