/*
 * Exposes native actions to page scripts in a WebView. Each @JavascriptInterface method is called
 * from JavaScript and does one of four things: starts an activity, finishes the hosting activity,
 * reads or writes user and notice data on the UIAplication singleton, or answers by loading a
 * javascript: URL back into the same WebView. The context passed in must be an Activity, and a
 * BaseActivity for payment and third-party login, because methods cast it. Bridge calls do not
 * arrive on the UI thread, so every WebView call is wrapped in mWebView.post.
 */
package com.iflytek.tour.web.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.activity.AboutIflyotaActivity;
import com.iflytek.tour.activity.BaseActivity;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.client.activity.SettingActivity;
import com.iflytek.tour.client.activity.SpeechActivity;
import com.iflytek.tour.activity.WapActivity;
import com.iflytek.tour.activity.WapDivActivity;
import com.iflytek.tour.activity.WapWithBackActivity;
import com.iflytek.tour.client.utils.ApkUtil;
import com.iflytek.tour.utils.ThirdAppLoginCallBack;
import com.iflytek.tour.utils.ThirdAppUserInfo;
import com.iflytek.tour.utils.TourUtil;
import com.iflytek.tour.wxapi.WXPayCallBack;
import com.lanretor.utils.FormatUtil;
import com.lanretor.utils.RegexUtil;
import com.lanretor.utils.SystemUtil;
import com.lanretor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BindJSUtil {

	/**
	 * Host activity. Many methods cast it to Activity or BaseActivity, so any other context makes
	 * those calls throw ClassCastException.
	 */
	private Context mContext;
	/**
	 * WebView this bridge serves. Answers to the page are loaded into it as javascript: URLs.
	 */
	private WebView mWebView;
	private static String TAG = BindJSUtil.class.getSimpleName();

	public BindJSUtil(Context mContext, WebView mWebView) {
		this.mContext = mContext;
		this.mWebView = mWebView;
	}

	/** 返回上一层 */
	@JavascriptInterface
	public void OnJSBack() {
		try {
			// Queued on the WebView's thread because its history methods must run there. When no
			// history is left, the whole activity is closed instead.
			mWebView.post(new Runnable() {
				public void run() {
					if (mWebView.canGoBack()) {
						mWebView.goBack();
					} else {
						((Activity) mContext).finish();
					}
				}
			});
		} catch (Exception e) {
			((Activity) mContext).finish();
		}
	}

	/** 关闭当前视图 */
	@JavascriptInterface
	public void OnJSCloseView() {
		((Activity) mContext).finish();
	}

	/** 打开URL地址窗体视图 */
	@JavascriptInterface
	public void OnJSOpen(String url) {
		Intent intent = new Intent();
		intent.putExtra("WAP_URL", url);
		intent.setClass(mContext, WapActivity.class);
		mContext.startActivity(intent);
	}

	/** 关闭当前窗口打开新窗口 */
	@JavascriptInterface
	public void OnJSCloseAndOpen(String url) {
		Intent intent = new Intent();
		intent.putExtra("WAP_URL", url);
		intent.setClass(mContext, WapActivity.class);
		// The new page starts before this one finishes, so the new WapActivity takes the current
		// one's place in the back stack.
		mContext.startActivity(intent);
		((Activity) mContext).finish();
	}

	/** 在当前页面加载URL链接地址 */
	@JavascriptInterface
	public void OnJSLoadUrl(String url) {
		try {
			// 校验URL地址是否合法
			final String loadUrl;
			Pattern patter = Pattern
					.compile("http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w-\\./?%=]*)?");
			Matcher match = patter.matcher(url);
			if (match.find()) {
				loadUrl = url;
			} else {
				loadUrl = "http://" + url;
			}

			// 执行加载URL动作
			mWebView.post(new Runnable() {
				public void run() {
					mWebView.loadUrl(loadUrl);
				}
			});

		} catch (Exception e) {
			// Reached when matching or posting throws; for example, a null url makes matcher()
			// throw.
			ToastUtil.show(mContext, "加载失败");
		}
	}

	/** 打开URL地址的DIV (DIV视图) */
	@JavascriptInterface
	public void OnJSOpenDiv(String url) {
		Intent intent = new Intent();
		intent.putExtra("WAP_URL", url);
		intent.setClass(mContext, WapDivActivity.class);
		mContext.startActivity(intent);
	}

	/** 操作提示信息 */
	@JavascriptInterface
	public void OnJSAlert(String tipText) {
		ToastUtil.show(mContext, tipText);
	}

	/** 用户登录 (用户登录同步native登录信息) */
	@JavascriptInterface
	public boolean OnJSLogin(String userIID, String name, String account,
			String phone, String imgUrl, String nickName) {
		// Returns true only when all six saves finish. An exception stops at the failing save, so
		// fields saved before it keep their new values and the rest keep their old ones.
		boolean result = false;
		try {
			UIAplication.getInstance().saveUserIID(userIID);
			UIAplication.getInstance().saveUserName(name);
			UIAplication.getInstance().saveUserAccount(account);
			UIAplication.getInstance().saveUserPhone(phone);
			UIAplication.getInstance().saveUserImgUrl(imgUrl);
			UIAplication.getInstance().saveUserNickName(nickName);
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/** 用户注销 (用户注销同步native注销信息) */
	@JavascriptInterface
	public boolean OnJSLoginOut() {
		// Clears the same six fields OnJSLogin writes by saving empty strings in the same order,
		// with the same partial-result rule on failure.
		boolean result = false;
		try {
			UIAplication.getInstance().saveUserIID("");
			UIAplication.getInstance().saveUserName("");
			UIAplication.getInstance().saveUserAccount("");
			UIAplication.getInstance().saveUserPhone("");
			UIAplication.getInstance().saveUserImgUrl("");
			UIAplication.getInstance().saveUserNickName("");
			result = true;
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}
		return result;
	}

	/** 检查网络连接是否正常 */
	@JavascriptInterface
	public boolean OnJSCheckConnected() {
		boolean result = false;
		try {
			// Any exception from the network check is reported to the page as not connected.
			result = SystemUtil.checkNetwork(mContext);
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		}

		return result;
	}

	/** 复制文本到剪切板 */
	@JavascriptInterface
	public void OnJSSetCopyTxt(String txt) {
		try {
			SystemUtil.setCopyTxt(mContext, txt);
			ToastUtil.show(mContext, "文本已复制到剪切板");
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(mContext, "文本复制异常,请稍后再试");
		}
	}

	/** web视图获取正式/临时用户编号 */
	@JavascriptInterface
	public void OnJSGetUserIID() {
		// javascript:callbackClientGetUserIID('0','0')
		String userIID = UIAplication.getInstance().getUserId_2();
		String tempIID = UIAplication.getInstance().getUserTempIID();
		String urlFormate = "javascript:callbackClientGetUserIID('%s','%s')";
		final String callJs;
		// A signed-in IID wins over a temporary one. The second callback argument flags which was
		// sent: "0" for the user IID, "1" for the temporary IID, and both arguments are empty when
		// neither is stored.
		if (!TextUtils.isEmpty(userIID)) { // 用户IID不为空，获取用户IID
			callJs = String.format(urlFormate, userIID, "0");
		} else if (!TextUtils.isEmpty(tempIID)) { // 临时IID不为空，获取临时IID
			callJs = String.format(urlFormate, tempIID, "1");
		} else { // 全为空
			callJs = String.format(urlFormate, "", "");
		}

		mWebView.post(new Runnable() {
			public void run() {
				mWebView.loadUrl(callJs);
			}
		});
	}

	/**
	 * web视图获取用户临时IID
	 */
	@JavascriptInterface
	public void OnJSGetUserTempIID() {
		String urlFormate = "javascript:callbackClientGetUserTempIID('%s')";
		String tempIID = UIAplication.getInstance().getUserTempIID();

		UIAplication.getInstance().setUserTempIID(tempIID);
		final String callJs = String.format(urlFormate, tempIID);

		mWebView.post(new Runnable() {
			public void run() {
				mWebView.loadUrl(callJs);
			}
		});
	}

	/** web视图设置用户临时IID。 参：String:UserTempIID-用户临时IID */
	@JavascriptInterface
	public void OnJSSetTempIID(String tempIID) {
		UIAplication.getInstance().setUserTempIID(tempIID);
	}

	/** 跳转至Native指定页面。 例：OnJSOpenNativeActivity('HomeActivity') */
	@JavascriptInterface
	public void OnJSOpenNativeActivity(String activityName) {
		// The name is resolved only inside com.iflytek.tour.activity, so 'HomeActivity' loads
		// com.iflytek.tour.activity.HomeActivity. An unknown class, or an activity that cannot be
		// started, lands in the catch and shows a toast.
		String activityFullName = "com.iflytek.tour.activity." + activityName;
		try {
			Class<?> activity = Class.forName(activityFullName);
			Intent intent = new Intent();
			intent.setClass(mContext, activity);
			mContext.startActivity(intent);
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(mContext, "未找到相关页面");
		}
	}

	/** 跳转至Native指定页面。 例：OnJSOpenActivity('setting') */
	@JavascriptInterface
	public void OnJSOpenActivity(String activityType) {
		Class<?> activity;
		// Only the keys "setting" and "about" are mapped. Any other key shows a toast and starts
		// nothing.
		if (activityType.equals("setting")) {
			activity = SettingActivity.class;
		} else if (activityType.equals("about")) {
			activity = AboutIflyotaActivity.class;
		} else {
			ToastUtil.show(mContext, "未找到相关页面");
			return;
		}
		Intent intent = new Intent();
		intent.setClass(mContext, activity);
		mContext.startActivity(intent);
	}

	/** 跳转至Native首页。 例：OnJSOpenHome() */
	@JavascriptInterface
	public void OnJSOpenHome() {
		Intent intent = new Intent();
		intent.setClass(mContext, IndexActivity.class);
		mContext.startActivity(intent);
	}

	/** 发起微信支付 */
	@JavascriptInterface
	public void OnJSWxPay(String partnerid, String prepayid,
			String packageValue, String noncestr, String timestamp, String sign) {
		((BaseActivity) mContext).setWXPayCallBack(callBack);
		// The callback is registered on the activity before payment starts, so the result that
		// activity receives reaches callBack below.
		TourUtil.startWXPayActivity(mContext, partnerid, prepayid,
				packageValue, noncestr, timestamp, sign);
	}

	/** 打开第三方app */
	@JavascriptInterface
	public void OnJSOpenThirdAPP(String appIID, String appName,
			String packageName, String apkUrl) {
		try {
			// The work is handed to ApkUtil through newThreadExecuteStart, so the catch covers
			// only exceptions thrown before that call returns.
			new ApkUtil(mContext, appName, apkUrl, packageName, appIID)
					.newThreadExecuteStart();
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(mContext, "打开[" + appName + "]异常");
		}
	}

	/** 支付结果回调函数 */
	private WXPayCallBack callBack = new WXPayCallBack() {

		@Override
		public void wxPayCallBack(int errCode, String errStr) {
			String payResult = "";
			// Maps the WeChat pay code to text: 0 is success, -1 shows errStr, -2 is a user
			// cancel, and any other code is reported as unknown. The text is printed and toasted,
			// not sent to the page.
			switch (errCode) {
			case 0:
				payResult = "支付成功";
				break;
			case -1:
				payResult = errStr;
				break;
			case -2:
				payResult = "用户取消";
				break;
			default:
				payResult = "未知错误";
				break;
			}
			System.out.println("微信支付结果：" + payResult);
			ToastUtil.show(mContext, "微信支付结果：" + payResult);
		}
	};

	/** 用带有返回按钮的webview打开新页面并关闭当前页面 */
	@JavascriptInterface
	public void OnJSOpenUrlWithClose(String url, String title) {
		Intent intent = new Intent();
		intent.putExtra("WAP_URL", url);
		intent.putExtra("WAP_TITLE", title);
		intent.setClass(mContext, WapWithBackActivity.class);
		// Also passes WAP_TITLE. The current activity finishes right after the start, unlike
		// OnJSOpenUrlWithCloseFirst, which leaves it open.
		mContext.startActivity(intent);
		((Activity) mContext).finish();
	}

	/** 用带有返回按钮的webview打开新页(并不关闭当前页) */
	@JavascriptInterface
	public void OnJSOpenUrlWithCloseFirst(String url, String title) {
		Intent intent = new Intent();
		intent.putExtra("WAP_URL", url);
		intent.putExtra("WAP_TITLE", title);
		intent.setClass(mContext, WapWithBackActivity.class);
		mContext.startActivity(intent);
	}

	/** 电话拨打 */
	@JavascriptInterface
	public void OnJSDialTel(String tel) {
		try {
			// Empty or null numbers, and numbers that fail both the mobile and the fixed-line
			// checks, only show a toast.
			if (TextUtils.isEmpty(tel)) {
				ToastUtil.show(mContext, "电话号码不可为空");
			} else if (RegexUtil.checkMobile(tel) || RegexUtil.checkPhone(tel)) {
				// ACTION_DIAL opens the dialer with the number filled in and does not place the
				// call. NEW_TASK lets the start work from any context.
				Intent intent = new Intent(Intent.ACTION_DIAL,
						Uri.parse("tel:" + tel));
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				mContext.startActivity(intent);
			} else {
				ToastUtil.show(mContext, "电话号码格式错误");
			}
		} catch (Exception e) {
			e.printStackTrace();
			ToastUtil.show(mContext, "拨打电话[" + tel
					+ "]异常，请查看应用拨打电话权限是否开启！");
		}
	}

	/** 第三方登录 */
	@JavascriptInterface
	public void OnJSThirdLogin(String type) {
		// An empty type is ignored with no feedback to the page.
		if (!TextUtils.isEmpty(type)) {
			((BaseActivity) mContext).thirdLogin(type,
					new ThirdAppLoginCallBack() {

						@Override
						public void callBackSuccess(ThirdAppUserInfo userInfo) {
							System.out.println("用户信息：" + userInfo.toString());
							// Both values go through escapeJsString, so quotes or backslashes in a
							// nickname cannot end the single-quoted JS arguments.
							String urlFormate = "javascript:callbackClientThirdLogin('%s','%s')";
							final String callJs = String.format(urlFormate,
									escapeJsString(userInfo.getUserID()),
									escapeJsString(userInfo.getUserNickName()));
							// Posted so loadUrl runs on the WebView's thread, whatever thread
							// delivered the login result.
							mWebView.post(new Runnable() {
								public void run() {
									mWebView.loadUrl(callJs);
								}
							});
						}

						@Override
						public void callBackFaild(String errorMsg) {
							// Failures are only printed; the page gets no callback.
							System.out.println(errorMsg);
						}
					});
		}
	}

	/** 将文本转义为可放入JS单引号字符串中的形式 */
	private static String escapeJsString(String value) {
		// String.valueOf turns null into "null", whose letters are then kept as they are.
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c)) {
				sb.append(c);
			} else {
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		return sb.toString();
	}

	/** 打开地图并打点,需经纬度信息 */
	@JavascriptInterface
	public void OnJSOpenMap(String x, String y) {
		// The page passes longitude as x and latitude as y. They are swapped here to match
		// startMapActivity's latitude-then-longitude order.
		double mLat = Double.valueOf(y);
		double mLon = Double.valueOf(x);

		TourUtil.startMapActivity(mContext, mLat, mLon);
	}

	/** 缓存最后消息的编号和时间 */
	@JavascriptInterface
	public void OnJSSaveLastNews(String newsIID, String newsCreateTime) {
		// key-value 保存最后一条新消息IID

		// 比较NoticeTime的大小，more->true save、less->false continue
		try {
			String lastNoticeTime = UIAplication.getInstance()
					.getLastNoticeTime();

			// With nothing stored yet, the first notice is saved as is, without parsing its time.
			if (TextUtils.isEmpty(lastNoticeTime)) {
				UIAplication.getInstance().saveLastNoticeID(newsIID);
				UIAplication.getInstance().saveLastNoticeTime(newsCreateTime);

			} else {
				Date datel = FormatUtil.dateStrToDate(lastNoticeTime);
				Date dater = FormatUtil.dateStrToDate(newsCreateTime);
				// Only a strictly later time replaces the stored notice. An equal or older time
				// leaves both ID and time unchanged.
				if (dater.compareTo(datel) > 0) {
					UIAplication.getInstance().saveLastNoticeID(newsIID);
					UIAplication.getInstance().saveLastNoticeTime(newsCreateTime);
				}
			}
		} catch (Exception e) {
			// Parse failures and other errors are logged, and the stored values stay as they were.
			Log.i(TAG, e.getMessage());
		}
	}

	/** 首页搜索处理 */
	@JavascriptInterface
	public void OnJSIndexHomeSearch(String txt) {
		// 关闭输入法
		SystemUtil.hideSoftInput((Activity) mContext);

		// The keyboard is hidden first, even when the text is empty. Non-empty text opens
		// SpeechActivity with an empty list and the string "IndexHomeFragment".
		if (!TextUtils.isEmpty(txt)) {
			SpeechActivity.pop(mContext, txt, new ArrayList<>(),
					"IndexHomeFragment");
		} else {
			ToastUtil.show(mContext, "查询内容不可为空");
		}
	}

}
