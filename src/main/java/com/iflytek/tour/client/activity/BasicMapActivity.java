/*
 * Opens a map screen shown by BasicMapFragment: pop packs a list of MapPostionModel points into
 * the intent extras, and getFragment forwards those same extras as the fragment's arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.BasicMapFragment;
import com.iflytek.tour.map.utils.MapPostionModel;

import java.io.Serializable;
import java.util.List;

public class BasicMapActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, List<MapPostionModel> pointList) {
        Intent intent = new Intent(context, BasicMapActivity.class);
        Bundle bundlee = new Bundle();
        // The cast needs a list that is Serializable at runtime, such as an ArrayList; any other
        // list type throws ClassCastException here, before the screen starts.
        bundlee.putSerializable("MARKERLIST_MAP", (Serializable) pointList);
        intent.putExtras(bundlee);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        BasicMapFragment frag = new BasicMapFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
