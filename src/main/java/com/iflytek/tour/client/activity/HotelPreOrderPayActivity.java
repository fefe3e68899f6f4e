/*
 * Opens the payment screen for a hotel pre-order: pop stores the order name under
 * "KEY_ORDER_NAME", and getFragment hands the intent extras to HotelPreOrderPayFragment as its
 * arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.HotelPreOrderPayFragment;

public class HotelPreOrderPayActivity extends FragPlaceHolderActivity {
    public static void pop(Context context, String ordername) {
        Intent intent = new Intent(context, HotelPreOrderPayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ORDER_NAME", ordername);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        HotelPreOrderPayFragment frag = new HotelPreOrderPayFragment();
        // The arguments are set before the fragment is returned, so they are in place before
        // FragPlaceHolderActivity adds it to the container.
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
