/*
 * Updates a user's profile: the constructor stores eight strings, and handleSimpleParam sends each
 * as a flat parameter, with no nested XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 修改个人信息
 */
public class UpdatePersonInfoRequest extends BaseRequest {

	String userIID;
	String userNickName;
	String userName;
	String userSex;
	String userBirthday;
	String uesrEmail;
	String userPhone;
	String userIdCard;

	/**
	 * With this constructor, the package-private fields stay null unless code in the same package
	 * assigns them directly.
	 */
	public UpdatePersonInfoRequest() {

	}

	public UpdatePersonInfoRequest(String UserIID, String UserNicName, String UserName, String UserSex, String UserBirthday, String UserEmail, String uUserPhone, String UserIDCard) {
		this.userIID = UserIID;
		this.userNickName = UserNicName;
		this.userName = UserName;
		this.userSex = UserSex;
		this.userBirthday = UserBirthday;
		this.uesrEmail = UserEmail;
		this.userPhone = uUserPhone;
		this.userIdCard = UserIDCard;
	}

	@Override
	public String getMethodId() {
		return "1004";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// Several keys differ from the field names: the nickname goes out as nickName, the
		// birthday as birthday, the email as userMail and the ID card as idCard.
		simpleParams.put("userIID", userIID);
		simpleParams.put("nickName", userNickName);
		simpleParams.put("userName", userName);
		simpleParams.put("userSex", userSex);
		simpleParams.put("birthday", userBirthday);
		simpleParams.put("userMail", uesrEmail);
		simpleParams.put("userPhone", userPhone);
		simpleParams.put("idCard", userIdCard);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
