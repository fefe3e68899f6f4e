/*
 * Opens the settings screen: pop starts this activity with no extras, and getFragment returns a
 * SettingFragment without setting any arguments, so it never receives intent extras.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.SettingFragment;

public class SettingActivity extends FragPlaceHolderActivity {

    public static void pop(Context context) {
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        SettingFragment frag = new SettingFragment();
        return frag;
    }

}
