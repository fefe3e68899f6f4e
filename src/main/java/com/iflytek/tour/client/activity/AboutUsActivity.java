/*
 * Opens the about-us screen, hosted by AboutUsFragment; pop attaches no extras, and getFragment
 * hands the fragment whatever extras the launching intent carries.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.AboutUsFragment;

public class AboutUsActivity extends FragPlaceHolderActivity {

    /**
     * Needs only a Context, and no state is passed to the screen.
     */
    public static void pop(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        AboutUsFragment frag = new AboutUsFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
