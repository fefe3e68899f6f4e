/*
 * Holds the full detail of one specialty item as plain strings, filled from positional arguments,
 * from the attributes of a SAX XML element, or through setters. The attribute constructor maps
 * fixed attribute names onto fields, and Attributes.getValue returns null for any attribute the
 * element lacks, so missing attributes leave null fields. The count starts at "1" and the service
 * list starts as an empty mutable list; neither constructor fills that list. For an instance to
 * serialize, every SinglePrivateService held in the list must also be serializable.
 */
package com.iflytek.tourapi.domain;

import com.iflytek.tourapi.domain.result.SinglePrivateService;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SpecialtyDetailInfor implements Serializable{

	private String specialtyDetailName;//名称
	private String specialtyDetailID;//ID
	private String specialtyDetailImageURL;//图片URL
	private String specialtyDetailSubHead;//简介
	private String specialtyDetailStoreName;//店铺名称
	private String specialtyDetailIntroduce;//30字以内的简介
	private String specialtyDetailTextView;//具体描述
	private String specialtyDetailPrice;//价格
	private String specialtyDetailUnit;//单位
	private String specialtyDetailCollect;//是否收藏
	/**
	 * The attribute constructor never touches this field, so parsed items keep "1"; the positional
	 * constructor overwrites it, even with null.
	 */
	private String specialtyDetailCount ="1";//数量
	private String CAIID;//认证信息的IID
	/**
	 * Callers add services through the list that getServiceList returns; setServiceList replaces
	 * the reference instead of copying, and passing null leaves no list at all.
	 */
	private List<SinglePrivateService> serviceList = new ArrayList<SinglePrivateService>();//服务列表
	
	private String isAuthenticate;//是否签署协议
	private String originalPrice;//原价
	
	public SpecialtyDetailInfor(){
		
	}
	/**
	 * Arguments run ID first, then name, unlike the field order above. CAIID, isAuthenticate and
	 * originalPrice are not parameters, so they stay null after this constructor.
	 */
	public SpecialtyDetailInfor(String specialtyDetailID,String specialtyDetailName,String specialtyDetailImageURL,String specialtyDetailSubHead,String specialtyDetailStoreName,
			String specialtyDetailIntroduce,String specialtyDetailTextView,String specialtyDetailPrice,String specialtyDetailUnit,String specialtyDetailCollect,String specialtyDetailCount){
		this.specialtyDetailID = specialtyDetailID;
		this.specialtyDetailName = specialtyDetailName;
		this.specialtyDetailImageURL = specialtyDetailImageURL;
		this.specialtyDetailSubHead = specialtyDetailSubHead;
		this.specialtyDetailStoreName = specialtyDetailStoreName;
		this.specialtyDetailIntroduce = specialtyDetailIntroduce;
		this.specialtyDetailTextView = specialtyDetailTextView;
		this.specialtyDetailPrice = specialtyDetailPrice;
		this.specialtyDetailUnit = specialtyDetailUnit;
		this.specialtyDetailCollect = specialtyDetailCollect;
		this.specialtyDetailCount = specialtyDetailCount;
	}

	/**
	 * Reads only the attributes named below. The count keeps its "1" default, and the service list
	 * stays empty until filled through its getter or setter.
	 */
	public SpecialtyDetailInfor(Attributes attrs){
		specialtyDetailID = attrs.getValue("gIID");
		specialtyDetailName = attrs.getValue("gName");
		specialtyDetailImageURL = attrs.getValue("imageURL");
		specialtyDetailUnit = attrs.getValue("unitOfMeasure");
		specialtyDetailSubHead = attrs.getValue("subHead");
		specialtyDetailStoreName = attrs.getValue("storeName");
		specialtyDetailIntroduce = attrs.getValue("introduce");
		// The collect field is filled from the "ucIID" attribute.
		specialtyDetailCollect = attrs.getValue("ucIID");
		specialtyDetailTextView = attrs.getValue("gDescription");
		// Both this field and originalPrice read the same "originalPrice" attribute, so they start
		// equal. For example, an attribute value of "35" puts "35" in each, and a later setter
		// call changes only one of them.
		specialtyDetailPrice = attrs.getValue("originalPrice");
		CAIID = attrs.getValue("CAIID");
		isAuthenticate = attrs.getValue("isAuthenticate");
		originalPrice = attrs.getValue("originalPrice");
	}
	
	
	public String getSpecialtyDetailUnit() {
		return specialtyDetailUnit;
	}
	public void setSpecialtyDetailUnit(String specialtyDetailUnit) {
		this.specialtyDetailUnit = specialtyDetailUnit;
	}
	public String getSpecialtyDetailID() {
		return specialtyDetailID;
	}
	public void setSpecialtyDetailID(String specialtyDetailID) {
		this.specialtyDetailID = specialtyDetailID;
	}
	public String getSpecialtyDetailName() {
		return specialtyDetailName;
	}
	public void setSpecialtyDetailName(String specialtyDetailName) {
		this.specialtyDetailName = specialtyDetailName;
	}
	public String getSpecialtyDetailImageURL() {
		return specialtyDetailImageURL;
	}
	public void setSpecialtyDetailImageURL(String specialtyDetailImageURL) {
		this.specialtyDetailImageURL = specialtyDetailImageURL;
	}
	public String getSpecialtyDetailSubHead() {
		return specialtyDetailSubHead;
	}
	public void setSpecialtyDetailSubHead(String specialtyDetailSubHead) {
		this.specialtyDetailSubHead = specialtyDetailSubHead;
	}
	public String getSpecialtyDetailStoreName() {
		return specialtyDetailStoreName;
	}
	public void setSpecialtyDetailStoreName(String specialtyDetailStoreName) {
		this.specialtyDetailStoreName = specialtyDetailStoreName;
	}
	public String getSpecialtyDetailIntroduce() {
		return specialtyDetailIntroduce;
	}
	public void setSpecialtyDetailIntroduce(String specialtyDetailIntroduce) {
		this.specialtyDetailIntroduce = specialtyDetailIntroduce;
	}
	public String getSpecialtyDetailTextView() {
		return specialtyDetailTextView;
	}
	public void setSpecialtyDetailTextView(String specialtyDetailTextView) {
		this.specialtyDetailTextView = specialtyDetailTextView;
	}
	public String getSpecialtyDetailPrice() {
		return specialtyDetailPrice;
	}
	public void setSpecialtyDetailPrice(String specialtyDetailPrice) {
		this.specialtyDetailPrice = specialtyDetailPrice;
	}
	public String getSpecialtyDetailCollect() {
		return specialtyDetailCollect;
	}
	public void setSpecialtyDetailCollect(String specialtyDetailCollect) {
		this.specialtyDetailCollect = specialtyDetailCollect;
	}
	public String getSpecialtyDetailCount() {
		return specialtyDetailCount;
	}
	/**
	 * Writes only the count field, whatever its parameter is named; the collect field is left
	 * unchanged.
	 */
	public void setSpecialtyDetailCount(String specialtyDetailCollect) {
		this.specialtyDetailCount = specialtyDetailCollect;
	}
	/**
	 * Returns the stored list itself, so changes made by the caller show up in this object.
	 */
	public List<SinglePrivateService> getServiceList() {
		return serviceList;
	}
	public void setServiceList(List<SinglePrivateService> serviceList) {
		this.serviceList = serviceList;
	}
	public String getCAIID() {
		return CAIID;
	}
	public void setCAIID(String cAIID) {
		CAIID = cAIID;
	}
	public String getIsAuthenticate() {
		return isAuthenticate;
	}
	public void setIsAuthenticate(String isAuthenticate) {
		this.isAuthenticate = isAuthenticate;
	}
	/**
	 * This lowercase pair reads and writes originalPrice only, apart from specialtyDetailPrice.
	 */
	public String getoriginalPrice() {
		return originalPrice;
	}
	public void setoriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}
	
	
}
