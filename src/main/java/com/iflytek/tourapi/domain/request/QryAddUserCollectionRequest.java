/*
 * Adds an item to a user's collection, sending the user id and the item's id, name, price and type
 * as simple parameters, with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryAddUserCollectionRequest extends BaseRequest {
	private String userIID;

	private String objIID;

	private String objName;

	private String objPrice;

	private String objType;

	public QryAddUserCollectionRequest() {
		super();
	}

	/**
	 * Argument order is userIID, objIID, objType, price, objName, which differs from the field
	 * order, so callers must pass the type before the price and the name.
	 */
	public QryAddUserCollectionRequest(String userIID, String objIID,
			String objType, String objPric, String objName) {
		super();
		this.userIID = userIID;
		this.objIID = objIID;
		this.objName = objName;
		this.objPrice = objPric;
		this.objType = objType;
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

	@Override
	public String getMethodId() {
		return "1501";
	}


	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("userIID", userIID);
		simpleParam.put("objIID", objIID);
		simpleParam.put("objName", objName);
		simpleParam.put("objPrice", objPrice);
		simpleParam.put("objType", objType);
	}
}
