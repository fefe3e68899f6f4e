/*
 * Requests one scenic spot with method 1318 for a user, sending userIID and iid as simple
 * parameters with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryGetSingleScenicSpotRequest extends BaseRequest {
    /**
     * Empty-string defaults mean the no-argument constructor still sends both keys with empty
     * values instead of null.
     */
    private String userIID = "";
    private String iid = "";

    public QryGetSingleScenicSpotRequest() {
    	super();
    }
    
    public QryGetSingleScenicSpotRequest(String userId, String scenicId) {
    	super();
		this.userIID = userId;
		this.iid = scenicId;
	}

	@Override
    public String getMethodId() {
        return "1318";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams) {
        simpleParams.put("userIID", userIID);
        simpleParams.put("iid", iid);
    }

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {		
	}
}
