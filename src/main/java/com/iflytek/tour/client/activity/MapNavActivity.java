/*
 * Launches and hosts the navigation screen: pop starts the activity with an isemulator flag, and
 * getFragment passes the same extras on to a new MapNavFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.MapNavFragment;

public class MapNavActivity extends FragPlaceHolderActivity {

	public static void pop(Context context, boolean isEmulator) {
		Intent intent = new Intent(context, MapNavActivity.class);
		Bundle bundle = new Bundle();
		// MapBaseActivity passes true here.
		bundle.putBoolean("isemulator", isEmulator);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		MapNavFragment frag = new MapNavFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
