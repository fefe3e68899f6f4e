/*
 * Opens the detail screen for one hotel: pop stores the hotel id and the stay start and end times
 * in extras, and getFragment passes them to HotelDetailFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.HotelDetailFragment;

public class HotelDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String hotelIID, String startTime, String endTime) {
        Intent intent = new Intent(context, HotelDetailActivity.class);
        Bundle bundle = new Bundle();
        // These String values are stored with putSerializable instead of putString, and can still
        // be read back with either getString or getSerializable.
        bundle.putSerializable("KEY_HOTEL_IID", hotelIID);
        bundle.putSerializable("KEY_SINGLE_STARTTIME", startTime);
        bundle.putSerializable("KEY_SINGLE_ENDTIME", endTime);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        HotelDetailFragment frag = new HotelDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }


}
