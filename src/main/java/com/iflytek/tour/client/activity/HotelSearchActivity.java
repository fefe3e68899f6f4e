/*
 * Opens the hotel search screen shown by HotelSearchFragment; pop attaches no extras, so the
 * fragment gets whatever extras the launching intent carries.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.HotelSearchFragment;

public class HotelSearchActivity extends FragPlaceHolderActivity{

    /**
     * Needs only a Context, and no search state is passed in.
     */
    public static void pop(Context context){
        Intent intent=new Intent(context,HotelSearchActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        HotelSearchFragment frag=new HotelSearchFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
