/*
 * Parses int and float text, returning 0 instead of throwing for null or non-numeric input, so
 * "12a" gives 0, the same as "0".
 */
package com.iflytek.tourapi.source.model;

public class NumParserNoException {

	public static int parseIntNoException(String str){
		int num = 0;
		try {
			num = Integer.parseInt(str);
		} catch (Exception e) {
		}


		return num;
	}
	public static float parseFloatNoException(String str){
		float num = 0;
		try {
			num = Float.parseFloat(str);
		} catch (Exception e) {
		}


		return num;
	}

}
