/*
 * Adds a contact-book entry for a user: the constructor stores ten strings, and handleSimpleParam
 * sends each as a flat parameter, with no nested XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 新增用户通讯录
 * 
 * 
 */
public class UserAddressRequest extends BaseRequest {

	String user_address_Name;

	String user_address_Phone;

	String user_address_province;

	String user_address_city;

	String user_address_districk;

	String user_address_detailed;

	String user_address_idcard;

	String user_userIID;

	String user_address_alIID;

	String user_isDefault;

	/**
	 * The argument order differs from the field order: address comes third but is stored as the
	 * detailed address, and county is stored in the district field, so callers must pass values in
	 * this parameter order.
	 */
	public UserAddressRequest(String userIID, String aLIID, String address, String phone, String name, String province, String city, String county, String idCard, String isDefault) {
		this.user_address_Name = name;
		this.user_address_Phone = phone;
		this.user_address_province = province;
		this.user_address_city = city;
		this.user_address_districk = county;
		this.user_address_detailed = address;
		this.user_address_idcard = idCard;
		this.user_userIID = userIID;
		this.user_address_alIID = aLIID;
		this.user_isDefault = isDefault;
	}

	@Override
	public String getMethodId() {
		return "1009";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("name", user_address_Name);
		simpleParams.put("phone", user_address_Phone);
		simpleParams.put("province", user_address_province);
		simpleParams.put("city", user_address_city);
		// The district field goes out under the key county, matching the constructor's county
		// argument.
		simpleParams.put("county", user_address_districk);
		simpleParams.put("address", user_address_detailed);
		simpleParams.put("idCard", user_address_idcard);
		simpleParams.put("userIID", user_userIID);
		// aLIID and isDefault pass through unchanged as strings, with no check of their values.
		simpleParams.put("aLIID", user_address_alIID);
		simpleParams.put("isDefault", user_isDefault);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
