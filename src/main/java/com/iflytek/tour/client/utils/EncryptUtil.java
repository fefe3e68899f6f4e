/*
 * Symmetric AES helpers: Encrypt turns UTF-8 text into Base64 ciphertext, and Decrypt reverses it
 * with the same fixed key, so only strings produced by Encrypt can be decrypted.
 */
package com.iflytek.tour.client.utils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import android.util.Base64;

/** 本地保存敏感信息（如身份证号）时的可逆加密 */
public class EncryptUtil {

	private static final byte[] KEY = "iflytek.tour.key".getBytes();

	public static String Encrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(KEY, "AES"));
		return Base64.encodeToString(cipher.doFinal(value.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public static String Decrypt(String value) throws Exception {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY, "AES"));
		// Input not made by Encrypt fails with an exception instead of returning text.
		return new String(cipher.doFinal(Base64.decode(value, Base64.NO_WRAP)), "UTF-8");
	}
}
