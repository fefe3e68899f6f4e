/*
 * Hosts MailingAddressSelectFragment with no launch extras. The fragment is kept in a field so
 * that on the back key, onKeyDown first calls its initBackData, then finish(), then the default
 * key handling.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.iflytek.tour.client.fragment.MailingAddressSelectFragment;

public class MailingAddressSelectActivity extends FragPlaceHolderActivity {

	/**
	 * Set only when getFragment builds the fragment; onKeyDown reads it.
	 */
	MailingAddressSelectFragment frag;
	public static void pop(Context cxt) {
		Intent intent = new Intent(cxt, MailingAddressSelectActivity.class);

		cxt.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		 frag = new MailingAddressSelectFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Any key other than back skips this block and goes straight to super.onKeyDown.
	    if(keyCode == KeyEvent.KEYCODE_BACK) {
	    	frag.initBackData();
	        finish();  
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
