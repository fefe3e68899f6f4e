/*
 * Holds no fields; the constructor takes the element's attributes and discards them.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** RouteOrderDetailInfo 元素; 应用不读取其属性 */
public class SingleRouteOrderDetailInfo implements Serializable {
	public SingleRouteOrderDetailInfo(Attributes attrs) {
	}
}
