/*
 * Abstract activity that hosts one fragment, supplied by a subclass through getFragment, in the
 * view_place_holder container. The fragment is only created and added when the container is empty,
 * so after recreation the restored fragment is reused rather than a duplicate being added.
 */
package com.iflytek.tour.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.iflytek.tour.R;

/**
 * Fragment占位的Activity基类
 */
abstract public class FragPlaceHolderActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_place_holder);
        FragmentManager fragManager = this.getSupportFragmentManager();
        Fragment fragment = fragManager
                .findFragmentById(R.id.view_place_holder);
        if (fragment == null) {
            fragment = getFragment();
            fragManager.beginTransaction()
                    .add(R.id.view_place_holder, fragment).commit();
        }
    }

    abstract protected Fragment getFragment();
}
