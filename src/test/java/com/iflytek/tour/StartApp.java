/*
 * Drives the app's start-up in one Robolectric test. The splash activity is built and its start
 * button clicked, and the activity that click launches is built from the recorded intent. After
 * the main looper has run for about five seconds, show draws each activity's window into a bitmap
 * and saves it. It then walks the view tree through collect to list the visible texts.
 */
package com.iflytek.tour;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

import com.iflytek.tour.client.activity.SplashActivity;

import tourservice.TourServerRule;

/**
 * Starts the app under Robolectric against the tour service replacement: Application, splash, the start tap, the main
 * screen. Writes a PNG of each screen to target/screens/ and prints the texts shown.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
	@Rule public TourServerRule server = new TourServerRule();

	@Test public void start() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		show("1-splash", splash);
		splash.findViewById(R.id.btn_start).performClick();
		Intent next = shadowOf(splash).getNextStartedActivity();
		// The next activity's class comes from the intent's component name, so the test follows
		// whatever screen the splash actually starts. The same intent is passed on so its extras
		// arrive too.
		Activity index = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		// Fifty rounds of idle plus a 100 ms sleep give background loads about five seconds to
		// post their results back onto the main looper.
		for (int i = 0; i < 50; i++) { // the home page loads its data in the background
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(100);
		}
		show("2-main", index);
	}

	private static void show(String name, Activity activity) throws Exception {
		shadowOf(Looper.getMainLooper()).idle();
		View root = activity.getWindow().getDecorView();
		// Math.max keeps both sides at least 1, since createBitmap rejects a zero width or height
		// from a view that was never measured.
		Bitmap bm = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bm));
		File file = new File("target/screens/" + name + ".png");
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			bm.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		StringBuilder texts = new StringBuilder();
		collect(root, texts);
		System.out.println("== " + activity.getClass().getSimpleName() + " (" + file + ")" + texts);
	}

	private static void collect(View v, StringBuilder texts) {
		// An invisible or gone view returns before its children are visited, so a hidden container
		// hides the text of its whole subtree.
		if (v.getVisibility() != View.VISIBLE) return;
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) texts.append("\n  ").append(((TextView) v).getText());
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), texts);
	}
}
