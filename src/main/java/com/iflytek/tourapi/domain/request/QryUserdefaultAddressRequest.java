/*
 * Sends one user id, keyed userIID, under method id 1011 with no XML body. It returns the same
 * method id and single parameter as QryUserDefAddressRequest.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryUserdefaultAddressRequest extends BaseRequest{

	private String userIID;
   public QryUserdefaultAddressRequest(String userIID){
	   this.userIID = userIID;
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
