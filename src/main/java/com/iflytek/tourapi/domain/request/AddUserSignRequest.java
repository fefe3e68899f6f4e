/*
 * Sign-in call for one user: only userIID is sent as a simple parameter, and no XML body is
 * written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AddUserSignRequest extends BaseRequest {
	private String userIID;
    
	public AddUserSignRequest(String userIID) {
		super();
		this.userIID = userIID;
	}


	@Override
	public String getMethodId() {
		return "1701";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		 simpleParam.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
