/*
 * Carries a hotel id and a date range for method id 1307. It puts them into the simple-parameter
 * map under the keys iid, startTime and endTime, and writes no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 房间价格
 * */
public class QryRoomPriceRequest extends BaseRequest{

	private String hotelIID;
	private String startDate;
	private String endDate;
	
	/**
	 * The three strings are stored unchanged, so their date format is whatever the caller passes.
	 */
	public QryRoomPriceRequest(String iid,String start,String end) {
		hotelIID =iid;
		startDate = start;
		endDate = end;
		
	}
	@Override
	public String getMethodId() {
		return "1307";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("iid", hotelIID);
		simpleParams.put("startTime", startDate);
		simpleParams.put("endTime", endDate);
		
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
		
	}

}
