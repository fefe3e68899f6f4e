/*
 * Holds six string values for scenic spot list request 1317, and handleSimpleParam puts all six
 * into the parameter map under keys matching the field names, with nothing written to the XML
 * body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryGetScenicSpotsListRequest extends BaseRequest {

	private String pageIndex;
	private String pageSize;
	private String condition;
	private String sortField;
	private String sortRule;
	private String search;
	
	public QryGetScenicSpotsListRequest(){
		super();
	}
	
	/**
	 * The sortFiled argument is stored in sortField and sent under the key sortField; no value is
	 * checked, so null or empty strings go into the map as they are.
	 */
	public QryGetScenicSpotsListRequest(String pageIndex,String pageSize, 
			String condition,String sortFiled,String sortRule,String search){
		super();
		this.pageIndex=pageIndex;
		this.pageSize=pageSize;
		this.condition=condition;
		this.sortField=sortFiled;
		this.sortRule=sortRule;
		this.search=search;
	}
	
	@Override
	public String getMethodId() {
		return "1317";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("pageIndex", pageIndex);
		simpleParams.put("pageSize", pageSize);
		simpleParams.put("condition", condition);
		simpleParams.put("sortField", sortField);
		simpleParams.put("sortRule", sortRule);
		simpleParams.put("search", search);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
