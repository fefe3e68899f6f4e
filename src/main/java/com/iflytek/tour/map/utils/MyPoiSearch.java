/*
 * Searches for points of interest matching keyWord around a fixed position. The constructor parses
 * the coordinates, isLocationComplete starts an asynchronous search around them, and onPoiSearched
 * passes the found items to the context, which must implement MyPSerchRsltCallback.
 */
package com.iflytek.tour.map.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.ArrayList;

/**
 * 当前位置周边的poi搜索，结果回调给实现MyPSerchRsltCallback的context
 */
public class MyPoiSearch implements PoiSearch.OnPoiSearchListener {
	private Context mContext;
	private String keyWord;
	private LatLonPoint currentPoint;

	/**
	 * @param x 经度
	 * @param y 纬度
	 */
	public MyPoiSearch(Context context, String keyWord, String currentAddress, String x, String y) {
		mContext = context;
		this.keyWord = keyWord;
		// LatLonPoint takes latitude first, so y comes before x; a string that is not a number
		// throws NumberFormatException.
		currentPoint = new LatLonPoint(Double.parseDouble(y), Double.parseDouble(x));
	}

	/**
	 * 定位已完成，开始搜索周边5公里
	 */
	public void isLocationComplete() {
		PoiSearch.Query query = new PoiSearch.Query(keyWord, "", "");
		query.setPageSize(20);
		query.setPageNum(0);
		PoiSearch poiSearch = new PoiSearch(mContext, query);
		poiSearch.setOnPoiSearchListener(this);
		poiSearch.setBound(new PoiSearch.SearchBound(currentPoint, 5000, true));
		poiSearch.searchPOIAsyn();
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		ArrayList<PoiItem> poiItems = new ArrayList<PoiItem>();
		// Any result code other than 1000, or a missing result, still calls back, with an empty
		// list.
		if (rCode == 1000 && result != null && result.getPois() != null)
			poiItems = result.getPois();
		((MyPSerchRsltCallback) mContext).isPoiSearcheDone(poiItems);
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rCode) {
	}
}
