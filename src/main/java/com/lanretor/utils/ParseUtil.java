/*
 * Parses strings without throwing, falling back to a default.
 */
package com.lanretor.utils;

import android.text.TextUtils;

/**
 * 
 * @Description:不抛出异常的数值转换
 * @Title: ParseUtil.java
 */
public class ParseUtil {

	public static int parseIntNoException(String num) {

		int result = 0;
		try {
			// Null, blank, decimal or out-of-range text, such as 12.5, yields 0.
			result = Integer.parseInt(num);
		} catch (Exception e) {

		}

		return result;
	}

	public static float parseFloatNoException(String num) {

		float result = 0f;
		try {
			result = Float.parseFloat(num);
		} catch (Exception e) {

		}
		return result;
	}

	public static boolean parseBooleanNoException(String str, boolean def) {
		boolean result = def;
		if (!TextUtils.isEmpty(str)) {
			try {
				// Never throws; any text but true, in any case, gives false, so def applies only
				// to null or empty input.
				result = Boolean.parseBoolean(str);
			} catch (Exception e) {
				result = def;
			}
		}
		return result;
	}

}
