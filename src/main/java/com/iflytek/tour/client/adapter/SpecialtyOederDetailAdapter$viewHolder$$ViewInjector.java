/*
 * Binds the four views of an order-detail specialty row to SpecialtyOederDetailAdapter.viewHolder.
 * inject finds each required id in the source and casts it, and reset clears the fields. The field
 * names differ from the ids: specialty_introduce, specialty_mageURL and specialty_Name take the
 * introduce, imageURL and Name ids.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpecialtyOederDetailAdapter$viewHolder$$ViewInjector
{
    /**
     * All four ids are required, so item_for_orderspecialtyintro must contain every one of them.
     */
    public static void inject(ButterKnife.Finder finder, final SpecialtyOederDetailAdapter.viewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_introduce, "field 'specialty_introduce'");
        target.specialty_introduce = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_imageURL, "field 'specialty_mageURL'");
        target.specialty_mageURL = (ImageView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_count, "field 'specialty_list_item_count'");
        target.specialty_list_item_count = (TextView)view;
        view = finder.findRequiredView(source, R.id.specialty_list_item_Name, "field 'specialty_Name'");
        target.specialty_Name = (TextView)view;
    }

    /**
     * Nulls all four references held by the holder.
     */
    public static void reset(SpecialtyOederDetailAdapter.viewHolder target) {
        target.specialty_introduce = null;
        target.specialty_mageURL = null;
        target.specialty_list_item_count = null;
        target.specialty_Name = null;
    }
}
