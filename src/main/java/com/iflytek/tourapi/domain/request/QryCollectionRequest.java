/*
 * Carries a name and a user IID as string parameters for a collection query; handleSimpleParam
 * copies both into the supplied map under the keys name and userIID, and no XML body is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryCollectionRequest extends BaseRequest {

	private String name;
	
	private String userIID;

	public QryCollectionRequest(){
		super();
	}
	

	public QryCollectionRequest(String name,String userIId){
		super();
		this.name=name;
		this.userIID=userIId;
	}
	

	@Override
	public String getMethodId() {
		return null;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("name", name);
		simpleParams.put("userIID", userIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
