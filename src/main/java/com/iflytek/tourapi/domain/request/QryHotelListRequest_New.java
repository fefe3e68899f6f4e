/*
 * Builds hotel list request 1332 from paging, sort, condition, search, level and time values, all
 * sent as simple parameters with no XML body; only the page index is held as an int.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryHotelListRequest_New extends BaseRequest {
	/**
	 * Stored as an int and turned into text with String.valueOf, so page 2 is sent as "2" and this
	 * key never carries null.
	 */
	private int pageIndex;
	private String pageSize;
	private String sortFiled;
	private String sortRule;
	private String condition;
	private String search;
	private String level;
	private String startTime;
	private String endTime;
	
	@Override
	public String getMethodId() {
		return "1332";
	}

	public QryHotelListRequest_New(int pageIndex, String pageSize,
			String sortFiled, String sortRule, String condition, String search,String level,
			String startTime, String endTime) {
		super();
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.sortFiled = sortFiled;
		this.sortRule = sortRule;
		this.condition = condition;
		this.search = search;
		this.level = level;
		this.startTime = startTime;
		this.endTime = endTime;
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("pageIndex", String.valueOf(pageIndex));
		simpleParams.put("pageSize", pageSize);
		// The sort field travels under the key sortFiled.
		simpleParams.put("sortFiled", sortFiled);
		simpleParams.put("sortRule", sortRule);
		simpleParams.put("condition", condition);
		simpleParams.put("search", search);
		simpleParams.put("level", level);
		simpleParams.put("startTime", startTime);
		simpleParams.put("endTime", endTime);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

	}

}
