/*
 * Carries the three identifiers returned for a ticket order: a record marker, a serial number and
 * an order number. It can be built empty, from explicit values, or from a SAX element's
 * attributes.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 门票订单信息实体类
 * 
 */
public class SinglePublicOderInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * 记录标识
	 */
	private String returnData;

	/**
	 * 门票流水号
	 */
	private String oiIID;

	/**
	 * 门票订单号
	 */
	private String oiNumber;

	public SinglePublicOderInfo() {
		super();
	}

	/**
	 * Stores the three arguments as given, with no checks, so null arguments stay null.
	 */
	public SinglePublicOderInfo(String returnData, String oiIID, String oiNumber) {

		this.returnData = returnData;

		this.oiIID = oiIID;

		this.oiNumber = oiNumber;
	}

	/**
	 * Reads the returnData, oiIID and oiNumber attributes by those exact names. SAX returns null
	 * for any that are absent.
	 */
	public SinglePublicOderInfo(Attributes attr) {
		this.returnData = attr.getValue("returnData");

		this.oiIID = attr.getValue("oiIID");

		this.oiNumber = attr.getValue("oiNumber");
	}

	// getter and setter.

	public String getReturnData() {
		return returnData;
	}

	public void setReturnData(String returnData) {
		this.returnData = returnData;
	}

	public String getOiIID() {
		return oiIID;
	}

	public void setOiIID(String oiIID) {
		this.oiIID = oiIID;
	}

	public String getOiNumber() {
		return oiNumber;
	}

	public void setOiNumber(String oiNumber) {
		this.oiNumber = oiNumber;
	}

}
