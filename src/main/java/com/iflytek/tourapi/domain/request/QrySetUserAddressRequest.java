/*
 * Sends a user id and an address-list id under method id 1010 as the parameters userIID and aLIID,
 * with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QrySetUserAddressRequest extends BaseRequest {
private String aLIID;
private String userIID;

	/**
	 * The constructor takes the user id first and the address id second, the reverse of the field
	 * declaration order.
	 */
	public QrySetUserAddressRequest(String userIID ,String aLIID) {
         this.aLIID = aLIID;
         this.userIID =userIID;
	}

	@Override
	public String getMethodId() {
		return "1010";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
		simpleParams.put("aLIID", aLIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
