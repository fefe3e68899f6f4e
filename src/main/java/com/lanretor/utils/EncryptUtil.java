/*
 * Hashes strings to MD5 hex with the JDK digest, and passes Encrypt and Decrypt straight through
 * to the client EncryptUtil of the same name.
 */
package com.lanretor.utils;

import java.security.MessageDigest;

public class EncryptUtil {

	/** 32 lowercase hex digits of the MD5 of the UTF-8 bytes. */
	public static String md5Encode(String value) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes("UTF-8"));
			StringBuilder sb = new StringBuilder();
			for (byte b : digest) {
				// Masking with 0xff reads the signed byte as 0 to 255, so -1 prints as ff. %02x
				// pads 10 to 0a, so every byte takes exactly two digits.
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			// Checked failures and the NullPointerException from a null value both come out as an
			// unchecked RuntimeException, so callers need no throws clause.
			throw new RuntimeException(e);
		}
	}

	public static String Encrypt(String value) throws Exception {
		return com.iflytek.tour.client.utils.EncryptUtil.Encrypt(value);
	}

	public static String Decrypt(String value) throws Exception {
		return com.iflytek.tour.client.utils.EncryptUtil.Decrypt(value);
	}
}
