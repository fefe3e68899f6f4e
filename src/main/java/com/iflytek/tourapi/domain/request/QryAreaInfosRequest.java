/*
 * Area query for one area id, sent as areaID; the field defaults to an empty string, but a null
 * constructor argument replaces it and is sent as null.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryAreaInfosRequest extends BaseRequest {

	private String areaID = "";

	public QryAreaInfosRequest(String areaID) {
		super();
		this.areaID = areaID;

	}

	@Override
	public String getMethodId() {
		return "1014";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {

		simpleParam.put("areaID", areaID);

	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}
}
