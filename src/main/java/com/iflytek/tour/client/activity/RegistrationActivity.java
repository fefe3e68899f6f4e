/*
 * Opens the registration screen: pop starts this activity with no extras, so the
 * RegistrationFragment that getFragment builds gets the intent's extras, which are null when
 * launched that way.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.RegistrationFragment;

public class RegistrationActivity extends FragPlaceHolderActivity {

    @Override
    protected Fragment getFragment() {
        RegistrationFragment frag = new RegistrationFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

    /**
     * @func 跳转到注册页面
     */
    public static void pop(Context context) {
        Intent intent = new Intent(context, RegistrationActivity.class);
        context.startActivity(intent);
    }

}
