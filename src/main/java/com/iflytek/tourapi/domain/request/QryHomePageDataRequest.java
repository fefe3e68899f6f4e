/*
 * Requests home page data with method id 1016, sending only the user IID as a simple parameter;
 * the no-argument constructor leaves it null and the XML body stays empty.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryHomePageDataRequest extends BaseRequest {

	private String userIID;

	public QryHomePageDataRequest() {
		super();
	}

	public QryHomePageDataRequest(String userIID) {
		super();
		this.userIID = userIID;
	}

	@Override
	public String getMethodId() {
		return "1016";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
