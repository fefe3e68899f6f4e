/*
 * Runs a keyword POI search around a point and reports results to an IPOISearchCallBack.
 * doSearchQuery stores the new query and starts an asynchronous search. The listener later
 * compares the returned query with that stored field, so only the most recent search is reported.
 * destory clears the stored query, which makes any late result fail that comparison and be
 * dropped.
 */
package com.lanretor.map.utils;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;

import java.util.List;

public class MapPOISearch {
	
	private Context mContext;
	private PoiSearch poiSearch;
	private PoiResult poiResult;
	private PoiSearch.Query query;
	private List<PoiItem> poiItems; 
	private int currentPage = 0;
	private IPOISearchCallBack mCallBack = null;
	
	public MapPOISearch(Context context,IPOISearchCallBack callBack) {
		mContext = context;
		this.mCallBack = callBack;
	}
	/**
	 * 
	 * @param currentPostion 当前位置的LatLonPoint(纬度/经度)
	 * @param keyWord 关键字
	 * @param city 城市
	 */
	public void doSearchQuery(LatLonPoint currentPostion,String keyWord,String city,int pageSize) {
		// Each new search starts again from the first page, page 0.
		currentPage = 0;
		query = new PoiSearch.Query(keyWord, "", city);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
		query.setPageSize(pageSize);// 设置每页最多返回多少条poiitem
		query.setPageNum(currentPage);// 设置查第一页
		// With a null position, no search runs and the callback is never called.
		if (currentPostion != null) {
			poiSearch = new PoiSearch(mContext, query);
			poiSearch.setOnPoiSearchListener(listener);
			// The search is limited to a 5000-metre radius around the given position.
			poiSearch.setBound(new PoiSearch.SearchBound(currentPostion, 5000, true));
			poiSearch.searchPOIAsyn();// 异步搜索
		}
	}
	/**
	 * 	POI搜索的结果回调监听
	 */
	private PoiSearch.OnPoiSearchListener listener = new PoiSearch.OnPoiSearchListener() {
		@Override
		public void onPoiSearched(PoiResult result, int rCode) {
			// rCode 1000 is the success code. Any other value is reported with its number, for
			// example rCode 1802 gives the message 发生错误，错误码[1802].
			if (rCode == 1000) {
				if (result != null && result.getQuery() != null) {// 搜索poi的结果
					// Results for a query other than the latest one, such as an older search that
					// finishes late, are dropped without any callback.
					if (result.getQuery().equals(query)) {// 是否是同一条
						poiResult = result;
						poiItems = poiResult.getPois();// 取得搜索到的poiitems
						if (poiItems != null && poiItems.size() > 0) {
							mCallBack.isSearchSuccess(poiItems);
						} else {
							mCallBack.isSearchFaild("未搜索到相关信息");
						}
					}
				} else {
					mCallBack.isSearchFaild("未搜索到相关信息");
				}
			} else {
				mCallBack.isSearchFaild("发生错误，错误码[" + rCode + "]");
			}
		}
		@Override
		public void onPoiItemSearched(PoiItem result, int rcode) {
		}
	};
	/**
	 * 销毁(需在所在界面的ondestory()中调用)
	 */
	public void destory(){
		// Clearing query means a search still in progress can no longer match, so it ends without
		// a callback.
		poiSearch = null;
		poiItems = null;
		poiResult = null;
		query = null;
	}
}
