/*
 * Requests line details with method 1316 for a user, a line IID and a theme name, all sent as
 * simple parameters with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryLineDetailRequest extends BaseRequest {

	private String userIID;
	private String lineIID;
	private String themeName;
	public QryLineDetailRequest(String userIID, String lineIID, String themeName) {
		super();
		this.userIID = userIID;
		this.lineIID = lineIID;
		this.themeName = themeName;
	}

	@Override
	public String getMethodId() {
		return "1316";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
		simpleParams.put("lineIID", lineIID);
		// The theme name is sent under the short key tName.
		simpleParams.put("tName", themeName);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
