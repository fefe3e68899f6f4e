/*
 * A parameterless request for method id 1328: neither hook adds parameters or XML, so the method
 * id alone identifies the call.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 特产分类请求(1328)
 */
public class QrySpecialtyClassificationsRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1328";
	}
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
			
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
