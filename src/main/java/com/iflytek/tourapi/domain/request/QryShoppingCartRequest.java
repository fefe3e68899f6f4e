/*
 * Sends a user id under method id 1608 with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryShoppingCartRequest  extends BaseRequest {
	  private String  userIID;
	 
	@Override
	public String getMethodId() {
		return "1608";
	}
	
	/**
	 * The no-arg form leaves userIID null, and that null is what handleSimpleParam passes on.
	 */
	public QryShoppingCartRequest(){
		
	}
	
	public  QryShoppingCartRequest(String userIID){
		this.userIID=userIID;
		
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// The user id goes under the key iid rather than userIID.
		simpleParams.put("iid", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
