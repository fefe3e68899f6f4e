/*
 * Shows the mailing address screen. The fragment is kept in a field so that a back key press can
 * call its initBackData, finish the activity, and then pass the event to the default handling.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.iflytek.tour.client.fragment.MailingAddressFragment;

public class MailingAddressActivity extends FragPlaceHolderActivity {

	/**
	 * Assigned only in getFragment; onKeyDown reads it.
	 */
	MailingAddressFragment frag;
	public static void pop(Context cxt) {
		Intent intent = new Intent(cxt, MailingAddressActivity.class);

		cxt.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		 frag = new MailingAddressFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Only the back key triggers this step. initBackData is called before finish(), and the
	    // key event is still passed to super.onKeyDown afterwards.
	    if(keyCode == KeyEvent.KEYCODE_BACK){
	    	frag.initBackData();
	    	finish();  
	        }
	    return super.onKeyDown(keyCode, event);
	}
	

}
