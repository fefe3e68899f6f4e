/*
 * Looks up one hotel with method 1304, sending the given hotel IID as its only parameter.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryHotelByIIDRequest  extends BaseRequest {
	
	private String hotelID;
	@Override
	public String getMethodId() {
		return "1304";
	}
	public QryHotelByIIDRequest(String hotelIID) {
		hotelID = hotelIID;
	}
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// The hotel IID goes under the key iid, not hotelID.
		simpleParams.put("iid", hotelID);
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
