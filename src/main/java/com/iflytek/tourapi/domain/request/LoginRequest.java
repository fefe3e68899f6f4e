/*
 * Account login call that sends the account, password and a pin code as simple parameters, with no
 * XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class LoginRequest extends BaseRequest {
	private String mUserAccount = "";
	private String mUserPassword = "";
	private String mUserPinCode = "";
	
	public LoginRequest(String userAccount, String userPassword,
			String userPinCode) {
		super();
		mUserAccount = userAccount;
		mUserPassword = userPassword;
		// The userPinCode argument is not stored; userCode is sent as this fixed string whatever
		// the caller passes.
		mUserPinCode = "000000";
	}

	@Override
	public String getMethodId() {
		return "1001";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("userAccount", mUserAccount);
		simpleParam.put("userPassword", mUserPassword);
		simpleParam.put("userCode", mUserPinCode);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}
}
