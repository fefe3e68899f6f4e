/*
 * Specialty postage lookup taking no arguments; it supplies only a method id and adds no
 * parameters or XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class GetSpecialtyPostageRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1205";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {

	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}

}
