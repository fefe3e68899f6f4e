/*
 * Lists specialty products for a theme: pop stores the theme under KEY_THEME_SP, a different key
 * from the scenic list's KEY_THEME, and getFragment passes the extras to a SpecialtyListFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.SpecialtyListFragment;

public class SpecialtyListActivity extends FragPlaceHolderActivity {
    public static void pop(Context context, String theme_sp) {
        Intent intent = new Intent(context, SpecialtyListActivity.class);
        Bundle bundle = new Bundle();
        // A null theme is stored as null under this key.
        bundle.putString("KEY_THEME_SP", theme_sp);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        SpecialtyListFragment frag = new SpecialtyListFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
