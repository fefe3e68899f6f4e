/*
 * Opens the map screen the way the scenic spot screen does and checks routes planned from the
 * device fix. Driving is the default; the walk and bus buttons replan, and the step list and
 * navigation screens they start are built from captured intents. The main looper is idled after
 * each step so planning callbacks land before labels are read. The last test covers the separate
 * markers map, fed from MapPostionModel.
 */
package com.iflytek.tour.map;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.navi.AMapNavi;
import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.BasicMapActivity;
import com.iflytek.tour.client.activity.MapBaseActivity;
import com.iflytek.tour.client.activity.MapNavActivity;
import com.iflytek.tour.client.activity.MapPathStepActivity;
import com.iflytek.tour.map.utils.MapPostionModel;

/** The map screen (drive, walk, bus routes from the stand-in fix), its step list, navigation, and the markers map. */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

	/** As the scenic spot screen opens it: longitude in X, latitude in Y. */
	private MapBaseActivity openScenicMap() {
		// The intent only needs a context to name the target class, so an unstarted activity is
		// enough.
		Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), MapBaseActivity.class);
		intent.putExtra("KEY_ENDPOINT_X", 118.3371);
		intent.putExtra("KEY_ENDPOINT_Y", 29.7181);
		intent.putExtra("KEY_ENDPOINT_NAME", "黄山风景区");
		intent.putExtra("KEY_SEARCH_TYPE", "景点");
		MapBaseActivity map = Robolectric.buildActivity(MapBaseActivity.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return map;
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test public void scenicSpotMapPlansADriveFromTheFix() {
		MapBaseActivity map = openScenicMap();
		// stand-in fix 31.8206,117.2272 to 29.7181,118.3371: 256708 m at 40 km/h
		assertEquals("大约256.71公里", text(map, R.id.txt_path_alldis));
		// 256.708 km at 40 km/h is 6.42 hours, shown as 6 hours 25 minutes.
		assertEquals("大约6小时25分", text(map, R.id.txt_path_alltime));
		assertEquals(1, ((MapView) map.findViewById(R.id.map)).getMap().polylines.size());
	}

	@Test public void busChosenBeforeTheFirstFixListsStepsInTheFixCity() {
		// The property is set only while the screen opens, so the screen starts without a fix;
		// clearing it before the bus button lets the next location request succeed.
		System.setProperty("stub.location", "no fix");
		MapBaseActivity map = openScenicMap();
		System.clearProperty("stub.location");
		// Bus is chosen while there is still no fix, so the city named in the steps can only come
		// from the later fix.
		map.findViewById(R.id.imgbtn_bus).performClick();
		AMap aMap = ((MapView) map.findViewById(R.id.map)).getMap();
		aMap.setMyLocationEnabled(false); // the locate button: a new fix
		aMap.setMyLocationEnabled(true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, map.findViewById(R.id.btn_linedetail).getVisibility());
		map.findViewById(R.id.btn_linedetail).performClick();
		Intent next = shadowOf(map).getNextStartedActivity();
		MapPathStepActivity steps = Robolectric.buildActivity(MapPathStepActivity.class, next).setup().get();
		ListView list = (ListView) steps.findViewById(R.id.list_map_path);
		// The route has three rows; row 1 is the bus ride, named after the fix's city, with its
		// stops given as coordinates.
		assertEquals(3, list.getAdapter().getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("合肥市公交(31.8206,117.2272站-29.7181,118.3371站)", text(row, R.id.txt_stepName));
		assertEquals("31.8206,117.2272站上车   29.7181,118.3371站下车", text(row, R.id.txt_stepContext));
	}

	/**
	 * This overload reads a row view, which is not an activity.
	 */
	private static String text(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test public void walkRouteOpensEmulatorNavigation() {
		MapBaseActivity map = openScenicMap();
		map.findViewById(R.id.imgbtn_walk).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Walk mode keeps the same distance but uses walking speed, hence 51 hours 20 minutes.
		assertEquals("大约51小时20分", text(map, R.id.txt_path_alltime));
		map.findViewById(R.id.btn_nav).performClick();
		Intent next = shadowOf(map).getNextStartedActivity();
		assertEquals(MapNavActivity.class.getName(), next.getComponent().getClassName());
		MapNavActivity nav = Robolectric.buildActivity(MapNavActivity.class, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AMapNavi.EmulatorNaviMode, AMapNavi.getInstance(nav).naviMode);
	}

	@Test public void placesListShowsOneMarkerEach() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		BasicMapActivity.pop(host, MapPostionModel.getList());
		BasicMapActivity map = Robolectric.buildActivity(BasicMapActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
		AMap aMap = ((MapView) map.findViewById(R.id.basic_map)).getMap();
		// One marker is drawn per place in the list, three in all.
		assertEquals(3, aMap.markers.size());
		assertEquals("龙华食府", aMap.markers.get(1).getTitle());
		assertEquals(29.724910, aMap.markers.get(1).getPosition().latitude, 1e-6);
	}
}
