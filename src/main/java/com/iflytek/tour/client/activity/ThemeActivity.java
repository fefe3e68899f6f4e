/*
 * Opens a theme screen: pop stores the theme name under THEME_NAME in the intent, and getFragment
 * gives those extras to a ThemeFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ThemeFragment;

public class ThemeActivity extends FragPlaceHolderActivity {

	public static void pop(Context activity, String theme) {
		Intent intent = new Intent(activity, ThemeActivity.class);
		Bundle bundle = new Bundle();
		// A null theme is stored as null under this key.
		bundle.putString("THEME_NAME", theme);
		intent.putExtras(bundle);
		activity.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		ThemeFragment frag = new ThemeFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
