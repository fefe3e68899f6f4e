/*
 * Holds no fields; the constructor takes the attributes of one order detail element and discards
 * them.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** ScenicSpotOrderDetailInfo 元素; 应用不读取其属性 */
public class SingleScenicSpotOrderDetailInfo implements Serializable {
	public SingleScenicSpotOrderDetailInfo(Attributes attrs) {
	}
}
