/*
 * Shows one specialty product: pop puts its id under KEY_SPECIALTY_IID in the intent, and
 * getFragment passes the extras to a SpecialtyDetailFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.SpecialtyDetailFragment;

public class SpecialtyDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String specialtyIID) {
        Intent intent = new Intent(context, SpecialtyDetailActivity.class);
        Bundle bundle = new Bundle();
        // This is the only extra pop sets; a null id is stored as null.
        bundle.putString("KEY_SPECIALTY_IID", specialtyIID);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        SpecialtyDetailFragment frag = new SpecialtyDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

}
