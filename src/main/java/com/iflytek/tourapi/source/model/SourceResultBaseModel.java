/*
 * Empty serializable supertype that lets dataList hold each kind of source result.
 */
package com.iflytek.tourapi.source.model;

import java.io.Serializable;

public class SourceResultBaseModel implements Serializable{
	private static final long serialVersionUID = -2245816444668893106L;
	/*
	 * 不同资源结果的公共基类
	 */
}
