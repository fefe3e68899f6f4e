/*
 * Shows one scenic spot: pop puts the spot id into the intent under VIEW_POINT_IID, and
 * getFragment passes the extras to a ScenicSpotDetailFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ScenicSpotDetailFragment;

public class ScenicSpotDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String SSIID) {
        Intent intent = new Intent(context, ScenicSpotDetailActivity.class);
        Bundle bundle = new Bundle();
        // Stored under VIEW_POINT_IID, the key the fragment's arguments carry; a null id is stored
        // as null.
        bundle.putString("VIEW_POINT_IID", SSIID);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        ScenicSpotDetailFragment frag = new ScenicSpotDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
