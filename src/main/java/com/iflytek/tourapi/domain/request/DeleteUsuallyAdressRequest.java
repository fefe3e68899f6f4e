/*
 * Deletes one saved address by its id, sending the constructor argument under the key alIID with
 * no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class DeleteUsuallyAdressRequest  extends BaseRequest{

	private String aliiD;
	@Override
	public String getMethodId() {
		return "1007";
	}
	
	public DeleteUsuallyAdressRequest(String alIID) {
		super();
		this.aliiD=alIID;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		simpleParam.put("alIID", aliiD);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
