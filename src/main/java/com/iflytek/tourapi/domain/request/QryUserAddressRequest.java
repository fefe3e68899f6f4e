/*
 * Sends a single user id, keyed userIID, under method id 1008; the XML hook writes nothing. The id
 * is fixed at construction, since the class has no setter.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryUserAddressRequest  extends BaseRequest{

	private String userIID;
	public QryUserAddressRequest(String userIid) {
     userIID = userIid;		
	}
	@Override
	public String getMethodId() {
		return "1008";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
