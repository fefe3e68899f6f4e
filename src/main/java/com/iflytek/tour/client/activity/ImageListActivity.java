/*
 * Opens an image viewer: pop puts a list of SingleResource items and a start position on the
 * intent, and getFragment passes those extras to ImageListViewFragment.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.ImageListViewFragment;
import com.iflytek.tourapi.domain.result.SingleResource;

import java.util.ArrayList;

public class ImageListActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, ArrayList<SingleResource> imageURL,int imagePosition) {
        // Any exception while building or starting the intent is printed and swallowed, so the
        // caller gets no signal if the screen fails to open.
        try {
            Intent intent = new Intent(context, ImageListActivity.class);
            intent.putExtra("KEY_IMAGE_ID", imageURL);
            intent.putExtra("KEY_IMAGE_POSITION",imagePosition);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected Fragment getFragment() {
        ImageListViewFragment frag = new ImageListViewFragment();
        try {
            frag.setArguments(getIntent().getExtras());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return frag;
    }
}
