/*
 * Sends a user id, keyed userIID, under method id 1604 with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryShoppingCartCountRequest extends BaseRequest {
   private String  userIID;
	@Override
	public String getMethodId() {
		return "1604";
	}

	/**
	 * With this constructor userIID stays null, and that null is what handleSimpleParam puts into
	 * the map.
	 */
	public QryShoppingCartCountRequest(){
		
	}
	
	public QryShoppingCartCountRequest(String userIID){
		this.userIID=userIID;
	}
	
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
