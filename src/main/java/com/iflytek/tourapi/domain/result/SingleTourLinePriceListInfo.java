/*
 * Holds no fields; the constructor discards the attributes of a price entry.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;

/** PriceInfo 元素 (1316 时间轴); 应用不读取其属性 */
public class SingleTourLinePriceListInfo {
	public SingleTourLinePriceListInfo(Attributes attrs) {
	}
}
