/*
 * Phone-and-code login call: the phone number is sent as userPhone and the code as code; the
 * no-arg constructor leaves both as empty strings, which are then sent as they are.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class FastLoginRequest extends BaseRequest {
	private String phoneNumber = "";
	private String valideCode = "";
	
	public FastLoginRequest() {
		super();
	}

	public FastLoginRequest(String phoneNumber, String valideCode) {
		super();
		this.phoneNumber = phoneNumber;
		this.valideCode = valideCode;
	}


	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}


	@Override
	public String getMethodId() {
		return "1018";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("userPhone", phoneNumber);
		simpleParam.put("code", valideCode);
	}
}
