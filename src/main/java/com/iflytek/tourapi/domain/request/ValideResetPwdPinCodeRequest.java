/*
 * Builds the request with method id 1025. It sends a phone number and a pin code as the simple
 * parameters userTel and pinCode, and has no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class ValideResetPwdPinCodeRequest extends BaseRequest {

	private String userPhone = "";
	private String valideCode = "";

	public ValideResetPwdPinCodeRequest(String userPhone, String valideCode) {
		this.userPhone = userPhone;
		this.valideCode = valideCode;
	}

	@Override
	public String getMethodId() {
		return "1025";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userTel", userPhone);
		simpleParams.put("pinCode", valideCode);
	}

	/**
	 * Writes nothing, so the request carries only the two simple parameters.
	 */
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}

}
