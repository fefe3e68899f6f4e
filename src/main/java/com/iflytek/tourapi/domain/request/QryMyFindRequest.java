/*
 * Sends method 1404 with no simple parameters and an empty XML body; the subclass contributes only
 * its method id.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMyFindRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1404";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
