/*
 * Opens the hotel booking pre-order screen for one room: pop puts the room object, the stay start
 * and end times, a level and a type string into extras, and getFragment hands them to
 * HotelBookPreOrderFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.HotelBookPreOrderFragment;
import com.iflytek.tourapi.domain.result.SingleHotelDetailRoom;

public class HotelBookPreOrderActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, SingleHotelDetailRoom room, String SendstartTime, String SendendTime, String leavel, String gethType) {
        Intent intent = new Intent(context, HotelBookPreOrderActivity.class);
        Bundle bundle = new Bundle();
        // putSerializable requires SingleHotelDetailRoom to be Serializable; the key strings,
        // including the spelling "KEY_LEVAEL", must match what the fragment reads.
        bundle.putSerializable("KEY_ROOM_DETAIL", room);
        bundle.putString("KEY_STARTTIME", SendstartTime);
        bundle.putString("KEY_ENDTIME", SendendTime);
        bundle.putString("KEY_LEVAEL", leavel);
        bundle.putString("KEY_GETHTYPE", gethType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        HotelBookPreOrderFragment frag = new HotelBookPreOrderFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
