/*
 * Queries a line's price for one date with method 1326, passing the line IID and date as simple
 * parameters.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryLinePriceByDateRequest extends BaseRequest {

	private String lineIID;
	private String date;

	@Override
	public String getMethodId() {
		return "1326";
	}
	public QryLinePriceByDateRequest() {
		super();
	}

	public QryLinePriceByDateRequest(String lineIID, String date) {
		super();
		this.lineIID = lineIID;
		this.date = date;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("lineIID", lineIID);
		// The date field is sent under the key tripDate.
		simpleParams.put("tripDate", date);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
