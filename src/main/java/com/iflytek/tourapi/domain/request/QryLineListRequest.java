/*
 * Builds line list request 1315; the constructor applies a default sort when no order field is
 * given, and handleSimpleParam sends all eight values, including the two int paging values, as
 * strings.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryLineListRequest extends BaseRequest {

	private int pageSize;
	private int pageIndex;
	private String theme;
	private String condition;
	private String userIID;
	// 搜索参数
	private String search;
	// 排序字段与排序规则，传入的排序字段为空时使用默认值
	private String rule = "LIRecommendNumber";
	private String sort = "ASC";

	public QryLineListRequest() {
		super();
	}

	public QryLineListRequest(String userIID, int pageIndex, int pageSize,
			String theme, String condition, String orderField, String sort,
			String search) {
		super();
		this.pageSize = pageSize;
		this.pageIndex = pageIndex;
		this.theme = theme;
		this.condition = condition;
		this.userIID = userIID;
		// An empty orderField keeps the defaults and also ignores the sort argument: ("", "DESC")
		// sends rule LIRecommendNumber with sort ASC; a null orderField throws
		// NullPointerException here.
		if (!orderField.equals("")) {
			this.rule = orderField;
			this.sort = sort;
		}
		this.search = search;
	}

	@Override
	public String getMethodId() {
		return "1315";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		// The int values become text by concatenation, so pageSize 10 is sent as "10".
		simpleParams.put("pageSize", pageSize + "");
		simpleParams.put("pageIndex", pageIndex + "");
		simpleParams.put("theme", theme);
		simpleParams.put("condition", condition);
		simpleParams.put("userIID", userIID);
		simpleParams.put("rule", rule);
		simpleParams.put("sort", sort);
		simpleParams.put("search", search);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
