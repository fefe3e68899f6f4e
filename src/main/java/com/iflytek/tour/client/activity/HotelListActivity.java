/*
 * Opens the hotel list screen with search criteria: pop stores the sort field, search text, level,
 * start and end times and theme in extras, and getFragment passes them to HotelListFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.HotelListFragment;

public class HotelListActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String sortFiled, String search, String level, String startTime, String endTime, String theme) {
        Intent intent = new Intent(context, HotelListActivity.class);
        Bundle bundle = new Bundle();
        // Each String goes in with putSerializable, and a null argument is kept as a null entry
        // under its key; the start and end time keys are the same as in HotelDetailActivity.
        bundle.putSerializable("KEY_SINGLE_SORTFILED", sortFiled);
        bundle.putSerializable("KEY_SINGLE_SEARCH", search);
        bundle.putSerializable("KEY_SINGLE_LEVEL", level);
        bundle.putSerializable("KEY_SINGLE_STARTTIME", startTime);
        bundle.putSerializable("KEY_SINGLE_ENDTIME", endTime);
        bundle.putSerializable("KEY_SINGLE_THEME", theme);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        HotelListFragment frag = new HotelListFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
