package com.lanretor.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

/**
 * 
 * @Description:弹出框
 * @ClassName: ToastUtil
 */
public class ToastUtil {


	/**
	 * 
	 * @function 提示
	 * @param context
	 * @param resId
	 */
	public static void show(Context context, int resId) {
		Toast toast = Toast.makeText(context, context.getText(resId),
				Toast.LENGTH_SHORT);
		// Placed 150 pixels below the top edge whatever the screen density.
		toast.setGravity(Gravity.TOP, 0, 150);
		toast.show();
	}

	/**
	 * @function 提示
	 * @param context
	 * @param resString
	 */
	public static void show(Context context, String resString) {
		// Null or empty text shows nothing, unlike the resId overload.
		if (!TextUtils.isEmpty(resString)) {

			Toast toast = Toast.makeText(context, resString,
					Toast.LENGTH_SHORT);
			toast.setGravity(Gravity.TOP, 0, 150);
			toast.show();
		}
	}
	
}
