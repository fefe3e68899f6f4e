/*
 * Builds a paged, sortable specialty query filtered by classification and store. The constructor
 * stores eight strings, and handleSimpleParam copies each into the flat parameter map under the
 * key the service expects; no nested XML is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 根据分类和店铺返回特产列表
 * 
 */
public class SpecialtyListRequest extends BaseRequest {

	private String pageIndex;
	private String pageSize;
	private String pasisort;
	private String pasortRule;
	private String pacondition;
	private String specialtyName;
	private String classificationIID;
	private String storeIID;

	/**
	 * Arguments arrive size before index, the reverse of the field order, and each is stored as
	 * given with no parsing or range check.
	 */
	public SpecialtyListRequest(String size, String index, String sisort, String sortRule, String condition, String name, String classificationID, String storeID) {
		pageSize = size;
		pageIndex = index;
		pasisort = sisort;
		pasortRule = sortRule;
		pacondition = condition;
		specialtyName = name;
		classificationIID = classificationID;
		storeIID = storeID;
	}


	@Override
	public String getMethodId() {
		return "1329";
	}

	@Override
	protected void handleSimpleParam(Map<String, String> simpleParams) {
		simpleParams.put("pageIndex", pageIndex);
		simpleParams.put("pageSize", pageSize);
		// The sort value is sent as sortFiled and the specialty name as search, so these keys
		// differ from the field names.
		simpleParams.put("sortFiled", pasisort);
		simpleParams.put("sortRule", pasortRule);
		simpleParams.put("condition", pacondition);
		simpleParams.put("search", specialtyName);
		simpleParams.put("classificationIID", classificationIID);
		simpleParams.put("storeIID", storeIID);
	}

	@Override
	protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
	}

}
