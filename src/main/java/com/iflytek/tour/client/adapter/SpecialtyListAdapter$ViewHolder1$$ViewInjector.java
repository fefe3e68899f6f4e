/*
 * Binds the six views of an odd-position specialty list row to SpecialtyListAdapter.ViewHolder1.
 * inject looks up each required id in the source and casts it, and reset clears the fields. The
 * introduction text goes to specialty_list_item_introduce6, while the image, name, unit, number
 * and price ids are shared with the even-row binder.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpecialtyListAdapter$ViewHolder1$$ViewInjector
{
    /**
     * The right-hand row layout must carry all six ids, including specialty_list_item_introduce6,
     * since every lookup is required.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialtyListAdapter.ViewHolder1 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_imageURL, "field 'specialty_list_item_imageURL'");
        target.specialty_list_item_imageURL = (ImageView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Name, "field 'specialty_list_item_Name'");
        target.specialty_list_item_Name = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_introduce6, "field 'specialty_list_item_introduce6'");
        target.specialty_list_item_introduce6 = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Unit, "field 'specialty_list_item_Unit'");
        target.specialty_list_item_Unit = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_number, "field 'specialty_list_item_number'");
        target.specialty_list_item_number = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Price, "field 'specialty_list_item_Price'");
        target.specialty_list_item_Price = (TextView)view;
    }

    /**
     * Nulls every reference held by the odd-row holder.
     */
    public static void reset(SpecialtyListAdapter.ViewHolder1 target) {
        target.specialty_list_item_imageURL = null;
        target.specialty_list_item_Name = null;
        target.specialty_list_item_introduce6 = null;
        target.specialty_list_item_Unit = null;
        target.specialty_list_item_number = null;
        target.specialty_list_item_Price = null;
    }
}
