/*
 * Static helpers for device tasks: SDK version, phone number, clipboard, network state, status bar
 * height, URL checks and hiding the soft keyboard. checkNetwork refreshes the flag in
 * ConnectionChangeReceiver and then reads it, so its answer is current at call time.
 */
package com.lanretor.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 
 * @Description:系统相关的工具类
 * @ClassName: SystemUtil
 */
@SuppressLint("InlinedApi") 
public class SystemUtil {
	@SuppressWarnings("deprecation")
	public static int getSystemVersion(){
		return android.os.Build.VERSION.SDK_INT;
	}
	/**
	 * 获取本机电话号码
	 * 
	 * @param context
	 * @return
	 */
	public static String getLocalPhoneNumber(Context context) {
		String phoneNumberReplace = "";
		TelephonyManager tMgr = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		try {
			// May be null when the number is not available; an exception, such as a missing
			// permission, gives the empty string.
			String phoneNumber = tMgr.getLine1Number();
			return phoneNumber;
		} catch (Exception ee) {
		}

		return phoneNumberReplace;
	}
	/**
	 * 文字复制
	 * 
	 * @function
	 * @param txt
	 */
	@SuppressLint("NewApi")
	public static void setCopyTxt(Context mContext, String txt) {
		// Below API 11 only the legacy text clipboard exists; newer systems store a plain-text
		// ClipData with no label.
		if (getSystemVersion() < Build.VERSION_CODES.HONEYCOMB) {
			// 小于3.0系统
			ClipboardManager cm1 = (android.text.ClipboardManager) mContext
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cm1.setText(txt);

		} else {
			// 大于3.0系统
			android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) mContext
					.getSystemService(Context.CLIPBOARD_SERVICE);
			ClipData clipData = ClipData.newPlainText(null, txt);
			clipboardManager.setPrimaryClip(clipData);
		}
	}
	
	/**
	 * 判断网络情况是否可用
	 * @param context
	 * @return
	 */
	public static boolean checkNetwork(Context context) {
		ConnectionChangeReceiver.checkNetState(context);
		return ConnectionChangeReceiver.getIsNeting();
	}
	
	
	/**
	 * 获取设置中状态栏高度
	 * @param mContext
	 * @return
	 */
	public static int getStateBarHight(Context mContext){
		int statusBarHeight = -1;
		// Looks up the framework's own dimension by name, so no app resource is needed.
		int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resourceId > 0) {
			try {
				statusBarHeight = (mContext.getResources().getDimensionPixelSize(resourceId));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		// Returns 60% of the height, rounded: 75px gives 45 and 63px gives 38; if the lookup
		// fails, -1 becomes round(-0.6), still -1.
		return (int) Math.round(statusBarHeight*0.6);
	}
	
	/**
	 * 验证网站格式
	 * @param url
	 * @return
	 */
	public static boolean checkHttpUrl(String url){
		Pattern patter = Pattern.compile("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w-\\./?%=]*)?");
		Matcher match = patter.matcher(url);
		return match.find();
	}
	
	public static String getUrlParam(String url, String key){
		String value =null;
		if( TextUtils.isEmpty(url) || TextUtils.isEmpty(key) ){
			return value;
		}
		// The lookbehind needs ? or & right before key= (the class also admits |), so key x does
		// not match ?ax=1; the value runs to the next &, e.g. ?x=1&y=2 with key y gives 2.
		Pattern pattern = Pattern.compile("(?<=([\\?|&]"+Pattern.quote(key)+"=))([^&]*)(?=(&?))");
		String orginalUrl = url.replace(" ", "");
		//获取url中key的value
		Matcher matcher = pattern.matcher(orginalUrl);
		if(matcher.find()){
			value = matcher.group();
			try {
				// The value is decoded after matching, so an encoded '&' stays inside it.
				value = URLDecoder.decode(value, "UTF-8");
			} catch (Exception e) {
			}
		}
		// Null for an empty url or key, or when the key is absent; x= with nothing after it gives
		// an empty string.
		return value;
	}
	
	
	/**
	 * 隐藏软键盘
	 * @param activity
	 */
	public static void hideSoftInput(Activity activity){
		if(activity != null){
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				// Hides the keyboard for the activity's window; a hidden keyboard stays hidden.
				imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
			} 
		}
	}
	
	/**
	 * 隐藏键盘
	 * @param activity
	 * @param view
	 */
	public static void hideSoftInputFromWindow(Activity activity, View view){
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);  
		// Uses the given view's window token; flags 0 do not limit hiding to a keyboard that was
		// shown implicitly.
		imm.hideSoftInputFromWindow(view.getWindowToken(), 0); 
	}
}
