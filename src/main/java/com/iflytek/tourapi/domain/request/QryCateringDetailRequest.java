/*
 * Catering detail lookup for one item and one user: the catering id is sent under the generic key
 * iid and the user id as userIID, with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryCateringDetailRequest extends BaseRequest {

	private String cateringIID;
	private String userIID;
	
	public QryCateringDetailRequest(String cateringIID, String userIID) {
		super();
		this.cateringIID = cateringIID;
		this.userIID = userIID;
	}
	
	
	@Override
	public String getMethodId() {
		return "1331";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("iid", cateringIID);
		simpleParam.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
