/*
 * Builds method 1106 from one oiIID, sent as the only simple parameter with no XML body; the
 * no-argument constructor leaves oiIID null, which is then what gets sent.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMyinvoicelRequest extends BaseRequest {

	private String oiIID;

	@Override
	public String getMethodId() {
		return "1106";
	}

	public QryMyinvoicelRequest() {
		super();
	}

	public QryMyinvoicelRequest(String oiIID) {
		super();
		this.oiIID = oiIID;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("oiIID", oiIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
