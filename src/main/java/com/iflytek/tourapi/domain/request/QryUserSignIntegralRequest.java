/*
 * Sends one user id, keyed userIID, under method id 1702. The id is set only by the constructor,
 * and the XML hook writes nothing.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryUserSignIntegralRequest extends BaseRequest {

	private String userIID;
  public  QryUserSignIntegralRequest(String userIID){
	  this.userIID = userIID;
  }
	@Override
	public String getMethodId() {
		return "1702";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
		
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
