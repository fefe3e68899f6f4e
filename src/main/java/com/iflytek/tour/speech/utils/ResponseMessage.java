/*
 * Parses one semantic reply from JSON into a result code, the recognised text, history, service
 * and operation. It also builds optional nested parts: a semantic frame, data, a web page, an
 * answer, further results and an error. Each nested part is built only when its key reads as a
 * non-empty string, so an absent part stays null. The service name is passed to the semantic and
 * data parsers to choose how they read their content, and the setters allow a message to be built
 * or changed without JSON.
 */
package com.iflytek.tour.speech.utils;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 
 * 语义理解响应
 * 
 */
public class ResponseMessage implements Serializable {
	
	private static final long serialVersionUID = 8684556772384014866L;
	/**
	 * For building a message through the setters; every field starts as null.
	 */
	public ResponseMessage() {}
	
	public ResponseMessage(JSONObject jsonObject) {
		try {
			if (jsonObject != null) {
				rc = JsonGetUtil.getString(jsonObject, "rc");
				text = JsonGetUtil.getString(jsonObject, "text");
				history = JsonGetUtil.getString(jsonObject, "history");
				// Service must be read before the semantic and data parts below, because both
				// receive it.
				service = JsonGetUtil.getString(jsonObject, "service");
				operation = JsonGetUtil.getString(jsonObject, "operation");
				text = JsonGetUtil.getString(jsonObject, "text");

				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "semantic"))) {
					semantic = new SemanticModel(JsonGetUtil.getJSONObject(jsonObject, "semantic"), service);
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "data"))) {
					data = new DataModel(JsonGetUtil.getJSONObject(jsonObject, "data"), service);
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "webPage"))) {
					webPage = new WebPageModel(JsonGetUtil.getJSONObject(jsonObject, "webPage"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "answer"))) {
					answer = new AnswerModel(JsonGetUtil.getJSONObject(jsonObject, "answer"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "moreResults"))) {
					// Calls org.json getJSONArray directly, which throws if the value is not an
					// array; the catch then ends parsing, so error is left unset.
					moreResults = new MoreResultsModel(jsonObject.getJSONArray("moreResults"));
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "error"))) {
					// The error part is kept only when the code is not "0", the success value;
					// with code "0" any error object is ignored.
					if (!rc.equals("0")) {
						error = new ErrorMessage(JsonGetUtil.getJSONObject(jsonObject, "error"));
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String rc;//成功:0
	private ErrorMessage error;
	
	private String text;//显示内容，用户问题识别后的显示。
	
	private String history;

	private String service;
	private String operation;

	private SemanticModel semantic; // 标准语义框架
	private DataModel data; // 数据源
	private WebPageModel webPage; // web页面地址
	private AnswerModel answer; // 问答领域回答内容
	private MoreResultsModel moreResults; // 更多候选结果

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getRc() {
		return rc;
	}

	public ErrorMessage getError() {
		return error;
	}

	public String getText() {
		return text;
	}

	public String getHistory() {
		return history;
	}


	public String getService() {
		return service;
	}

	public String getOperation() {
		return operation;
	}

	public SemanticModel getSemantic() {
		return semantic;
	}

	public DataModel getData() {
		return data;
	}

	public WebPageModel getWebPage() {
		return webPage;
	}

	public AnswerModel getAnswer() {
		return answer;
	}

	public MoreResultsModel getMoreResults() {
		return moreResults;
	}

	public void setRc(String rc) {
		this.rc = rc;
	}

	public void setError(ErrorMessage error) {
		this.error = error;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setHistory(String history) {
		this.history = history;
	}

	public void setService(String service) {
		this.service = service;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public void setSemantic(SemanticModel semantic) {
		this.semantic = semantic;
	}

	public void setData(DataModel data) {
		this.data = data;
	}

	public void setWebPage(WebPageModel webPage) {
		this.webPage = webPage;
	}

	public void setAnswer(AnswerModel answer) {
		this.answer = answer;
	}

	public void setMoreResults(MoreResultsModel moreResults) {
		this.moreResults = moreResults;
	}

}
