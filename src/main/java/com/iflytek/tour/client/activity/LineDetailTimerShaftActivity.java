/*
 * Opens the timeline view of a line. pop serializes a SingleLineInfo and a view point id into one
 * Bundle, and getFragment passes the launching intent's extras unchanged to a new
 * LineDetailTimerShaftFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.LineDetailTimerShaftFragment;
import com.iflytek.tourapi.domain.result.SingleLineInfo;

public class LineDetailTimerShaftActivity extends FragPlaceHolderActivity {

	public static void pop(Context context,String ViewPointId,SingleLineInfo lineInfo){
		Intent intent = new Intent(context,LineDetailTimerShaftActivity.class);
		Bundle args = new Bundle();
		args.putSerializable("LINEINFO", lineInfo);
	    args.putString("KEY_VIEW_POINT_ID",ViewPointId);
	    // putExtras merges this Bundle into the intent's extras, which getIntent().getExtras()
	    // returns again in getFragment.
	    intent.putExtras(args);
	    context.startActivity(intent);
	}
	
	@Override
	protected Fragment getFragment() {
		LineDetailTimerShaftFragment frag = new LineDetailTimerShaftFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
