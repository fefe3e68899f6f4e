/*
 * Gives the api layer an MD5 helper that returns EncryptUtil's lowercase hex digest unchanged.
 */
package com.iflytek.tourapi.utils;

import com.lanretor.utils.EncryptUtil;

public class ApiUtils {

	public static String md5Encode(String value) {
		return EncryptUtil.md5Encode(value);
	}
}
