/*
 * Base for screens that each show a single fragment: onCreate inflates a layout with a placeholder
 * container, then fills it with the fragment the subclass builds in getFragment.
 */
package com.iflytek.tour.client.activity;

import com.iflytek.tour.activity.BaseActivity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.iflytek.tour.R;

public abstract class FragPlaceHolderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_place_holder);
        FragmentManager fm = getSupportFragmentManager();
        // When the activity is recreated, for example on rotation, the manager restores the old
        // fragment; adding one only when none is found avoids stacking a second copy.
        Fragment fragment = fm.findFragmentById(R.id.view_place_holder);
        if (fragment == null) {
            fragment = getFragment();
            fm.beginTransaction()
                    .add(R.id.view_place_holder, fragment)
                    .commit();
        }
    }

    /**
     * Called only when the container is empty, and must return a new fragment.
     */
    protected abstract Fragment getFragment();
}
