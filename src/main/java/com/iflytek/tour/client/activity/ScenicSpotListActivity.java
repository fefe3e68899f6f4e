/*
 * Lists scenic spots for a theme: pop puts the theme string under KEY_THEME in the intent, and
 * getFragment hands those extras to a ScenicSpotListFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ScenicSpotListFragment;

public class ScenicSpotListActivity extends FragPlaceHolderActivity {
	public static void pop(Context context, String theme) {
		Intent intent = new Intent(context, ScenicSpotListActivity.class);
		Bundle bundle = new Bundle();
		// A null theme is stored as null under the key.
		bundle.putString("KEY_THEME", theme);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		ScenicSpotListFragment frag = new ScenicSpotListFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
