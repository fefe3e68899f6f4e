/*
 * Fetches schedules for one line with method 1325, sending only lineIID; the no-argument
 * constructor leaves lineIID null, so that null is what gets put into the map.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryLineSchedulesRequest extends BaseRequest {

	private String lineIID;

	@Override
	public String getMethodId() {
		return "1325";
	}
	public QryLineSchedulesRequest() {
		super();
	}

	public QryLineSchedulesRequest(String lineIID) {
		super();
		this.lineIID = lineIID;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("lineIID", lineIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
