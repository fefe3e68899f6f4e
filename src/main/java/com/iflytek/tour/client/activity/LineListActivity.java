/*
 * Opens the list of lines for one theme. The name given to pop is stored under KEY_THEME_LINE and
 * reaches LineListFragment as an argument through getFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.LineListFragment;

public class LineListActivity extends FragPlaceHolderActivity {

	public static void pop(Context context,String name){
		Intent it = new Intent(context,LineListActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("KEY_THEME_LINE", name);
		it.putExtras(bundle);
		context.startActivity(it);
	}
	
	@Override
	protected Fragment getFragment() {
		LineListFragment frag = new LineListFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
}
