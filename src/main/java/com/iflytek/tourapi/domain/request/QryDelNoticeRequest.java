/*
 * Builds request 1403 from a user IID and a string of notice IIDs, passing both as simple
 * parameters and writing nothing to the XML serializer.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryDelNoticeRequest  extends BaseRequest {

	private String userIID;
	/**
	 * Held as one string and sent unchanged under the key ncIIDs.
	 */
	private String ncIIDs;
	
	public QryDelNoticeRequest(){
		super();
	}
	
	public QryDelNoticeRequest(String userIID,String ncIIDs) {
		super();
		this.userIID = userIID;
		this.ncIIDs = ncIIDs;
	}

	@Override
	public String getMethodId() {
		return "1403";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("ncIIDs", ncIIDs);
		simpleParams.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
