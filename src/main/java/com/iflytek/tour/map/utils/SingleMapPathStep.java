/*
 * One step of a route, Serializable so step lists can travel in a Bundle, as MapPathFragment reads
 * them; both fields start empty rather than null.
 */
package com.iflytek.tour.map.utils;

import java.io.Serializable;

/**
 * 路线中的一步：名称（道路、步行或公交线路）及说明
 */
public class SingleMapPathStep implements Serializable {
	private String stepName = "";
	private String stepContext = "";

	public String getStepName() {
		return stepName;
	}

	public void setStepName(String stepName) {
		this.stepName = stepName;
	}

	public String getStepContext() {
		return stepContext;
	}

	public void setStepContext(String stepContext) {
		this.stepContext = stepContext;
	}
}
