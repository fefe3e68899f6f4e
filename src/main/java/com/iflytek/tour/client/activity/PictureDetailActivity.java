/*
 * Shows a picture detail: pop stores the given string under KEY_PICTURE_DETAIL in the intent, and
 * getFragment passes the intent's extras to a PictureDetailFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.PictureDetailFragment;

public class PictureDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context,String picdetail) {
        Intent intent = new Intent(context, PictureDetailActivity.class);
        Bundle bundle = new Bundle();
        // The string is passed through unparsed; the fragment receives exactly this value.
        bundle.putString("KEY_PICTURE_DETAIL",picdetail);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        PictureDetailFragment frag = new PictureDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

}
