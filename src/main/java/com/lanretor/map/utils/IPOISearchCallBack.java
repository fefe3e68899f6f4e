package com.lanretor.map.utils;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Receives either a non-empty list of POI search results or an error message.
 */
public interface IPOISearchCallBack {
	
	public void isSearchSuccess(List<PoiItem> poiItem);
	
	public void isSearchFaild(String errorMsg);

}
