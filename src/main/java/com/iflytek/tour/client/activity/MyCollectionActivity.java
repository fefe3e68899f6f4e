/*
 * Opens the collection screen; pop adds no extras, so getFragment hands MyCollectiontFragment null
 * arguments unless the intent carries some.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.MyCollectiontFragment;

public class MyCollectionActivity extends FragPlaceHolderActivity {

	public static void pop(Context context) {
		Intent intent = new Intent(context, MyCollectionActivity.class);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		MyCollectiontFragment frag = new MyCollectiontFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
}
