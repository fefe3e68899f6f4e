/*
 * Requests a user's collection list with method 1507, carrying page size, page index, object type
 * and sort settings as strings that handleSimpleParam copies into the map unchanged.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMycollectionRequest extends BaseRequest {
	private String userIID;
	private String pageSize;
	private String pageIndex;
	private String objType;
	private String sortFiled;
	private String sortRule;
	
	@Override
	public String getMethodId() {
		return "1507";
	}
	public QryMycollectionRequest(){
		super();
	}
	
	/**
	 * Page size is the second argument and page index the third; all six values are stored without
	 * checks.
	 */
	public QryMycollectionRequest(String userIID,String pageSize,String pageIndex,String objType,
			String sortFiled,String sortRule){
		super();
		this.userIID = userIID;
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.objType = objType;
		this.sortFiled = sortFiled;
		this.sortRule = sortRule;
	}
	
	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("userIID", userIID);
		simpleParams.put("pageSize", pageSize);
		simpleParams.put("pageIndex", pageIndex);
		simpleParams.put("objType", objType);
		// The sort field goes under the key sortFiled.
		simpleParams.put("sortFiled",sortFiled);
		simpleParams.put("sortRule", sortRule);
	}
	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}
}
