/*
 * Binds the three compact-row views of NewsListAdapter.ViewHolder from a source view: inject looks
 * up each view by id through the Finder and casts it to the field's type, and reset sets the same
 * fields back to null.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class NewsListAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.NewsListAdapter.ViewHolder target, Object source)
    {
        View view;
        // The quoted string names the field in the error that findRequiredView raises when the id
        // is absent.
        view = finder.findRequiredView(source, R.id.item_newslist_time, "field 'item_newslist_time'");
        target.item_newslist_time = (TextView)view;
        view = finder.findRequiredView(source, R.id.item_newslist_img, "field 'item_newslist_img'");
        target.item_newslist_img = (ImageView)view;
        view = finder.findRequiredView(source, R.id.item_newslist_title, "field 'item_newslist_title'");
        target.item_newslist_title = (TextView)view;
    }

    public static void reset(com.iflytek.tour.client.adapter.NewsListAdapter.ViewHolder target)
    {
        target.item_newslist_time = null;
        target.item_newslist_img = null;
        target.item_newslist_title = null;
    }
}
