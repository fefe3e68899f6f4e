/*
 * Paged order list query for one user: the constructor takes the id, page index, page size, sort
 * rule and status as strings, which are sent unchanged, with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class NewGetMyOrderListRequest extends BaseRequest {
	private String userID="";
	private String pageIndex="";
	private String pageSize="";
	private String sortRule="";
	private String orderStatus="";
	
	public NewGetMyOrderListRequest(String userID, String pageIndex,
			String pageSize, String sortRule, String orderStatus) {
		super();
		this.userID = userID;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.sortRule = sortRule;
		this.orderStatus = orderStatus;
	}

	@Override
	public String getMethodId() {
		return "1113";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParam) {
		// userID is sent under the key userIID and orderStatus under status.
		simpleParam.put("userIID", userID);
		simpleParam.put("pageIndex", pageIndex);
		simpleParam.put("pageSize", pageSize);
		simpleParam.put("sortRule", sortRule);
		simpleParam.put("status", orderStatus);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}
}
