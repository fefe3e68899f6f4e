/*
 * Fetches all area information with no arguments; only the method id is supplied.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryAllAreaInfoRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1017";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
