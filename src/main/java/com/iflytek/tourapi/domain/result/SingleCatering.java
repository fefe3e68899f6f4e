/*
 * Serializable record of one restaurant, whose fields the constructor copies from a SAX element's
 * attributes. Two lists, resources and private services, start empty and are filled by whoever
 * builds the object; the constructor never touches them. The remaining members are plain getters
 * and setters.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleCatering implements Serializable {

	/**
	 * An explicit serialization version, so compatibility does not depend on a computed value.
	 */
	private static final long serialVersionUID = 4185227858099595454L;

	private String ciid; // 编号

	private String cName; // 餐厅名称

	private String cLevel; // 餐厅级别

	private String cAddress; // 地址

	private String cPhone; // 餐厅电话

	private String cCuisine; // 餐厅菜系

	private String lngX;

	private String latY;

	private String ucIID; // 用户所属城市或区域编号

	private String cDescription; // 简介

	private String CAIID; // 认证id

	private String isAuthenticate; // 是否在线认证

	private String imgUrl; // 图片地址

	private String cIntroduce; // 餐厅描述

	/**
	 * Empty on construction; callers add resources through getResourceList or replace the list
	 * with setResourceList.
	 */
	private List<SingleResource> resourceList = new ArrayList<SingleResource>();

	/**
	 * Reads each attribute by name; an absent attribute leaves its field null, since SAX getValue
	 * returns null for a missing name.
	 */
	public SingleCatering(Attributes attributes) {

		this.ciid = attributes.getValue("ciid");

		this.cName = attributes.getValue("cName");

		this.cLevel = attributes.getValue("cLevel");

		this.cAddress = attributes.getValue("cAddress");

		this.cPhone = attributes.getValue("cPhone");

		this.cCuisine = attributes.getValue("cCuisine");

		// The coordinates come from attributes x and y, so here the attribute names differ from
		// the field names, and a rename must keep both in step.
		this.lngX = attributes.getValue("x");

		this.latY = attributes.getValue("y");

		this.ucIID = attributes.getValue("ucIID");

		this.cDescription = attributes.getValue("cDescription");

		this.CAIID = attributes.getValue("CAIID");

		this.isAuthenticate = attributes.getValue("isAuthenticate");

		this.imgUrl = attributes.getValue("imgUrl");

		this.cIntroduce = attributes.getValue("cIntroduce");

	}

	public String getCiid() {
		return ciid;
	}

	public void setCiid(String ciid) {
		this.ciid = ciid;
	}

	public String getcName() {
		return cName;
	}

	public void setcName(String cName) {
		this.cName = cName;
	}

	public String getcLevel() {
		return cLevel;
	}

	public void setcLevel(String cLevel) {
		this.cLevel = cLevel;
	}

	public String getcAddress() {
		return cAddress;
	}

	public void setcAddress(String cAddress) {
		this.cAddress = cAddress;
	}

	public String getcPhone() {
		return cPhone;
	}

	public void setcPhone(String cPhone) {
		this.cPhone = cPhone;
	}

	public String getcCuisine() {
		return cCuisine;
	}

	public void setcCuisine(String cCuisine) {
		this.cCuisine = cCuisine;
	}

	public String getLngX() {
		return lngX;
	}

	public void setLngX(String lngX) {
		this.lngX = lngX;
	}

	public String getLatY() {
		return latY;
	}

	public void setLatY(String latY) {
		this.latY = latY;
	}

	public String getUcIID() {
		return ucIID;
	}

	public void setUcIID(String ucIID) {
		this.ucIID = ucIID;
	}

	public String getcDescription() {
		return cDescription;
	}

	public void setcDescription(String cDescription) {
		this.cDescription = cDescription;
	}

	public String getCAIID() {
		return CAIID;
	}

	/**
	 * The parameter cAIID differs from the field CAIID only by case, so the assignment needs no
	 * this qualifier.
	 */
	public void setCAIID(String cAIID) {
		CAIID = cAIID;
	}

	public String getIsAuthenticate() {
		return isAuthenticate;
	}

	public void setIsAuthenticate(String isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getcIntroduce() {
		return cIntroduce;
	}

	public void setcIntroduce(String cIntroduce) {
		this.cIntroduce = cIntroduce;
	}

	/**
	 * Static accessor for the serialization version constant.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public List<SingleResource> getResourceList() {
		return resourceList;
	}

	public void setResourceList(List<SingleResource> resourceList) {
		this.resourceList = resourceList;
	}

	/**
	 * Returns the live list, so additions made through it change this object.
	 */
	public List<SinglePrivateService> getServerList() {
		return serverList;
	}

	public void setServerList(List<SinglePrivateService> serverList) {
		this.serverList = serverList;
	}

	/**
	 * Declared last, but its initializer still runs before the constructor body, so getServerList
	 * never returns null on a new object.
	 */
	private List<SinglePrivateService> serverList = new ArrayList<SinglePrivateService>();
}
