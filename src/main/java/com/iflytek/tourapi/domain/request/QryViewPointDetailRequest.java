/*
 * Sends a line id and a user id under method id 1327 as the parameters lineIID and userIID; there
 * is no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 景点详情请求(1327)
 */
public class QryViewPointDetailRequest extends BaseRequest {
	        /**
	         * The only constructor always overwrites this empty-string default, so the default
	         * never survives construction.
	         */
	        private String lineIID = "";
	        private String userIID ;
		
		    public QryViewPointDetailRequest(String lineIID , String userIID){
		    	this.lineIID = lineIID;
		    	this.userIID =userIID;
		    	}
		
			@Override
			public String getMethodId() {
				return "1327";
			}

			@Override
			protected void handleSimpleParam(Map<String, String> simpleParams) {
				simpleParams.put("lineIID", lineIID);
				simpleParams.put("userIID", userIID);
			}

			@Override
			protected void handleComplexParam(XmlSerializer xmlSer)	throws Exception {
					
			}

}
