/*
 * A callback interface that receives the list of PoiItem results when a POI search finishes.
 */
package com.iflytek.tour.map.utils;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * 
 *<pre>
 * Description:自定义poi搜索结果回调接口
 * </pre>
 */
public interface MyPSerchRsltCallback {
	public void isPoiSearcheDone(List<PoiItem> poiItems);
}
