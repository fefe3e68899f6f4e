/*
 * Opens the line detail screen. pop stores a line id, a tag name and a tag description as intent
 * extras, and getFragment gives those same extras to a new LineDetailFragment as its arguments, so
 * these key strings must match the ones that fragment reads.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.LineDetailFragment;

public class LineDetailActivity extends FragPlaceHolderActivity {

	public static void pop(Context context,String lineIID,String tag_name,String tag_des){
		Intent intent = new Intent(context,LineDetailActivity.class);
		intent.putExtra("KEY_LINE_IID", lineIID);
		intent.putExtra("KEY_TAG_NAME", tag_name);
		intent.putExtra("KEY_TAG_DES", tag_des);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		LineDetailFragment frag = new LineDetailFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
}
