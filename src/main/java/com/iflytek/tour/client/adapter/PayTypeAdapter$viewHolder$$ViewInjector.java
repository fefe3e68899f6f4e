/*
 * Binds the pay-type row's subhead, icon, check box and name into PayTypeAdapter.viewHolder, and
 * reset clears those four fields.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class PayTypeAdapter$viewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.PayTypeAdapter.viewHolder target, Object source)
    {
        View view;
        // The layout ids subhead, img, ischeck and name differ from the field names; the quoted
        // strings use the field names, so a missing view is reported by field.
        view = finder.findRequiredView(source, R.id.subhead, "field 'txt_subhead'");
        target.txt_subhead = (TextView)view;
        view = finder.findRequiredView(source, R.id.img, "field 'img_'");
        target.img_ = (ImageView)view;
        view = finder.findRequiredView(source, R.id.ischeck, "field 'ck_ischeck'");
        // The view with id ischeck must be a CheckBox for this cast.
        target.ck_ischeck = (CheckBox)view;
        view = finder.findRequiredView(source, R.id.name, "field 'txt_name'");
        target.txt_name = (TextView)view;
    }

    public static void reset(com.iflytek.tour.client.adapter.PayTypeAdapter.viewHolder target)
    {
        target.txt_subhead = null;
        target.img_ = null;
        target.ck_ischeck = null;
        target.txt_name = null;
    }
}
