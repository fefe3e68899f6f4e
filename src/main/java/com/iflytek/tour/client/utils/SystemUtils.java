/*
 * Stateless static helpers for device and input tasks: keyboard visibility through
 * InputMethodManager, screen size, clipboard copy and reading the line-one phone number. The
 * screen-size and clipboard helpers branch on getSystemVersion so that they use older platform
 * calls on early API levels. The number parsers and the discount rule never throw and fall back to
 * 0 on bad input. compareTwoDate instead throws on bad input. The sign-in and login checks read
 * stored values from UIAplication.
 */
package com.iflytek.tour.client.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.iflytek.tour.client.UIAplication;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SystemUtils {

	
	/** 获取android 的版本号 Build.VERSION.SDK_INT; */
	public static int getSystemVersion() {
		return Build.VERSION.SDK_INT;
	}

	/** 隐藏虚拟键盘 */
	public static void hideSoftInput(Activity activity) {
		// A null activity is ignored. The keyboard is only touched when the input method manager
		// reports it active, and toggleSoftInput switches the keyboard's current visibility rather
		// than setting a fixed state.
		if (activity != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm.isActive()) {
				imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
						InputMethodManager.HIDE_NOT_ALWAYS);
			}
		}
	}

	/** 显示虚拟键盘 */
	public static void showSoftInput(EditText txt) {
		// Focus is requested first so that the EditText is the view the input method serves when
		// showSoftInput runs.
		txt.requestFocus();  
		InputMethodManager imm = (InputMethodManager) txt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(txt, 0);
	}

	/** 隐藏虚拟键盘 */
	public static void hideSoftInputFromWindow(Activity mContext, View et) {
		final InputMethodManager imm = (InputMethodManager) mContext
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token comes from et, so et must be attached to a window; flag 0 asks for an
		// unconditional hide.
		imm.hideSoftInputFromWindow(et.getWindowToken(), 0);
	}

	
	
	
	/** 获取屏幕宽度 */
	@SuppressLint("NewApi")
	public static int getScreenWidth(Activity a) {
		int sdkInt = getSystemVersion();
		int width;
		// API levels below 13 lack Display.getSize, so the older getWidth is used there. Both
		// paths read the default display.
		if (sdkInt < 13) {
			android.view.Display display = a.getWindowManager()
					.getDefaultDisplay();
			width = display.getWidth();
		} else {
			Point size = new Point();
			Display display;
			WindowManager wm = (WindowManager) a
					.getSystemService(Context.WINDOW_SERVICE);
			display = wm.getDefaultDisplay();
			display.getSize(size);
			width = size.x;
		}
		return width;
	}

	/** 获取屏幕高度 */
	@SuppressLint("NewApi")
	public static int getScreenHeight(Activity a) {
		int sdkInt = getSystemVersion();
		int height;
		// Same API 13 split as getScreenWidth, reading either getHeight or size.y.
		if (sdkInt < 13) {
			android.view.Display display = a.getWindowManager()
					.getDefaultDisplay();
			height = display.getHeight();
		} else {
			Point size = new Point();
			Display display;
			WindowManager wm = (WindowManager) a
					.getSystemService(Context.WINDOW_SERVICE);
			display = wm.getDefaultDisplay();
			display.getSize(size);
			height = size.y;
		}
		return height;
	}
	
	/**优惠金额的计算
	 * @param money
	 * @return
	 */
	public static int favorableMoney(String money) {
		// The amount is rounded to a whole number first. Under 30 gives 0, 30 to 99 gives 5, and
		// from 100 up it is 10 per full hundred. For example, "250" gives 2 × 10 = 20, and "29.6"
		// rounds to 30 and gives 5. Null or unparsable input is caught and yields 0.
		int moneyput = 0;
		try {
			float moneyf = Float.parseFloat(money);
			int moneyn =  Math.round(moneyf);
			if(moneyn<30){ 
				moneyput = 0; 
			}else if(moneyn<100){
				moneyput = 5; 
			}else{
				int nowm =  moneyn/100;
				int nown =  nowm*10; 
				moneyput = nown;
			}  
		} catch (Exception e) {
		}
		 
		return moneyput; 
	}
	
	
	/**
	 * 不抛出异常地转化成Int，失败时返回0
	 * @param str
	 * @return
	 */
	public static int parseIntNoException(String str){
		// Any failure leaves the result 0, whether the input is null, non-numeric or out of int
		// range such as "3000000000". A returned 0 therefore cannot be told apart from a parsed
		// zero.
		int result=0;
		try {
			result=Integer.parseInt(str);
		} catch (Exception e) {
		}
		return result;
	} 
	
	/**不抛出异常地转化成Float，失败时返回0
	 * @param str
	 * @return
	 */
	public static float parseFloatNoException(String str){
		// Null or non-numeric text returns 0. Values beyond float range parse to Infinity rather
		// than failing.
		float result=0;
		try {
			result=Float.parseFloat(str);
		} catch (Exception e) {
		}
		return result;
	} 

    /**
     * 日期比较
     * @param date1
     * @param date2
     * @return
     * @throws Exception 
     */
    public static int compareTwoDate(String date1, String date2) throws Exception {
        // Both strings must follow yyyy-MM-dd. The result is Calendar.compareTo: negative when
        // date1 is earlier, 0 on the same instant, positive when later.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(sdf.parse(date1));
            c2.setTime(sdf.parse(date2));
        } catch (Exception e) {
             // Any parse failure is rethrown as a plain Exception with only a message; the
             // original cause is not attached.
             throw new Exception("日期格式异常");
        }
        return c1.compareTo(c2) ;
    }
	
	/**
	 * 获取当前手机卡的移动号码
	 * @param context
	 * @return
	 */
	public static String getLocalPhoneNumber(Context context){
		// Any exception from getLine1Number, such as a missing permission, is swallowed and the
		// empty string is returned.
		TelephonyManager systemService = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String phonenumber="";
		try {
			 phonenumber = systemService.getLine1Number();
		} catch (Exception e) {
		}
		return phonenumber;
	}
	@SuppressLint("SimpleDateFormat")
	public static boolean getTodayIsSign(){
		boolean isSign=false;
		String signTime=UIAplication.getInstance().getSignTime();
		// Returns true only when a sign time is stored and its formatted form equals today's
		// string from FormatUtils.dateSimpleFormat.
		if(!TextUtils.isEmpty(signTime)){
			Calendar c=Calendar.getInstance();
			String todayStr=FormatUtils.dateSimpleFormat(c.getTime());
			if(todayStr.equals(FormatUtils.formatSimpleDate(signTime))){
				isSign=true;
			}
		}
		return isSign;
	}
	public static boolean getUserIsLogin(){
		
			String userIID=UIAplication.getInstance().getUserId_2();
			// A user counts as logged in whenever the stored id is non-null and non-empty.
			return !TextUtils.isEmpty(userIID);
	}
	
	
	 /**
	 * 复制文本到剪切板
	 * @param mContext
	 * @param txt
	 */
	@SuppressLint("NewApi")
	public static void  setCopyTxt(Context mContext, String txt){
	    	// Below API 11 only the text-based android.text.ClipboardManager exists. Newer levels
	    	// use ClipData with a null label.
	    	if (getSystemVersion() < 11)
			 {
			     ClipboardManager cm11 = (ClipboardManager) mContext
			     .getSystemService(Context.CLIPBOARD_SERVICE);
			     // 将文本内容放到系统剪贴板里。
			     cm11.setText(txt);
			 }
			 else
			 {
			     android.content.ClipboardManager cm = (android.content.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			     // 将文本内容放到系统剪贴板里。
			     cm.setPrimaryClip(ClipData.newPlainText(null, txt));
			 }
	    }
}
