/*
 * Binds the header row's background image and title into NewsListAdapter.ViewHolderFirst by id
 * lookup and cast, and reset sets both fields back to null so the holder no longer refers to the
 * row.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class NewsListAdapter$ViewHolderFirst$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.NewsListAdapter.ViewHolderFirst target, Object source)
    {
        View view;
        // Each lookup must succeed before its cast; a missing or mistyped view stops injection at
        // that field.
        view = finder.findRequiredView(source, R.id.item_newslist_first_imgbg, "field 'item_newslist_first_imgbg'");
        target.item_newslist_first_imgbg = (ImageView)view;
        view = finder.findRequiredView(source, R.id.item_newslist_first_title, "field 'item_newslist_first_title'");
        target.item_newslist_first_title = (TextView)view;
    }

    public static void reset(com.iflytek.tour.client.adapter.NewsListAdapter.ViewHolderFirst target)
    {
        target.item_newslist_first_imgbg = null;
        target.item_newslist_first_title = null;
    }
}
