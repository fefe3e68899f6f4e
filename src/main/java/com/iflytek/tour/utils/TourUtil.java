/*
 * Starts the native screens that a web page asks for: a route map to a coordinate, and WeChat Pay
 * with the signed prepay fields passed through as Intent extras.
 */
package com.iflytek.tour.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.iflytek.tour.activity.MapRouteActivity;
import com.iflytek.tour.wxapi.WXPayActivity;
import com.iflytek.tour.wxapi.WXPayConstants;

/** 网页桥接打开的原生页面：地图路线、微信支付 */
public class TourUtil {

	/** 打开路线地图，终点为给定经纬度 */
	public static void startMapActivity(Context context, double lat, double lon) {
		// The map is launched with a plain startActivity, so no result comes back.
		Intent intent = new Intent(context, MapRouteActivity.class);
		intent.putExtra(MapRouteActivity.KEY_ENDPOINT_LAT, lat);
		intent.putExtra(MapRouteActivity.KEY_ENDPOINT_LON, lon);
		context.startActivity(intent);
	}

	/**
	 * The context must be an Activity, because the launch is made with startActivityForResult. The
	 * six strings are the signed payment fields and are passed on unchanged.
	 */
	public static void startWXPayActivity(Context context, String partnerid, String prepayid,
			String packageValue, String noncestr, String timestamp, String sign) {
		Intent intent = new Intent(context, WXPayActivity.class);
		intent.putExtra(WXPayActivity.KEY_PARTNERID, partnerid);
		intent.putExtra(WXPayActivity.KEY_PREPAYID, prepayid);
		intent.putExtra(WXPayActivity.KEY_PACKAGEVALUE, packageValue);
		intent.putExtra(WXPayActivity.KEY_NONCESTR, noncestr);
		intent.putExtra(WXPayActivity.KEY_TIMESTAMP, timestamp);
		intent.putExtra(WXPayActivity.KEY_SIGN, sign);
		// 支付结果经 onActivityResult(CODE_REQUESTPAY) 交给 BaseActivity 的 WXPayCallBack
		((Activity) context).startActivityForResult(intent, WXPayConstants.CODE_REQUESTPAY);
	}
}
