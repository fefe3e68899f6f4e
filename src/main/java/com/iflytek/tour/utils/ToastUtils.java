/*
 * Shows short toasts placed near the top of the screen and checks connectivity, warning the user
 * with a toast when there is no network.
 */
package com.iflytek.tour.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.ConnectionChangeReceiver;

public class ToastUtils {
	public static void show(Context context, int id) {
		Toast toast = Toast.makeText(context, context.getText(id),
				Toast.LENGTH_SHORT);
		// Top gravity with a 150-pixel vertical offset; all three show methods use this same
		// placement.
		toast.setGravity(Gravity.TOP, 0, 150);
		toast.show();
	}

	public static void ShowText(Context c, String text) {
		Toast toast = Toast.makeText(c, text, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, 150);
		toast.show();
	}

	public static void showText(Context c, String text, int time) {
		Toast toast = Toast.makeText(c, text, time);
		toast.setGravity(Gravity.TOP, 0, 150);
		toast.show();
	}

	public static boolean getIsNetwork(Context context) {
		// The state is refreshed before it is read. When offline, the network_error toast is shown
		// and false is returned, so the caller only needs to act on the boolean.
		ConnectionChangeReceiver.checkNetState(context);
		if (!ConnectionChangeReceiver.getIsNeting()) {
			ToastUtils.show(context, R.string.network_error);
			return false;
		} else {
			return true;
		}
	}
}
