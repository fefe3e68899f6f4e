/*
 * A parameterless request for method id 1027; both parameter hooks are empty, so it contributes
 * nothing beyond the method id.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取电话配置请求(1027)
 */
public class QryTelConfigRequest extends BaseRequest {

	@Override
	public String getMethodId() {
		return "1027";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
