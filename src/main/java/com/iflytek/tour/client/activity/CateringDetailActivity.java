/*
 * Opens the catering detail screen for one item: pop stores the given id in the extras, and
 * getFragment passes all intent extras to CateringDetailFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.CateringDetailFragment;

/**
 * 说明：餐饮详情
 */
public class CateringDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String cateriingIID) {
        Intent intent = new Intent(context, CateringDetailActivity.class);
        Bundle bundlee = new Bundle();
        // The extras reach the fragment unchanged, so this key string must match the one the
        // fragment reads.
        bundlee.putString("CATERING_IID", cateriingIID);
        intent.putExtras(bundlee);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        CateringDetailFragment frag = new CateringDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
