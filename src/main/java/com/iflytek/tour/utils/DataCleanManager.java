/*
 * Measures and deletes the contents of the app cache directory by walking the directory tree
 * recursively.
 */
package com.iflytek.tour.utils;

import java.io.File;
import java.text.DecimalFormat;

import android.content.Context;

/** Sizes and clears the app's cache folder (getCacheDir(), where ImageFileCacheUtil keeps images). */
public class DataCleanManager {

	public static String getTotalCacheSize(Context context) {
		// Example: 1023 bytes gives 1023B, 1536 gives 1.50KB, and 3145728 gives 3.00MB.
		long size = getFolderSize(context.getCacheDir());
		DecimalFormat f = new DecimalFormat("0.00");
		if (size < 1024)
			return size + "B";
		if (size < 1024 * 1024)
			return f.format(size / 1024.0) + "KB";
		return f.format(size / 1024.0 / 1024.0) + "MB";
	}

	public static void clearAllCache(Context context) {
		// Only the children are deleted; the cache directory itself stays.
		File[] files = context.getCacheDir().listFiles();
		if (files != null)
			for (File f : files)
				delete(f);
	}

	private static long getFolderSize(File file) {
		File[] files = file.listFiles();
		// listFiles returns null for a plain file, so the file's own length is used.
		if (files == null)
			return file.length();
		long size = 0;
		for (File f : files)
			size += getFolderSize(f);
		return size;
	}

	private static void delete(File file) {
		// Children are deleted first, because a directory can only be removed once it is empty.
		File[] files = file.listFiles();
		if (files != null)
			for (File f : files)
				delete(f);
		file.delete();
	}
}
