/*
 * Hosts the notice list: pop starts this activity with a bare intent, and getFragment creates a
 * NoticeListFragment whose arguments are the intent's extras, null when started through pop.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.NoticeListFragment;

public class NoticeCenterActivity extends FragPlaceHolderActivity {

    public static void pop(Context context) {
        Intent intent = new Intent(context, NoticeCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        NoticeListFragment frag = new NoticeListFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

}
