/*
 * Builds a method 1502 request from a single ucIID, sent as the only simple parameter; the
 * no-argument constructor leaves ucIID null and no XML body is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMycollectionDelRequest extends BaseRequest {
	private String ucIID;
	@Override
	public String getMethodId() {
		return "1502";
	}
	
	public QryMycollectionDelRequest(){
		super();
	}
	
	public QryMycollectionDelRequest(String ucIID){
		super();
		this.ucIID = ucIID;
	}
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("ucIID", ucIID);
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
