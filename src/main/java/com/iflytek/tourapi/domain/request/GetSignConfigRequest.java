/*
 * Parameterless call that supplies only its method id, with no simple parameters and no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class GetSignConfigRequest extends BaseRequest {


	@Override
	public String getMethodId() {
		return "1704";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {

	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) {

	}

}
