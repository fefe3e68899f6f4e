/*
 * Base for source-query parameters: a settable type value, with each subclass building its own
 * parameter string.
 */
package com.iflytek.tourapi.source.model;

/** 资源查询参数: category 与 "key:value,..." 参数串 */
public abstract class BaseRequestParam {

	private String type;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public abstract String getParamsString();
}
