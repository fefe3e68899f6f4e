/*
 * Static format checks that return false for null input instead of throwing.
 */
package com.iflytek.tour.client.utils;

import java.util.regex.Pattern;

/** 手机号、固话、邮箱、身份证号的格式校验 */
public class RegexUtils {

	public static boolean checkMobile(String mobile) {
		return mobile != null && Pattern.matches("^1[3-9]\\d{9}$", mobile);
	}

	public static boolean checkPhone(String phone) {
		return phone != null && Pattern.matches("^(0\\d{2,3}-?)?\\d{7,8}$", phone);
	}

	public static boolean checkEmail(String email) {
		return email != null && Pattern.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$", email);
	}

	/** 15位或18位身份证号，18位时校验末位 */
	public static boolean checkIDCard(String idCard) {
		if (idCard == null) return false;
		if (Pattern.matches("^\\d{15}$", idCard)) return true;
		if (!Pattern.matches("^\\d{17}[\\dXx]$", idCard)) return false;
		int[] w = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
		int sum = 0;
		for (int i = 0; i < 17; i++) sum += (idCard.charAt(i) - '0') * w[i];
		// The weighted digit sum mod 11 indexes the check string: a sum of 23 leaves 1, so the
		// last character must be '0'. Lowercase x is accepted.
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
	}
}
