/*
 * A parameterless request for method id 1335: no simple parameters and no XML body, so the method
 * id alone identifies the call.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 推荐产品请求(1335)
 */
public class QryRecommendProductRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1335";
	}
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
			
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
