/*
 * Builds the request for method id 1012, whose single simple parameter is the user id under the
 * key userIID; the XML hook writes nothing.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryPersonInfoRequest extends BaseRequest{
	private String UserIID;
	public QryPersonInfoRequest(String userIID) {
		UserIID = userIID;
	}
	@Override
	public String getMethodId() {
		return "1012";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", UserIID);
	
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
