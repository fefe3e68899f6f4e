/*
 * Wraps one private SharedPreferences file for string values and can pass values through
 * EncryptUtil. save only stages a value in one editor created in the constructor. Nothing is
 * written until commit is called, so several saves can go out in a single commit.
 */
package com.iflytek.tour.client.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 通过SharedPreferences保存和读取字符串，可选加密
 * 
 */
public class PreferencesUtil {
	private Context mContext = null;
	private String mFileName = "";
	private SharedPreferences mPreferences = null;
	private SharedPreferences.Editor mEditor = null;
	private Boolean encrypt = false;

	public PreferencesUtil(Context context, String fileName) {
		mContext = context;
		mFileName = fileName;
		mPreferences = mContext
				.getSharedPreferences(mFileName, Context.MODE_PRIVATE);
		mEditor = mPreferences.edit();
	}

	/**
	 * When encrypt is set and Encrypt throws, the stack trace is printed and the unencrypted value
	 * is staged instead.
	 */
	public void save(String key, String value) {
		try {
			if (encrypt) {
				value = EncryptUtil.Encrypt(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		mEditor.putString(key, value);
	}

	public String getValue(String key) {
		// A missing key yields the empty default. When encrypt is set and Decrypt throws, the
		// stored text is returned as read.
		String value = mPreferences.getString(key, "");
		try {
			if (encrypt) {
				value = EncryptUtil.Decrypt(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Writes every value staged since the last commit synchronously and returns whether the write
	 * succeeded.
	 */
	public boolean commit() {
		return mEditor.commit();
	}

}
