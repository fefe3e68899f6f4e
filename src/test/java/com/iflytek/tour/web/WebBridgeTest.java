/*
 * Opens in-app web screens under Robolectric and calls the JavaScript bridge objects directly, the
 * way a page would. openPage builds WapWebActivity and returns the object registered as "tour".
 * Bridge answers go back as javascript: URLs, which lastJs reads after idling the main looper. The
 * Android-bridge tests use WebView_EmptyActivtiy and fire onPageFinished by hand. Tests that
 * change System.out or the WeChat answer restore them in finally blocks.
 */
package com.iflytek.tour.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import com.iflytek.tour.R;
import com.iflytek.tour.activity.AboutIflyotaActivity;
import com.iflytek.tour.activity.WapActivity;
import com.iflytek.tour.activity.WapNetErrorActivity;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.PayActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.web.utils.BindJSUtil;
import com.iflytek.tour.wxapi.WXPayActivity;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/** In-app web pages and what a page asks through the `tour` and `Android` bridges. */
@RunWith(RobolectricTestRunner.class)
public class WebBridgeTest {
	/**
	 * openPage sets this field and lastJs reads it, so lastJs must follow an openPage in the same
	 * test.
	 */
	private WapWebActivity page;

	private BindJSUtil openPage(String url) {
		Intent i = new Intent(RuntimeEnvironment.getApplication(), WapWebActivity.class).putExtra(WapWebActivity.KEY_URL, url);
		page = Robolectric.buildActivity(WapWebActivity.class, i).setup().get();
		// The bridge object comes from the shadow WebView, so tests call its methods directly
		// without running any script.
		return (BindJSUtil) shadowOf(web(page, R.id.tourapp_wap_web)).getJavascriptInterface("tour");
	}

	private static WebView web(Activity a, int id) { return (WebView) a.findViewById(id); }

	private String lastJs() {
		// Bridge calls post their JavaScript to the main thread, so idling first makes the last
		// loaded URL the answer rather than the page itself.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(web(page, R.id.tourapp_wap_web)).getLastLoadedUrl();
	}

	@Test public void wapWebActivityLoadsItsFindUrl() {
		openPage("www.tour-portal.example/find/1.html");
		assertEquals("http://www.tour-portal.example/find/1.html", lastJs());
	}

	@Test public void volumeKeyLeavesTheWebPageOpen() {
		openPage("www.tour-portal.example/find/1.html");
		page.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
		assertFalse(page.isFinishing());
	}

	@Test public void pageLoginIsTheAppsUserAndLogoutFallsBackToTheTempId() {
		BindJSUtil tour = openPage("http://www.tour-portal.example/login.html");
		assertTrue(tour.OnJSLogin("U7", "张三", "zhangsan", "13800000000", "http://img/1.png", "小张"));
		UIAplication app = UIAplication.getInstance();
		assertEquals("U7", app.getUserId_2());
		assertEquals("zhangsan", app.getUserAccount());
		tour.OnJSGetUserIID();
		// The second callback argument is '0' for a logged-in user id and '1' for a temporary id,
		// as the two checks show.
		assertEquals("javascript:callbackClientGetUserIID('U7','0')", lastJs());
		assertTrue(tour.OnJSLoginOut());
		assertEquals("", app.getUserId_2());
		// After logout only the temporary id is left, so the next query answers with it.
		tour.OnJSSetTempIID("T9");
		tour.OnJSGetUserIID();
		assertEquals("javascript:callbackClientGetUserIID('T9','1')", lastJs());
	}

	@Test public void pageOpensUrlsAboutScreenAndMap() {
		BindJSUtil tour = openPage("http://www.tour-portal.example/home.html");
		ShadowActivity s = shadowOf(page);
		tour.OnJSOpen("http://www.tour-portal.example/a.html");
		Intent next = s.getNextStartedActivity();
		assertEquals(WapActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("http://www.tour-portal.example/a.html", next.getStringExtra(WapActivity.KEY_URL));
		tour.OnJSOpenActivity("about");
		assertEquals(AboutIflyotaActivity.class.getName(), s.getNextStartedActivity().getComponent().getClassName());
		tour.OnJSOpenActivity("nowhere");
		// An unknown screen name starts nothing and shows a toast instead.
		assertNull(s.getNextStartedActivity());
		assertEquals("未找到相关页面", ShadowToast.getTextOfLatestToast());
		// The bridge takes longitude first, while the intent stores latitude and longitude as
		// separate extras.
		tour.OnJSOpenMap("117.2272", "31.8206");
		next = s.getNextStartedActivity();
		assertEquals("com.iflytek.tour.activity.MapRouteActivity", next.getComponent().getClassName());
		assertEquals(31.8206, next.getDoubleExtra("KEY_ENDPOINT_LAT", 0), 1e-9);
		assertEquals(117.2272, next.getDoubleExtra("KEY_ENDPOINT_LON", 0), 1e-9);
	}

	@Test public void pageKeepsTheNewestNewsAndDialsOnlyPhoneNumbers() {
		BindJSUtil tour = openPage("http://www.tour-portal.example/news.html");
		UIAplication app = UIAplication.getInstance();
		// Only a newer time replaces the saved item: saving the earlier N1 afterwards leaves N2,
		// and the later N3 replaces it.
		tour.OnJSSaveLastNews("N2", "2026-01-02 10:00:00");
		tour.OnJSSaveLastNews("N1", "2026-01-01 10:00:00");
		assertEquals("N2", app.getLastNoticeID());
		tour.OnJSSaveLastNews("N3", "2026-01-03 08:00:00");
		assertEquals("N3", app.getLastNoticeID());
		// A number containing letters is refused with a toast and no dial intent; digits alone
		// produce a tel: URI.
		tour.OnJSDialTel("12ab");
		assertEquals("电话号码格式错误", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(page).getNextStartedActivity());
		tour.OnJSDialTel("13800000000");
		assertEquals("tel:13800000000", shadowOf(page).getNextStartedActivity().getData().toString());
	}

	@Test public void qqLoginRefusedByTheStandInLogsNobodyIn() throws Exception {
		BindJSUtil tour = openPage("http://www.tour-portal.example/login.html");
		// The QQ refusal is reported on standard output, so the test captures that stream, and
		// finally restores the old one even if the call throws.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream old = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			tour.OnJSThirdLogin("qq");
			shadowOf(Looper.getMainLooper()).idle();
		} finally {
			System.setOut(old);
		}
		assertTrue(out.toString("UTF-8").contains("qq授权失败：本机没有QQ登录服务"));
		// The page stays on the login URL because no login callback was loaded.
		assertEquals("http://www.tour-portal.example/login.html", lastJs());
		assertEquals("", UIAplication.getInstance().getUserId_2());
	}

	@Test public void wechatPayFromAPageTellsThePageWhatWeChatAnswered() {
		BindJSUtil tour = openPage("http://www.tour-portal.example/pay.html");
		// The false pass checks the cancelled case, then true checks the paid case; answerPaid
		// sets what the WeChat API reports, and finally resets it so later tests start unpaid.
		for (boolean paid : new boolean[] { false, true }) {
			WXAPIFactory.answerPaid(paid);
			try {
				tour.OnJSWxPay("P1", "PRE1", "Sign=WXPay", "n0", "1700000000", "S1");
				ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
				assertEquals(1000, pay.requestCode);
				assertEquals("PRE1", pay.intent.getStringExtra(WXPayActivity.KEY_PREPAYID));
				WXPayActivity wx = Robolectric.buildActivity(WXPayActivity.class, pay.intent).setup().get();
				shadowOf(Looper.getMainLooper()).idle();
				// WXPayActivity finishes once it has its answer; its result intent is then handed
				// back to the page, which turns it into the toast.
				assertTrue(wx.isFinishing());
				shadowOf(page).receiveResult(pay.intent, Activity.RESULT_OK, shadowOf(wx).getResultIntent());
				assertEquals(paid ? "微信支付结果：支付成功" : "微信支付结果：用户取消", ShadowToast.getTextOfLatestToast());
			} finally {
				WXAPIFactory.answerPaid(false);
			}
		}
	}

	@Test public void offlineWapScreenShowsTheNetErrorPage() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Both Wi-Fi and mobile are marked disconnected, so the screen sees no network of either
		// kind.
		for (int type : new int[] { ConnectivityManager.TYPE_WIFI, ConnectivityManager.TYPE_MOBILE })
			shadowOf(cm).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
		Intent i = new Intent(RuntimeEnvironment.getApplication(), WapActivity.class).putExtra(WapActivity.KEY_URL, "www.tour-portal.example/a.html");
		WapActivity wap = Robolectric.buildActivity(WapActivity.class, i).setup().get();
		// When offline, WapActivity finishes at once and starts the error screen, which loads the
		// bundled 500 page.
		assertTrue(wap.isFinishing());
		Intent next = shadowOf(wap).getNextStartedActivity();
		assertEquals(WapNetErrorActivity.class.getName(), next.getComponent().getClassName());
		WapNetErrorActivity err = Robolectric.buildActivity(WapNetErrorActivity.class, next).setup().get();
		assertEquals("file:///android_asset/web/500.html", shadowOf(web(err, R.id.tourapp_wap_web)).getLastLoadedUrl());
	}

	private WebView emptyPage(String weburl) {
		// The path travels in the "weburl" extra, and the screen puts the portal base in front of
		// it.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), WebView_EmptyActivtiy.class).putExtra("weburl", weburl);
		return web(Robolectric.buildActivity(WebView_EmptyActivtiy.class, i).setup().get(), R.id.webview);
	}

	private static String finished(WebView w) {
		// onPageFinished is called by hand with the current URL; the client answers by loading a
		// javascript: call, which becomes the new last URL and is returned.
		shadowOf(w).getWebViewClient().onPageFinished(w, shadowOf(w).getLastLoadedUrl());
		return shadowOf(w).getLastLoadedUrl();
	}

	@Test public void portalPageLoadsItsPathAndIsToldTheUser() {
		WebView w = emptyPage("specialty/list.aspx");
		assertEquals("http://www.tour-portal.example/Trip.WebApp/parts/specialty/list.aspx", shadowOf(w).getLastLoadedUrl());
		// With no user saved, the hook sends the logout call; after saveUserIID the same hook
		// sends the login call with that id.
		assertEquals("javascript:OnAndroidLogout()", finished(w));
		UIAplication.getInstance().saveUserIID("U7");
		assertEquals("javascript:OnAndroidLogin('U7')", finished(w));
	}

	@Test public void portalPayStartsPayActivityWithTheOrder() throws Exception {
		WebView w = emptyPage("specialty/order.aspx?source=shoppingcar");
		finished(w);
		Object android = shadowOf(w).getJavascriptInterface("Android");
		// The bridge's class is not named here, so the method is found by name and its six String
		// parameters; setAccessible lets invoke work even when that class is not public.
		Method pay = android.getClass().getMethod("OnJSPay", String.class, String.class, String.class, String.class, String.class, String.class);
		pay.setAccessible(true);
		pay.invoke(android, "SO1001", "88.00", "{\"list\":[{\"name\":\"黄山毛峰\",\"intro\":\"250g\",\"price\":\"44\",\"count\":\"2\"}]}", "0", "OIID1", "10");
		// The pay screen is started from the application context, so the application's shadow
		// holds the intent.
		Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(PayActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("SO1001", next.getStringExtra("OEDER_NUMBER"));
		assertEquals("88.00", next.getStringExtra("ORDER_MONEY"));
		// The JSON list with one product becomes a one-element list extra.
		assertEquals(1, ((List<?>) next.getSerializableExtra("LIST_PROINFO")).size());
	}
}
