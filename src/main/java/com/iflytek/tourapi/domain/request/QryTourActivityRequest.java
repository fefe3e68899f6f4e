/*
 * A parameterless request for method id 1703: neither hook adds parameters or XML, so the method
 * id is the only distinguishing value.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 旅游活动请求(1703)
 */
public class QryTourActivityRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1703";
	}
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
			
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
