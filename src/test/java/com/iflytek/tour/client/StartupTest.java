/*
 * Checks the app's start-up under Robolectric with the server rule. It covers the splash screen
 * starting the news service and the main screen, settings and the ID card kept across a new
 * Application object, the main screen's tabs and double back, and how a running main screen
 * handles a new intent depending on its data extra.
 */
package com.iflytek.tour.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import java.lang.reflect.Method;
import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.client.activity.NewsListActivity;
import com.iflytek.tour.client.activity.SplashActivity;
import com.iflytek.tour.client.fragment.IndexFindFragment;
import com.iflytek.tour.client.fragment.IndexPersonCenterFragment;
import com.iflytek.tour.client.fragment.IndexThemeTravelFragment;
import com.iflytek.tour.client.service.NewsService;

import tourservice.TourServerRule;

/** Start of the app: Application, splash, main screen tabs, leaving. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {
	@Rule public TourServerRule server = new TourServerRule();

	@Test public void splashStartsNewsServiceAndStartTapOpensMainScreen() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Robolectric records started services instead of running them, so the splash is checked
		// by the component it asked for.
		assertEquals(NewsService.class.getName(), shadowOf(splash).getNextStartedService().getComponent().getClassName());
		splash.findViewById(R.id.btn_start).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		// The splash must finish itself after starting the main screen.
		assertTrue(splash.isFinishing());
	}

	@Test public void savedSwitchesAndIdCardSurviveARestart() throws Exception {
		UIAplication app = UIAplication.getInstance();
		app.saveRingStatus("yes");
		app.saveVibrateStatus("yes");
		app.saveAllStatus("no");
		app.saveIsCreateNotice("1");
		app.saveUserIDCard("340102199001011234");
		String stored = RuntimeEnvironment.getApplication()
				.getSharedPreferences("iflytour", Context.MODE_PRIVATE).getString("USER_IDCARD", "");
		// Under USER_IDCARD in the iflytour preferences, the ID card must not be stored as the
		// plain number.
		assertNotEquals("340102199001011234", stored);
		// A new UIAplication is attached to the same base context through the protected
		// attachBaseContext via reflection. Its onCreate must then reload every saved value.
		UIAplication restarted = new UIAplication();
		Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
		attach.setAccessible(true);
		attach.invoke(restarted, RuntimeEnvironment.getApplication().getBaseContext());
		restarted.onCreate();
		assertEquals("yes", restarted.getRingStatus());
		assertEquals("yes", restarted.getVibrateStatus());
		assertEquals("no", restarted.getAll());
		assertEquals("1", restarted.getIsCreateNotice());
		// The ID card reads back as the plain number, even though it is not stored that way.
		assertEquals("340102199001011234", restarted.getUserIDCard());
	}

	@Test public void tabButtonsShowTheirFragmentsAndBackTwiceLeaves() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		int[] tabs = { R.id.index_rb_find, R.id.index_rb_themetravel, R.id.index_rb_personcenter };
		Class<?>[] shown = { IndexFindFragment.class, IndexThemeTravelFragment.class, IndexPersonCenterFragment.class };
		for (int i = 0; i < tabs.length; i++) {
			index.findViewById(tabs[i]).performClick();
			// Fragment changes are applied on the main looper, so it is idled before the current
			// fragment is checked.
			shadowOf(android.os.Looper.getMainLooper()).idle();
			assertEquals(shown[i], index.GetCurrentFragment().getClass());
			assertTrue(index.GetCurrentFragment().isVisible());
		}
		// The first back must not finish the screen. The second, sent right after, must.
		index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(index.isFinishing());
		index.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(index.isFinishing());
	}

	@Test public void reachingTheRunningMainScreenOpensTheNewsListOnlyForNews() {
		ActivityController<IndexActivity> c = Robolectric.buildActivity(IndexActivity.class).setup();
		c.newIntent(new Intent(c.get(), IndexActivity.class)); // as a page's OnJSOpenHome starts it
		// An intent with no data extra starts nothing further.
		assertNull(shadowOf(c.get()).getNextStartedActivity());
		c.newIntent(new Intent(c.get(), IndexActivity.class).putExtra("data", "黄山风景区暑期延长开放时间")); // the news notification
		// With a data extra, as the news notification sends, the news list must be started.
		assertEquals(NewsListActivity.class.getName(), shadowOf(c.get()).getNextStartedActivity().getComponent().getClassName());
	}

	@Test public void mainScreenStartedWithOtherExtrasOpensWithoutTheNewsList() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class, new Intent().putExtra("from", "launcher")).setup().get();
		// An unrelated extra such as from must not open the news list.
		assertNull(shadowOf(index).getNextStartedActivity());
	}
}
