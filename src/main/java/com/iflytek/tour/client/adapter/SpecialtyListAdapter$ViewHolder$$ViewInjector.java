/*
 * Binds the six views of an even-position specialty list row (image, unit, name, price, number,
 * introduction) to SpecialtyListAdapter.ViewHolder. inject finds each required id in the source
 * and casts it to the field's type, and reset clears every field. The introduction field is bound
 * to specialty_list_item_introduce, which is the only id that differs from the odd-row binder.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpecialtyListAdapter$ViewHolder$$ViewInjector
{
    /**
     * Each lookup is required, so the left-hand row layout must contain all six ids or binding
     * fails and the adapter shows its error toast.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialtyListAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_imageURL, "field 'specialty_list_item_imageURL'");
        target.specialty_list_item_imageURL = (ImageView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Unit, "field 'specialty_list_item_Unit'");
        target.specialty_list_item_Unit = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Name, "field 'specialty_list_item_Name'");
        target.specialty_list_item_Name = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Price, "field 'specialty_list_item_Price'");
        target.specialty_list_item_Price = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_number, "field 'specialty_list_item_number'");
        target.specialty_list_item_number = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_introduce, "field 'specialty_list_item_introduce'");
        target.specialty_list_item_introduce = (TextView)view;
    }

    /**
     * Nulls every reference so the holder no longer points at the row's views.
     */
    public static void reset(SpecialtyListAdapter.ViewHolder target) {
        target.specialty_list_item_imageURL = null;
        target.specialty_list_item_Unit = null;
        target.specialty_list_item_Name = null;
        target.specialty_list_item_Price = null;
        target.specialty_list_item_number = null;
        target.specialty_list_item_introduce = null;
    }
}
