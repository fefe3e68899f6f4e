/*
 * Requests the ticket list; it carries only a method id, with no flat parameters and no nested
 * XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取门票列表
 * 
 */
public class TicketsListRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1308";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
