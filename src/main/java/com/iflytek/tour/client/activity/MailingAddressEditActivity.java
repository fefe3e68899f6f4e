/*
 * Opens the editor for one address. pop serializes the given SingleUserAddress under
 * KEY_USERADDRESS_INFO, and getFragment hands the intent extras to a new
 * MailingAddressEditFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.MailingAddressEditFragment;
import com.iflytek.tourapi.domain.result.SingleUserAddress;

public class MailingAddressEditActivity extends FragPlaceHolderActivity {

	public static void pop(Context cxt,SingleUserAddress userAddress) {
		Intent intent = new Intent(cxt, MailingAddressEditActivity.class);
		Bundle bundle = new Bundle();
		// A null address is still stored under this key, so the fragment finds the key present
		// with a null value.
		bundle.putSerializable("KEY_USERADDRESS_INFO", userAddress);
		intent.putExtras(bundle);
		cxt.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		MailingAddressEditFragment frag = new MailingAddressEditFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
}
