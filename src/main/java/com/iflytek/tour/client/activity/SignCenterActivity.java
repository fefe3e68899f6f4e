/*
 * Opens the sign center screen: pop starts it without extras, and getFragment gives a
 * SignCenterFragment the intent's extras, null when launched through pop.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.SignCenterFragment;

public class SignCenterActivity extends FragPlaceHolderActivity {
	public static void pop(Context activity) {
		Intent intent = new Intent(activity, SignCenterActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		SignCenterFragment frag = new SignCenterFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
}
