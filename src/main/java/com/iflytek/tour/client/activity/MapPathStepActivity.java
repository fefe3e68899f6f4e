/*
 * Shows a route's step list: pop puts the steps in the intent under KEY_PATH_STEPS, and
 * getFragment forwards those extras to a new MapPathFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.MapPathFragment;
import com.iflytek.tour.map.utils.SingleMapPathStep;

import java.io.Serializable;
import java.util.List;

public class MapPathStepActivity extends FragPlaceHolderActivity {

	public static void pop(Context context, List<SingleMapPathStep> listStep) {
		Intent intent = new Intent(context, MapPathStepActivity.class);
		Bundle bundle = new Bundle();
		// The cast succeeds for the ArrayList that MapBaseActivity passes; any other List type
		// must also be Serializable.
		bundle.putSerializable("KEY_PATH_STEPS", (Serializable)listStep);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	@Override
	protected Fragment getFragment() {
		MapPathFragment frag = new MapPathFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
