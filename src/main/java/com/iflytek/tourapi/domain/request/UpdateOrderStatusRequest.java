/*
 * Sends an order-status update for one order, identified by the IID passed to the constructor and
 * sent under the key oiIID; no nested XML is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 更新订单状态
 * 
 */
public class UpdateOrderStatusRequest extends BaseRequest {

	private String orderIID;

	public UpdateOrderStatusRequest(String iid) {
		orderIID = iid;
	}

	@Override
	public String getMethodId() {
		return "1118";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("oiIID", orderIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
