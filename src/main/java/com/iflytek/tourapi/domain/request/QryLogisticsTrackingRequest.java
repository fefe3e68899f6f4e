/*
 * Requests logistics tracking for an order with method 1117 using a user IID and an order IID, and
 * writes no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryLogisticsTrackingRequest extends BaseRequest {
    private String userIID;
    private String orderIID;

	@Override
	public String getMethodId() {
		return "1117";
	}
	
	public QryLogisticsTrackingRequest(){
		super();
	}
	
	public QryLogisticsTrackingRequest(String userIID, String orderIID){
		super();
		this.userIID = userIID;
		this.orderIID = orderIID;
	}
	
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// Field names differ from the keys sent: userIID goes out as userID and orderIID as oiid.
		simpleParams.put("userID", userIID);
		simpleParams.put("oiid", orderIID);
	}
	
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {}	
}
