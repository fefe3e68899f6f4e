/*
 * Binds the five views of an order contact row into OrderDetailUserAdapter.ViewHolder: two copy
 * buttons, a split line, and the name and phone edit fields. inject finds each by id through the
 * Finder and casts it, and reset sets all five fields to null.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class OrderDetailUserAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.OrderDetailUserAdapter.ViewHolder target, Object source)
    {
        View view;
        // Lookups run in this order, and a missing id stops injection with the quoted field name
        // in the error.
        view = finder.findRequiredView(source, R.id.orderdetail_userinfo_btn_copyname, "field 'orderdetail_userinfo_btn_copyname'");
        target.orderdetail_userinfo_btn_copyname = (Button)view;
        // The split line is kept as a plain View, so no cast is needed; the adapter only changes
        // its visibility.
        view = finder.findRequiredView(source, R.id.orderdetail_userinfo_splitline, "field 'orderdetail_userinfo_splitline'");
        target.orderdetail_userinfo_splitline = view;
        view = finder.findRequiredView(source, R.id.orderdetail_userinfo_username, "field 'orderdetail_userinfo_username'");
        target.orderdetail_userinfo_username = (EditText)view;
        view = finder.findRequiredView(source, R.id.orderdetail_userinfo_userphone, "field 'orderdetail_userinfo_userphone'");
        target.orderdetail_userinfo_userphone = (EditText)view;
        view = finder.findRequiredView(source, R.id.orderdetail_userinfo_btn_copyphone, "field 'orderdetail_userinfo_btn_copyphone'");
        target.orderdetail_userinfo_btn_copyphone = (Button)view;
    }

    public static void reset(com.iflytek.tour.client.adapter.OrderDetailUserAdapter.ViewHolder target)
    {
        target.orderdetail_userinfo_btn_copyname = null;
        target.orderdetail_userinfo_splitline = null;
        target.orderdetail_userinfo_username = null;
        target.orderdetail_userinfo_userphone = null;
        target.orderdetail_userinfo_btn_copyphone = null;
    }
}
