/*
 * Holds no fields; the constructor receives the element's attributes and discards them.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;

/** AreaInfoList 元素; 应用不读取其属性 */
public class SingleAreaInfo {
	public SingleAreaInfo(Attributes attrs) {
	}
}
