/*
 * Follows a web page's map link into the route screen and then into navigation. startMapActivity
 * queues an intent, and the test builds the route screen from it. Idling the main looper lets the
 * planning results reach the labels. The navigation button's intent then builds the navigation
 * screen, and the test inspects the navigation engine both screens share.
 */
package com.iflytek.tour.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.amap.api.navi.AMapNavi;
import com.iflytek.tour.R;
import com.iflytek.tour.activity.MapNaviActivity;
import com.iflytek.tour.activity.MapRouteActivity;
import com.iflytek.tour.utils.TourUtil;

/** The old route screen opened from a web page's map link, and its navigation screen. */
@RunWith(RobolectricTestRunner.class)
public class MapRouteTest {

	@Test public void mapLinkPlansAWalkFromTheFixAndNavigationRidesIt() {
		Activity page = Robolectric.buildActivity(Activity.class).setup().get();
		// Latitude comes first, then longitude; the captured intent carries them into
		// MapRouteActivity.
		TourUtil.startMapActivity(page, 29.7181, 118.3371);
		Intent intent = shadowOf(page).getNextStartedActivity();
		MapRouteActivity route = Robolectric.buildActivity(MapRouteActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// stand-in fix 31.8206,117.2272 to 29.7181,118.3371: about 256 km, walked at 5 km/h
		assertEquals("大约256.71公里", ((TextView) route.findViewById(R.id.map_route_txt_dis)).getText().toString());
		// 256.71 km at 5 km/h is 51.34 hours, shown as 51 hours 20 minutes.
		assertEquals("大约51小时20分", ((TextView) route.findViewById(R.id.map_route_txt_time)).getText().toString());

		route.findViewById(R.id.map_route_btn_nav).performClick();
		Intent navi = shadowOf(route).getNextStartedActivity();
		assertEquals(MapNaviActivity.class.getName(), navi.getComponent().getClassName());
		Robolectric.buildActivity(MapNaviActivity.class, navi).setup();
		shadowOf(Looper.getMainLooper()).idle();
		AMapNavi engine = AMapNavi.getInstance(route);
		assertEquals(AMapNavi.EmulatorNaviMode, engine.naviMode);
		// The engine's path is the same 256708 m walk, allowing 10 m either way.
		assertEquals(256708, engine.getNaviPath().getAllLength(), 10);
	}
}
