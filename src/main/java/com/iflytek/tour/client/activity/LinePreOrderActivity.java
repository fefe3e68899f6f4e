/*
 * Opens the pre-order screen for one line. pop stores the SingleLineInfo under LINEINFO, the same
 * key LineDetailTimerShaftActivity uses, and getFragment passes the intent extras to a new
 * LinePreOrderFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.LinePreOrderFragment;
import com.iflytek.tourapi.domain.result.SingleLineInfo;

public class LinePreOrderActivity extends FragPlaceHolderActivity{
	
	public static void pop(Context context,SingleLineInfo lineInfo){
		Intent intent = new Intent(context,LinePreOrderActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("LINEINFO", lineInfo);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}
	
	@Override
	protected Fragment getFragment() {
		LinePreOrderFragment frag = new LinePreOrderFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
