/*
 * Robolectric tests that build real activities and widgets and drive them through clicks and page
 * changes. They cover the first-start guide pager and its dot indicator, the about screen's update
 * flow when the download cannot complete, and a popup list that reports the tapped entry through
 * its listener. Shared preferences under "iflytour" carry state into and out of the screens.
 */
package com.iflytek.tour.web;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static tourservice.TourServerRule.waitFor;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.iflytek.tour.ICustomPopWindowListener;
import com.iflytek.tour.R;
import com.iflytek.tour.activity.AboutIflyotaActivity;
import com.iflytek.tour.activity.FirstOpenActivity;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.widget.CustomPopupWindows;

/** Old screens brought into the build: the first-start guide, the about screen's update and the list popup. */
@RunWith(RobolectricTestRunner.class)
public class WebOldScreensTest {

	@Test public void guideShowsFourPagesAndEnterOpensTheMainScreen() {
		FirstOpenActivity guide = Robolectric.buildActivity(FirstOpenActivity.class).setup().get();
		ViewPager pager = (ViewPager) guide.findViewById(R.id.firstguide_pager);
		LinearLayout dots = (LinearLayout) guide.findViewById(R.id.pager_layout_point);
		// The pager and the dot row must agree, with one dot per guide page.
		assertEquals(4, pager.getAdapter().getCount());
		assertEquals(4, dots.getChildCount());
		// Before any paging, page 0 is current, so its dot has the wide 30 width.
		assertEquals(30, dots.getChildAt(0).getLayoutParams().width);
		pager.setCurrentItem(1);
		// The enter layout stays hidden on pages before the last.
		assertEquals(View.GONE, guide.findViewById(R.id.pager_layout_enter).getVisibility());
		pager.setCurrentItem(3);
		// Moving to page 3, the last of four, widens its dot to 30 and shrinks the dot of page 0
		// back to 8.
		assertEquals(30, dots.getChildAt(3).getLayoutParams().width);
		assertEquals(8, dots.getChildAt(0).getLayoutParams().width);
		assertEquals(View.VISIBLE, guide.findViewById(R.id.pager_layout_enter).getVisibility());
		guide.findViewById(R.id.pager_btn_enter).performClick();
		// Pressing enter both starts the main screen and finishes the guide.
		assertEquals(IndexActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
		assertTrue(guide.isFinishing());
		// The first-start flag is stored as the string "false", not a boolean, and the empty
		// default makes a missing key fail the check.
		assertEquals("false", RuntimeEnvironment.getApplication().getSharedPreferences("iflytour", Context.MODE_PRIVATE).getString("OPENAPP_ISFIRST", ""));
	}

	@Test public void aFailedUpdateDownloadClosesItsProgressAndSaysSo() {
		// Preferences are written before the activity is built, so the about screen finds a
		// pending version 2.0 with a download address; commit writes them synchronously.
		RuntimeEnvironment.getApplication().getSharedPreferences("iflytour", Context.MODE_PRIVATE).edit().putString("NEWVERSION_ISHAVE", "true")
				.putString("NEWVERSION_VERSION", "2.0").putString("NEWVERSION_LOADURL", "http://www.tourservice.example/none.apk").commit();
		AboutIflyotaActivity about = Robolectric.buildActivity(AboutIflyotaActivity.class).setup().get();
		about.findViewById(R.id.iflyota_layout_virsonupdate).performClick();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// After the confirmation is accepted, the newest dialog is the download progress dialog,
		// not the confirmation.
		Dialog progress = ShadowDialog.getLatestDialog();
		assertTrue(progress.isShowing());
		// waitFor polls until the download attempt has closed the progress dialog, and only then
		// is the failure toast expected.
		waitFor(() -> !progress.isShowing());
		assertEquals("下载失败", ShadowToast.getTextOfLatestToast());
	}

	@Test public void popupListsItsItemsAndHandsBackTheTappedOne() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		// Two slots capture what the listener receives: the key first, then the value.
		final String[] picked = new String[2];
		CustomPopupWindows pop = new CustomPopupWindows(host, new ICustomPopWindowListener() {
			public void callbackCustomMethod(String key, String value) { picked[0] = key; picked[1] = value; }
		}, "选择城市", new String[] { "合肥", "黄山", "芜湖" });
		pop.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
		ListView list = (ListView) pop.getContentView().findViewById(R.id.custompopwindow_list);
		assertEquals(3, list.getAdapter().getCount());
		// Passing null as the recycled view makes the adapter build a fresh row for position 1.
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("黄山", ((TextView) row.findViewById(R.id.custompopwindow_item_txt)).getText().toString());
		// Position and id are both 1, which is the middle entry.
		list.performItemClick(row, 1, 1);
		// The key handed back is the popup's title, and the value is the tapped item's text.
		assertArrayEquals(new String[] { "选择城市", "黄山" }, picked);
		// Picking an item also dismisses the popup.
		assertFalse(pop.isShowing());
	}
}
