/*
 * Common serializable base type for the entries held in a DataModel result list.
 */
package com.iflytek.tour.speech.utils;

import java.io.Serializable;

/**
 * 
 * 返回结果基类
 * 
 */
public class ResultBaseModel implements Serializable {
	private static final long serialVersionUID = -6266389393624395199L;

	public ResultBaseModel() {}

}
