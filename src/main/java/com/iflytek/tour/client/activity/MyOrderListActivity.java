/*
 * Opens the order list screen: pop starts this activity with no extras, and getFragment hands
 * whatever extras the launching intent carries to a new MyOrderListFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.MyOrderListFragment;

public class MyOrderListActivity extends FragPlaceHolderActivity {
    public static void pop(Context context) {
        Intent intent = new Intent(context, MyOrderListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        MyOrderListFragment frag = new MyOrderListFragment();
        // When launched through pop the intent has no extras, so the fragment's arguments are
        // null.
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
