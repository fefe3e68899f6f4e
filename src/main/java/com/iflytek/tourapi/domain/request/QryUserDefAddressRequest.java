/*
 * Sends one user id, keyed userIID, under method id 1011. The id is fixed at construction because
 * the class has no setter, and no XML body is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryUserDefAddressRequest extends BaseRequest {
	  private String userIID;
	  
	  public QryUserDefAddressRequest(String userIid) {
		  userIID = userIid;
	}
	@Override
	public String getMethodId() {
		return "1011";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
