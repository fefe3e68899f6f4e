/*
 * Requests one news item with method 1023, sending the news IID as its only parameter.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryNewsDetailRequest extends BaseRequest {
	private String newsIID = "";
	
	public QryNewsDetailRequest(String newsIID){
		this.newsIID=newsIID;
	}
    @Override
    public String getMethodId()
    {
        return "1023";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams)
    {
        // The news IID goes under the generic key iid.
        simpleParams.put("iid", newsIID);
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer)
    {
    	
    }

}
