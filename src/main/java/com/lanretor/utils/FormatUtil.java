/*
 * Static helpers that turn numbers, prices, distances and date strings into display text, and a
 * few that parse text back. Price helpers wrap formatDecimal output in currency text, and
 * formatDistance reads metres through ParseUtil. The string-based formatters return their input
 * unchanged when it cannot be parsed. formatDecimal also changes the process-wide default locale.
 */
package com.lanretor.utils;

import android.annotation.SuppressLint;
import android.util.Log;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * @ClassName: FormatUtil
 */
public class FormatUtil {
	
	
	@SuppressLint("DefaultLocale")
	public static String formatFloat(float value){
		
		// Comma grouping and exactly two decimals in the default locale, e.g. 1234.5f gives
		// 1,234.50 under an English locale.
		return String.format("%1$,.2f",value);
	}

	/**
	 * 格式化价格金额
	 * 
	 * @param price
	 * @return
	 */
	public static String formatPriceFloat(float price) {

		return "￥" + formatDecimal(price) + "元";
	}

	/**
	 * 格式化价格金额
	 * 
	 * @param priceString
	 * @return
	 */
	public static String formatPriceString(String priceString) {

		return "￥" + formatDecimalString(priceString)+"元";
	}

	/**
	 * 去除浮点的小尾巴
	 * 
	 * @param number
	 * @return
	 */
	public static String formatDecimal(float number) {

		String formateNumber = "";
		try {

			DecimalFormat dFormat = new DecimalFormat();
			// Changes the default locale for the whole process; the formatter above was already
			// built with the previous default.
			Locale.setDefault(Locale.CHINA);
			dFormat.setDecimalSeparatorAlwaysShown(false);
			// At most two decimals and no lone point, e.g. 12.0f gives 12 and 3.456f gives 3.46;
			// the default pattern's grouping still applies.
			dFormat.setMaximumFractionDigits(2);
			formateNumber = dFormat.format(number);
		} catch (Exception e) {

			Log.i("浮点金额格式化异常", e.getMessage());
			formateNumber = String.valueOf(number);
		}
		return formateNumber;
	}
	/**
	 * 去除浮点的小尾巴
	 * 
	 * @param numberString
	 * @return
	 */
	public static String formatDecimalString(String numberString) {

		float number = 0.00f;
		try {
			number = Float.parseFloat(numberString);
		} catch (Exception e) {
			// Unparseable input, including null, comes back unchanged.
			return numberString;
		}
		String formateNumberString = formatDecimal(number);

		return formateNumberString;
	}
	/**
	 * 浮点型保留小数点后两位
	 * @param number
	 * @return
	 */
	@SuppressLint("DefaultLocale")
	public static float floatFormate(float number) throws Exception{
		// Uses the default locale; where that writes a comma as the decimal separator, parseFloat
		// below fails, and the exception is logged and rethrown.
		String formateFloatString = String.format("%.2f",number);
		float formateFloat = 0.00f;
		try {

			formateFloat = Float.parseFloat(formateFloatString);
		} catch (Exception e) {
			Log.i("浮点数保留小数点后两位异常",e.getMessage());
			throw e;
		}
		return formateFloat;
	}

	/**
	 * 格式化2012-08-12 12:00为2012-08-12；
	 * 
	 * @param dateString
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatSimpleDate(String dateString) {

		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd");
		SimpleDateFormat fmt1 = new SimpleDateFormat("yyyy.MM.dd");

		Date date = null;
		try {

			// Parsing stops after the date part, so trailing time text is accepted; a dotted date
			// is tried next, and either way the output uses dashes.
			date = fmt.parse(dateString);
		} catch (Exception e1) {

			try {
				date = fmt1.parse(dateString);
			} catch (Exception e) {

				// Text that neither pattern can read is returned as given.
				return dateString;
			}
		}
		return fmt.format(date);
	}
	
	/**
	 * 日期转字符串
	 * 2015-01-21
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String dateSimpleFormat(Date date){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String fmtString = format.format(date);
		return fmtString;
	}

	/**
	 * 格式化2012-08-12 12:00；
	 * 
	 * @param dateString
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String formatDate(String dateString) {

		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");

		Date date = null;
		try {

			// Anything after the minutes, such as seconds, is ignored; unreadable text is returned
			// as given.
			date = fmt.parse(dateString);
		} catch (Exception e1) {

			return dateString;

		}
		return fmt.format(date);
	}
	/**
	 * 日期转字符串
	 * 2015-01-21 10:20
	 * @return
	 */
	@SuppressLint("SimpleDateFormat")
	public static String dateFormat(Date date){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		String fmtString = format.format(date);
		return fmtString;
	}
	/**
	 * 格式化距离，多的转换为公里
	 * @param dis
	 * @return
	 */
	public static String formatDistance(String dis){
		int distance = ParseUtil.parseIntNoException(dis);
		String result = "";
		// Up to 100 stays in metres; unparseable input counts as 0, giving "0m". Example: 1500
		// gives intPart 1, pointPart 500, "500" cut to "50", so "1.50km".
		if (distance > 100) {
			int intPart = distance / 1000;
			float pointPart = distance % 1000;
			if (String.valueOf(pointPart * 1000).length() > 3) {
				// Pads the remainder to three digits before keeping two, so digits are cut, not
				// rounded: 1050 gives 050, then 1.05km, and 250 gives 0.25km.
				result += intPart + "." + String.format(Locale.US, "%03d", (int) pointPart).substring(0, 2);
			} else {
				result += intPart + "." + String.valueOf(pointPart * 1000);
			}
			result += "km";
		} else {
			result += distance + "m";
		}
		
		return result;
	}
	
	/**
	 * 格式化价格 保留2位小数点
	 * @param m  float类型受检测值
	 * @return  格式化之后的String类型
	 */
	public static String formateMoney(float m) {
		DecimalFormat df;
		String s = "0.00";
		String result = "0.00";
		try {
			df = new DecimalFormat();
			s = "0.00";
			df.applyPattern(s);
			// Pattern 0.00 always shows two decimals without grouping, e.g. 3.5f gives 3.50; a
			// failure leaves the 0.00 default.
			result = df.format(m);
		} catch (Exception e) {
		}
		return result;
	}
	/**
	 * 获取系统时间 
	 * @return
	 */
	public final static String formateTime() {
		String time = new SimpleDateFormat("yyyyMMddHHmmss",
				Locale.CHINA).format(new Date());
		return time;
	}
	
	/**
	 * 字符串转时间
	 * @param dateStr
	 * @return
	 * @throws ParseException
	 */
	@SuppressLint("SimpleDateFormat")
	public final static Date dateStrToDate(String dateStr)throws ParseException{
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");		
		// Text without seconds fails with ParseException, which reaches the caller.
		return  format.parse(dateStr);
		
	}
}
