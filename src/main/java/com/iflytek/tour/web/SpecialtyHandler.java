/*
 * Hosts a tour-portal web page in a WebView and connects it to the app in both directions. The
 * constructor enables JavaScript, loads the page and exposes JavaScriptInterface to page script as
 * "Android". It then installs the page listeners and shows a loading dialog guarded by a 12-second
 * timer. When the page finishes loading, the dialog is closed and the stored user id is pushed
 * into the page through OnAndroidLogin, or OnAndroidLogout if there is none. Page script calls
 * back to save login details and broadcast them, close the activity, start payment or the shopping
 * cart, and check the network.
 */
package com.iflytek.tour.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.ShoppingCartActivity;
import com.iflytek.tour.speech.utils.JsonParserNoException;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.SimpleProduct;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("JavascriptInterface")
public class SpecialtyHandler {
	public WebView _mWebView;
	ProgressDialog _dialog;
	Activity _mActivity;
	Timer _timer;

	@SuppressLint("JavascriptInterface")
	public SpecialtyHandler(WebView pwebView, Context c, String strUrl) {
		_mWebView = pwebView;
		final WebSettings setting = pwebView.getSettings();
		// 使得 WebView 支持缩放
		setting.setSupportZoom(true);
		setting.setJavaScriptEnabled(true);
		pwebView.loadUrl("http://www.tour-portal.example/Trip.WebApp/parts/" + strUrl);
		pwebView.addJavascriptInterface(new JavaScriptInterface(c), "Android");
		this.BindWebEvent();

		_dialog = ProgressDialog.show(c, "", "加载中请稍等. . .");
		// c must be an Activity, because the cast throws otherwise. Both the timeout task and
		// OnJSBack finish this activity.
		_mActivity = (Activity) c;
		// 12秒后仍在加载则关闭对话框并结束页面
		_timer = new Timer();
		TimerTask tt = new TimerTask() {
			@Override
			public void run() {
				// The task cancels its own timer on its first run, so the 1 ms period never
				// repeats. If the dialog is still showing at 12 s, the load is treated as failed
				// and the activity is finished.
				_timer.cancel();
				_timer.purge();
				if (_dialog.isShowing()) {
					_dialog.dismiss();
					_mActivity.finish();
				}
			}
		};
		_timer.schedule(tt, 12000, 1);
	}

	private void BindWebEvent() {
		_mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView webView, String url) {
				// Closing the dialog here is what stops the timeout from finishing the activity,
				// because the timer task only acts while the dialog is showing.
				_dialog.dismiss();
				String userIID = UIAplication.getInstance().getUserId_2();
				// A null or empty id counts as logged out and takes the OnAndroidLogout branch.
				if (!(userIID == null || userIID.equals(""))) {
					_mWebView.loadUrl(String
							.format("javascript:OnAndroidLogin('" + userIID
									+ "')"));
				} else {
					_mWebView.loadUrl(String.format("javascript:OnAndroidLogout()"));
				}
			}
		});
		_mWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				Log.i("cs", "已经加载:" + progress + " %");
			}
		});
	}

	public void onKeyBack() {
		// Passes the back key to the page's OnAndroidKeyBack function; this method closes nothing
		// itself.
		_mWebView.loadUrl(String.format("javascript:OnAndroidKeyBack()"));
	}

	private class JavaScriptInterface {
		Context mContext;

		public JavaScriptInterface(Context c) {
			mContext = c;
		}

		@JavascriptInterface
		public void OnJSLogin(String userIID, String account, String nickName,
				String userName, String tel, String IDCard) {
			UIAplication.getInstance().saveUserNickName(nickName);
			UIAplication.getInstance().saveUserIID(userIID);
			UIAplication.getInstance().saveUserAccount(account);
			UIAplication.getInstance().saveUserName(userName);
			UIAplication.getInstance().saveUserPhone(tel);
			UIAplication.getInstance().saveUserIDCard(IDCard);

			// The display name falls back to the account when nickName is null or empty. For
			// example, nickName "" with account "abc" broadcasts "abc". All six values are saved
			// before the broadcast.
			String displayName = "";
			if (nickName == null || nickName.equals("")) {
				displayName = account;
			} else {
				displayName = nickName;
			}

			// The broadcast carries displayName under "data" and "login" under "type", with action
			// com.iflytek.action.broadcast.
			Intent intent = new Intent();
			intent.putExtra("data", displayName);
			intent.putExtra("type", "login");
			intent.setAction("com.iflytek.action.broadcast");
			mContext.sendBroadcast(intent);
		}

		@JavascriptInterface
		public void OnJSBack() {
			Activity activity = (Activity) mContext;
			activity.finish();
		}

		@SuppressWarnings("static-access")
		@JavascriptInterface
		public void OnJSPay(String orderNumber, String orderMoney,
				String jsonStrProducts, String cashBackTotal, String orderIID,
				String postage) {
			// js传过来的商品集合字符串
			try {
				// jsonStrProducts must be an object holding a "list" array of product objects. A
				// malformed string or a missing list skips the payment and only prints a stack
				// trace. Missing name, intro, price or count fields inside an item become empty
				// strings instead.
				JSONObject objProducts = new JSONObject(jsonStrProducts);
				// 商品集合对象
				JSONArray objArrayProducts = objProducts.getJSONArray("list");
				List<SimpleProduct> listProducts = new ArrayList<SimpleProduct>();
				for (int i = 0; i < objArrayProducts.length(); i++) {
					JSONObject obj = (JSONObject) objArrayProducts.get(i);
					SimpleProduct p = new SimpleProduct(
							JsonParserNoException.getString(obj, "name"),
							JsonParserNoException.getString(obj, "intro"),
							JsonParserNoException.getString(obj, "price"),
							JsonParserNoException.getString(obj, "count"));
					listProducts.add(p);
				}
				// Only reached after every item has parsed. The order fields are passed on
				// unchanged as strings.
				PayActivity.pop(mContext, orderNumber, orderMoney,
						listProducts, cashBackTotal, orderIID, postage);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		@JavascriptInterface
		public void OnJSGoShoppingCart() {
			ShoppingCartActivity.pop(mContext);
		}

		@JavascriptInterface
		public boolean OnJSCheckConnected() {
			// A false result also shows the network_error toast to the user.
			return ToastUtils.getIsNetwork(mContext);
		}
	}

}
