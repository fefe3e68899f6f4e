/*
 * Sends method 1332 with no parameters and no XML body; QryHotelListRequest_New reuses that id
 * with parameters.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryHotelListRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1332";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
