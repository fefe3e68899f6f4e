/*
 * Registers a new user by sending the account, phone, password, verification pin and nickname as
 * flat parameters; no nested XML is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 用户注册
 */
public class UserRegRequest extends BaseRequest {
	
	String account;
	String userPwd;
	String userPhone;
	String pinCode;
	String nickName;

	/**
	 * Each argument is stored as given, with no validation or trimming.
	 */
	public UserRegRequest(String userAccount,String userPassword,String userPhoneNumber,String userPinCode,String userNickName){
		this.account = userAccount;
		this.userPwd = userPassword;
		this.userPhone = userPhoneNumber;
		this.pinCode = userPinCode;
		this.nickName = userNickName;
	}
	@Override
	public String getMethodId() {
		/**
		 * 用户注册1002
		 */
		return "1002";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {

		simpleParams.put("userAccount", account);
		// The phone number is sent under the key userTel rather than userPhone.
		simpleParams.put("userTel", userPhone);
		simpleParams.put("userPassword", userPwd);
		simpleParams.put("nickName", nickName);
		simpleParams.put("pinCode", pinCode);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

		
	}
}
