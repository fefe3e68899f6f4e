/*
 * Opens order tracking: pop puts the order number and order id into the intent under KEY_ODER_NUM
 * and KEY_ODER_ID, and getFragment forwards all extras to an OrderTrackingFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.OrderTrackingFragment;

public class OderTrackingActivity extends FragPlaceHolderActivity {
    public static void pop(Context context,String oder_num,String oderIID) {
        Intent intent = new Intent(context, OderTrackingActivity.class);
        // putExtra on the intent writes into the same extras bundle that getFragment later reads
        // back with getExtras.
        intent.putExtra("KEY_ODER_NUM",oder_num);
        intent.putExtra("KEY_ODER_ID",oderIID);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        OrderTrackingFragment frag = new OrderTrackingFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
