/*
 * Reports a user's position and contact details under method id 1013. Seven strings are stored at
 * construction and put into the flat parameter map, with no XML body. Every field defaults to the
 * empty string, so a request built with the no-arg constructor carries empty strings rather than
 * nulls.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 发送位置信息(1013)
 */
public class SendLocationInfoRequest extends BaseRequest {

    private String userIID = "";
	private String userAccount = "";
	private String userPnone = "";
	private String userName = "";
	private String userLongitude = "";
	private String userLatitude = "";
	private String userAdress = "";

	public SendLocationInfoRequest() {
		
	}
	public SendLocationInfoRequest(String userIID ,String  userAccountString,String  userPnone,
			String  userName,String longitude,String latitude,String userAdress) {
		this.userIID =userIID;
		this.userAccount = userAccountString;
		this.userPnone = userPnone;
		this.userName = userName;
		this.userLongitude= longitude;
		this.userLatitude = latitude;
		this.userAdress = userAdress;
		
	}
	@Override
	public String getMethodId() {
		return "1013";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
      // Longitude is sent as x and latitude as y, and the phone number goes under the short key
      // tel.
      simpleParams.put("x", userLongitude);
      simpleParams.put("y", userLatitude);
      simpleParams.put("userIID", userIID);
      simpleParams.put("account", userAccount);
      simpleParams.put("tel", userPnone);
      simpleParams.put("name", userName);
      simpleParams.put("address", userAdress);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		

	}

}
