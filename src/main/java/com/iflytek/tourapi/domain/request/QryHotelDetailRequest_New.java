/*
 * Requests hotel detail with method 1333 for a hotel, a user and a date range, putting all four
 * strings into the simple parameter map and writing no XML.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryHotelDetailRequest_New extends BaseRequest{

	private String userIID;
	private String iid;
	private String startTime;
	private String endTime;
	@Override
	public String getMethodId() {
		return "1333";
	}
	/**
	 * Takes iid before userIID, the reverse of the field order; swapped arguments would go out
	 * under each other's keys.
	 */
	public QryHotelDetailRequest_New(String iid, String userIID,String startTime,String endTime) {
		super();
		this.userIID = userIID;
		this.iid = iid;
		this.startTime = startTime;
		this.endTime = endTime;
	}
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID",userIID);
		simpleParams.put("iid",iid);
		simpleParams.put("startTime",startTime);
		simpleParams.put("endTime",endTime);
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
	
}
