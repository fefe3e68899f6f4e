/*
 * Binds the four text views of a pay row (count, description, price and product name) into
 * PayAdapter.ViewHolder by id lookup and cast; reset clears them.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class PayAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.PayAdapter.ViewHolder target, Object source)
    {
        View view;
        // Each view found must be a TextView, or the cast on the next line fails.
        view = finder.findRequiredView(source, R.id.item_oder_totalnum, "field 'item_oder_totalnum'");
        target.item_oder_totalnum = (TextView)view;
        view = finder.findRequiredView(source, R.id.oder_describtion, "field 'oder_describtion'");
        target.oder_describtion = (TextView)view;
        view = finder.findRequiredView(source, R.id.oder_pay, "field 'oder_pay'");
        target.oder_pay = (TextView)view;
        view = finder.findRequiredView(source, R.id.item_odername, "field 'item_odername'");
        target.item_odername = (TextView)view;
    }

    /**
     * After reset the holder's fields stay null until inject runs again.
     */
    public static void reset(com.iflytek.tour.client.adapter.PayAdapter.ViewHolder target)
    {
        target.item_oder_totalnum = null;
        target.oder_describtion = null;
        target.oder_pay = null;
        target.item_odername = null;
    }
}
