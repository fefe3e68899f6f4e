/*
 * Opens the login screen with an intent that has no extras. getFragment still copies
 * getIntent().getExtras() into the new LoginFragment, which here is null because pop adds none.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.LoginFragment;

public class LoginActivity extends FragPlaceHolderActivity{

	public static void pop(Context cxt){
		Intent intent = new Intent(cxt,LoginActivity.class);
		
		cxt.startActivity(intent);
	}
	
	@Override
	protected Fragment getFragment() {
		LoginFragment frag = new LoginFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
