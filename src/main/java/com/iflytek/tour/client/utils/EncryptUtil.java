/*
 * Encrypts and decrypts strings with AES under one app-wide key that key() creates on first use
 * and keeps in the iflytour_key preferences. Encrypt and Decrypt fetch that key on every call, so
 * a value decrypts only while the stored key is unchanged.
 */
package com.iflytek.tour.client.utils;

import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.iflytek.tour.client.UIAplication;

/** 本地保存敏感信息（如身份证号）时的可逆加密；密钥首次使用时随机生成，只存在本应用的私有配置里 */
public class EncryptUtil {

	/**
	 * This method is synchronized so that two first-time callers cannot each generate and store a
	 * different key. commit() writes the new key before the spec is built.
	 */
	private static synchronized SecretKeySpec key() {
		SharedPreferences pre = UIAplication.getInstance().getSharedPreferences("iflytour_key", Context.MODE_PRIVATE);
		String saved = pre.getString("KEY", "");
		if (saved.equals("")) {
			byte[] key = new byte[16];
			new SecureRandom().nextBytes(key);
			saved = Base64.encodeToString(key, Base64.NO_WRAP);
			pre.edit().putString("KEY", saved).commit();
		}
		return new SecretKeySpec(Base64.decode(saved, Base64.NO_WRAP), "AES");
	}

	public static String Encrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, key());
		// An 18-character ID number is 18 UTF-8 bytes. PKCS5 pads that to 32 bytes, and Base64
		// without line wraps turns those into 44 characters.
		return Base64.encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public static String Decrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, key());
		return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
	}
}
