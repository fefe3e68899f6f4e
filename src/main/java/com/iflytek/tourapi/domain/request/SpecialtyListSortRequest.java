/*
 * Requests the list of specialty categories; it carries only a method id, adding no flat
 * parameters and no nested XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取特产类别
 * 
 */
public class SpecialtyListSortRequest extends BaseRequest {


	@Override
	public String getMethodId() {
		return "1328";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {

	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
