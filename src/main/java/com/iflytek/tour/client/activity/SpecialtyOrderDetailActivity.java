/*
 * Shows a specialty order's details: pop puts the MyOrderInfo object under MY_ORDERINFO in the
 * intent, and getFragment passes those extras to a SpecialtyOrderDetailFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.SpecialtyOrderDetailFragment;
import com.iflytek.tourapi.domain.MyOrderInfo;

public class SpecialtyOrderDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, MyOrderInfo orderlv) {
        Intent intent = new Intent(context, SpecialtyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // Serialized through the intent, so the fragment gets a copy, not the caller's object.
        bundle.putSerializable("MY_ORDERINFO", orderlv);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        SpecialtyOrderDetailFragment frag = new SpecialtyOrderDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

}
