/*
 * Opens the password reset screen: pop starts it with no extras, and getFragment gives a
 * ResetPasswordFragment the intent's extras, null when started through pop.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ResetPasswordFragment;

public class ResetPasswordActivity extends FragPlaceHolderActivity {

    @Override
    protected Fragment getFragment() {
        ResetPasswordFragment frag = new ResetPasswordFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }


    public static void pop(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        context.startActivity(intent);
    }

}
