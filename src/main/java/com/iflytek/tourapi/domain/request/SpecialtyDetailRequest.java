/*
 * Builds the specialty-detail request: it sends a fixed method id plus two flat parameters, the
 * specialty's iid and the user's IID, and writes no nested XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取特产详情
 * 
 */
public class SpecialtyDetailRequest extends BaseRequest {

	private String userId;
	private String spIID;

	public SpecialtyDetailRequest(String specialtyIID, String userid) {
		spIID = specialtyIID;
		userId = userid;
	}

	@Override
	public String getMethodId() {
		return "1330";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("iid", spIID);
		simpleParams.put("userIID", userId);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
