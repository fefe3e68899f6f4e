/*
 * Least-recently-used store of bitmaps keyed by address.
 */
package com.iflytek.tour.client.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

/** 图片的内存缓存，最多保存 maxCount 张；Context 可为空 */
public class ImageMemoryCacheUtil {

	private final LruCache<String, Bitmap> cache;

	public ImageMemoryCacheUtil(Context context, int maxCount) {
		// With the default size of one per entry, maxCount limits how many bitmaps are held, not
		// their bytes.
		cache = new LruCache<String, Bitmap>(maxCount);
	}

	public Bitmap getBitmapFromCache(String url) {
		return url == null ? null : cache.get(url);
	}

	public void addBitmapToCache(Bitmap bitmap, String url) {
		if (bitmap != null && url != null) cache.put(url, bitmap);
	}
}
