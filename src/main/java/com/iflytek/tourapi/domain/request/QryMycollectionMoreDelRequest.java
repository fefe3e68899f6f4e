/*
 * Builds method 1506 from a user IID and an objIIDs string, sending both as simple parameters and
 * writing nothing to the XML serializer.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMycollectionMoreDelRequest  extends BaseRequest{
	private String userIID;
	/**
	 * Kept as one string and sent unchanged under objIIDs.
	 */
	private String objIIDs;
	@Override
	public String getMethodId() {
		return "1506";
	}
	public QryMycollectionMoreDelRequest(){
		super();
	}
	
	public QryMycollectionMoreDelRequest(String userIID,String objIIDs){
		super();
		this.userIID = userIID;
		this.objIIDs = objIIDs;
	}
	
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
		simpleParams.put("objIIDs", objIIDs);
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
