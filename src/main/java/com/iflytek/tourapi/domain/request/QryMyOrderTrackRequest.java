/*
 * Builds request 1112 from oIID, account and oiNumber, sending all three as simple parameters;
 * QryOrderLogisticsTrackRequest sends the same id and keys.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMyOrderTrackRequest extends BaseRequest {
	/**
	 * The only constructor replaces these empty-string defaults, so a null argument still reaches
	 * the map as null.
	 */
	private String oIID = "";
	private String account = "";
	private String oiNumber = "";

	public QryMyOrderTrackRequest(String oIID, String account, String oiNumber) {
		super();
		this.oIID = oIID;
		this.account = account;
		this.oiNumber = oiNumber;
	}

	@Override
	public String getMethodId() {
		return "1112";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("oIID", oIID);
		simpleParams.put("account", account);
		simpleParams.put("oiNumber", oiNumber);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}
}
