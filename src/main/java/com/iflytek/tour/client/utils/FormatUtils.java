/*
 * Static helpers that turn prices, distances, float values and date strings into display text. The
 * price and distance helpers build on formatDecimal and formateMoney, and the string-taking
 * methods return their input unchanged when it cannot be parsed.
 */
package com.iflytek.tour.client.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 格式化工具类
 */
public class FormatUtils {

	/**
	 * 格式化为带千位分隔符、含有两位小数的浮点字符串
	 * 
	 * @param value
	 */
	@SuppressLint("DefaultLocale")
	public static String formatFloat(float value) {
		// Always two decimals with grouping in the default locale, e.g. 1234.5f gives "1,234.50"
		// where the grouping separator is a comma.
		return String.format("%1$,.2f", value);
	}

	public static String formatPriceFloat(float value) {
		// e.g. 1800f gives "￥1,800元".
		return "￥" + formatDecimal(value) + "元";
	}

	public static String formatPriceString(String value) {
		return "￥" + formatDecimalString(value) + "元";
	}

	/**
	 * 将浮点数以DecimalFormat 显示最多2位小数并 将 1800.00形式显示为
	 * 1800格式
	 * 
	 * @param value
	 */
	public static String formatDecimal(float value) {
		String str = null;
		try {
			DecimalFormat dFormat = new DecimalFormat();
			// Changes the default locale of the whole process, which every later default-locale
			// call picks up, including String.format and SimpleDateFormat in this class.
			Locale.setDefault(Locale.CHINA);

			dFormat.setDecimalSeparatorAlwaysShown(false);// 整数时不显示小数点
			dFormat.setMaximumFractionDigits(2); // DecimalFormat默认setGroupingUsed为true,

			// e.g. 1800.5f gives "1,800.5" and 1800f gives "1,800".
			str = dFormat.format(value);
		} catch (Exception e) {
			Log.i("浮点金额格式化异常", e.getMessage());
			str = String.valueOf(value);
		}
		return str;
	}

	/**
	 * 将浮点数字符串以DecimalFormat 显示最多2位小数并 将 1800.00形式显示为
	 * 1800格式，无法解析时原样返回
	 * 
	 * @param value
	 */
	public static String formatDecimalString(String value) {
		float input;
		try {
			input = Float.parseFloat(value);
		} catch (Exception e) {
			return value;
		}
		return formatDecimal(input);
	}

	@SuppressLint("DefaultLocale")
	public static float floatFormate(float value) throws Exception {
		// Rounds to two decimals by printing and parsing back, e.g. 3.14159f gives 3.14; a parse
		// failure is logged and rethrown.
		String tmp = String.format("%.2f", value);
		try {
			float retVal = Float.parseFloat(tmp);
			return retVal;
		} catch (Exception e) {
			Log.i("浮点数保留小数点后两位异常", e.getMessage());
			throw e;
		}
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatSimpleDate(String dateStr) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		Date date;
		try {
			// Parsing then formatting pads fields with zeros; only a leading date is read, so
			// trailing text is dropped, and unparseable text comes back unchanged.
			date = fmt.parse(dateStr);
		} catch (Exception e) {
			return dateStr;
		}

		return fmt.format(date);
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatDate(String dateStr) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date date;
		try {
			// Same normalising as formatSimpleDate, down to minutes.
			date = fmt.parse(dateStr);
		} catch (Exception e) {
			return dateStr;
		}

		return fmt.format(date);
	}

	@SuppressLint("SimpleDateFormat")
	public static String dateFormat(Date time) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String dateStr = fmt.format(time);
		return dateStr;
	}

	@SuppressLint("SimpleDateFormat")
	public static String dateSimpleFormat(Date time) {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		String dateStr = fmt.format(time);
		return dateStr;
	}

	/**
	 * 格式化距离字符串
	 * 
	 * @param str
	 */
	public static String FormatDistance(String str) {
		String temp = "";

		// Above 100 metres the value is shown in km with two decimals, e.g. 1050 gives "1.05km". 100 or
		// less stays in metres.
		int dec = SystemUtils.parseIntNoException(str);
		if (dec > 100) {
			temp = formateMoney(dec / 1000f);
			temp = temp + "km";
		} else {
			temp = String.valueOf(dec) + "m";
		}

		return temp;
	}
	
	/**
	 * Pattern "0.00" gives exactly two decimals without grouping, e.g. 1234.5f gives "1234.50";
	 * "0.00" is returned if formatting throws.
	 */
	public static String formateMoney(float num){
		String amt = "0.00";
		
		try{
			DecimalFormat df = new DecimalFormat();
			String style = "0.00";
			df.applyPattern(style);
			amt = df.format(num);
		}
		catch(Exception e){
			
		}
		
		return amt;
	}
}
