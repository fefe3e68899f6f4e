/*
 * Sends a phone number and a new password under method id 1026 as userTel and newPwd; no XML body
 * is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 重置密码(1026)
 */
public class ResetPasswordRequest  extends BaseRequest{
     private String userPhone = "";
     private String password = "";
	public ResetPasswordRequest(String userPhone ,String password) {
          this.userPhone = userPhone;
          this.password= password;
	}

	@Override
	public String getMethodId() {
		return "1026";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userTel", userPhone);
		simpleParams.put("newPwd", password);
		
	}

	/**
	 * This override drops the throws Exception clause that the other overrides declare, which Java
	 * allows because an override may narrow the exceptions it throws.
	 */
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}

}
