/*
 * Opens the news list: pop starts this activity without extras, and getFragment gives a
 * NewsListFragment the intent's extras, which are null when launched through pop.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.NewsListFragment;

public class NewsListActivity extends FragPlaceHolderActivity {
	public static void pop(Context activity) {
		Intent intent = new Intent(activity, NewsListActivity.class);
		activity.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		NewsListFragment frag = new NewsListFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
