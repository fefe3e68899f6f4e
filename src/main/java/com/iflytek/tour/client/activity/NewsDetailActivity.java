/*
 * Shows one news item: pop packs the news id into the intent under KEY_NEWSIID, and getFragment
 * passes those extras unchanged to a NewsDetailFragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.NewsDetailFragment;

public class NewsDetailActivity extends FragPlaceHolderActivity {

    public static void pop(Context context, String newsIID) {
        Intent intent = new Intent(context, NewsDetailActivity.class);
        Bundle bundle = new Bundle();
        // This is the only extra set; a null id is stored as null under the key.
        bundle.putString("KEY_NEWSIID", newsIID);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        NewsDetailFragment frag = new NewsDetailFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }
}
