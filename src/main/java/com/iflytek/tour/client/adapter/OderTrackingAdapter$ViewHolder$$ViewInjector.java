/*
 * Binds the tracking row's marker image, time text and combined address-and-content text into
 * OderTrackingAdapter.ViewHolder, and reset clears those three fields.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class OderTrackingAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.OderTrackingAdapter.ViewHolder target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.tracking_cb, "field 'tracking_cb'");
        target.tracking_cb = (ImageView)view;
        view = finder.findRequiredView(source, R.id.opeater_time, "field 'opeater_time'");
        target.opeater_time = (TextView)view;
        // The layout id opeater_address_and_content is stored in the field
        // opeater_address_content, so the id and the quoted field name differ.
        view = finder.findRequiredView(source, R.id.opeater_address_and_content, "field 'opeater_address_content'");
        target.opeater_address_content = (TextView)view;
    }

    public static void reset(com.iflytek.tour.client.adapter.OderTrackingAdapter.ViewHolder target)
    {
        target.tracking_cb = null;
        target.opeater_time = null;
        target.opeater_address_content = null;
    }
}
