/*
 * Keeps bitmaps as files in the app's cache directory. getFile maps an address to a file name,
 * getImage decodes that file if it exists, and saveBitmap writes it.
 */
package com.iflytek.tour.client.utils;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.iflytek.tour.client.UIAplication;

/** 图片的文件缓存，存放在应用缓存目录的 images 下，文件名取图片地址的 MD5 */
public class ImageFileCacheUtil {

	private static File getFile(String url) {
		File dir = new File(UIAplication.getInstance().getCacheDir(), "images");
		dir.mkdirs();
		return new File(dir, com.lanretor.utils.EncryptUtil.md5Encode(url));
	}

	public static Bitmap getImage(String url) {
		if (url == null) return null;
		File file = getFile(url);
		return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
	}

	public static void saveBitmap(Bitmap bitmap, String url) {
		if (bitmap == null || url == null) return;
		try {
			FileOutputStream out = new FileOutputStream(getFile(url));
			// Written as PNG, which ignores the quality value; an existing file for the same
			// address is overwritten.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
