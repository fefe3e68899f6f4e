/*
 * Wraps one private SharedPreferences file. save stages strings on a single editor made in the
 * constructor, and nothing reaches the file until commit is called. getValue reads the file, so it
 * does not see staged values before commit. When encrypt is true, values pass through EncryptUtil
 * on the way in and out.
 */
package com.lanretor.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @ClassName: PreferencesUtil
 */
public class PreferencesUtil {

	/************************************************************************/
	/*                                                                      */
	/* 成员变量声明                                                         */
	/*                                                                      */
	/************************************************************************/
	private Context mContext = null;
	private String mFileName = "";
	private SharedPreferences mPreferences = null;
	private SharedPreferences.Editor mEditor = null;
	private Boolean encrypt = false;

	/************************************************************************/
	/*                                                                      */
	/* 公开变量方法                                                         */
	/*                                                                      */
	/************************************************************************/
	
	/**
	 * 创建SharedPreference实例
	 * @param context
	 * @param fileName
	 */
	public PreferencesUtil(Context context, String fileName) {
		mContext = context;
		mFileName = fileName;
		//以私有模式打开读写
		mPreferences = mContext.getSharedPreferences(mFileName,
				Context.MODE_PRIVATE);
		// This one editor is reused by every save, so all staged values go out together on the
		// next commit.
		mEditor = mPreferences.edit();
	}

	/**
	 * 保存用户数据
	 * @param key
	 * @param value
	 */
	public void save(String key, String value) {
		try {
			//如果保存的字段是加密字段，则加密后存储
			if (encrypt) {
				// If encryption throws, the unencrypted value is stored.
				value = EncryptUtil.Encrypt(value);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		mEditor.putString(key, value);
	}

	/**
	 * 获取用户数据
	 * @param key
	 * @return
	 */
	public String getValue(String key) {
		// A missing key gives an empty string, and a failed decryption returns the stored text as
		// read.
		String result = mPreferences.getString(key, "");
		try {
			//对获取的数据进行解密，结果不进行加密
			if (encrypt) {
				result = EncryptUtil.Decrypt(result);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;

	}

	/**
	 * 提交保存的数据
	 */
	public boolean commit() {
		// Writes synchronously and returns whether the write succeeded.
		return mEditor.commit();
	}

}
