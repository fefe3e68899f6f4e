/*
 * Sends a phone number and a pin type under method id 1003 with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 根据手机号获取验证码
 */
public class RegGetPinCodeRequest extends BaseRequest {

	private String pinType;
	private String phoneNumber;
	public RegGetPinCodeRequest(String pintype ,String phonenumber){
		pinType = pintype;
		phoneNumber = phonenumber;
	}
	@Override
	public String getMethodId() {
		return "1003";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// The phone number is keyed userNum, and the constructor takes the pin type before the
		// phone number.
		simpleParams.put("userNum",phoneNumber);
		simpleParams.put("pinType",pinType);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		
	}

}
