/*
 * Carries a signature and the signed content to method 1202 as the simple parameters sign and
 * content, with no XML body.
 */
package com.iflytek.tourapi.domain.request.pay;

import com.iflytek.tourapi.domain.request.BaseRequest;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class AlipayForTourLineVerifyRequest extends BaseRequest {
	private String mSign;
	private String mContent;

	public AlipayForTourLineVerifyRequest(String sign, String content) {
		mSign = "";
		mContent = "";

		mSign = sign;
		mContent = content;
	}

	@Override
	public String getMethodId() {
		return "1202";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// Both values are passed on exactly as the constructor received them.
		simpleParams.put("sign", mSign);
		simpleParams.put("content", mContent);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
