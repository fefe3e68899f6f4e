/*
 * Sends a ticket id under method id 1309 using the key iid, and the XML hook writes nothing. The
 * only constructor replaces the empty-string default, so the value sent is the caller's.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 获取单个票(1309)
 */
public class SingleTicketRequest extends BaseRequest {

	private String TicketIID = "";

	public SingleTicketRequest(String Ticketiid) {
		TicketIID = Ticketiid;
	}

	@Override
	public String getMethodId() {
		return "1309";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("iid", TicketIID);
	
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
