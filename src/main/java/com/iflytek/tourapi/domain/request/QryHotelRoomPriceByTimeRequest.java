/*
 * Asks for room prices of one hotel over a time range with method 1324, sending iid, startTime and
 * endTime as plain string parameters.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryHotelRoomPriceByTimeRequest extends BaseRequest {
	private String iid;
	private String startTime;
	private String endTime;

	@Override
	public String getMethodId() {
		return "1324";
	}

	/**
	 * The times are stored as given; no format or ordering check is made between startTime and
	 * endTime.
	 */
	public QryHotelRoomPriceByTimeRequest(String iid, String startTime,
			String endTime) {
		this.iid = iid;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {

		simpleParams.put("iid", iid);
		simpleParams.put("startTime", startTime);
		simpleParams.put("endTime", endTime);

	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
