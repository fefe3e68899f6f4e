/*
 * Binds the row views of a SpecialtyPayAdapter.ViewHolder to the widgets of an inflated row, and
 * later clears them. inject looks up each of seven ids in source through the finder and stores the
 * result, cast to the field's type, in the matching holder field. reset sets the same seven fields
 * back to null.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpecialtyPayAdapter$ViewHolder$$ViewInjector {
    /**
     * Each lookup is required, so a row layout lacking any of these ids fails here; the quoted
     * string names the field in that failure message. view_Cut_Off_rule is kept as a plain View,
     * with no cast.
     */
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.SpecialtyPayAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_specialty_Price, "field 'tv_specialty_Price'");
        target.tv_specialty_Price = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_specialty_Name, "field 'tv_specialty_Name'");
        target.tv_specialty_Name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_specialty_SubHead, "field 'tv_specialty_SubHead'");
        target.tv_specialty_SubHead = (TextView) view;
        view = finder.findRequiredView(source, R.id.specialty_number, "field 'specialty_number'");
        target.specialty_number = (TextView) view;
        view = finder.findRequiredView(source, R.id.view_Cut_Off_rule, "field 'view_Cut_Off_rule'");
        target.view_Cut_Off_rule = view;
        view = finder.findRequiredView(source, R.id.specialty_number_plus, "field 'specialty_number_plus'");
        target.specialty_number_plus = (ImageButton) view;
        view = finder.findRequiredView(source, R.id.specialty_number_reduce, "field 'specialty_number_reduce'");
        target.specialty_number_reduce = (ImageButton) view;
    }

    public static void reset(com.iflytek.tour.client.adapter.SpecialtyPayAdapter.ViewHolder target) {
        target.tv_specialty_Price = null;
        target.tv_specialty_Name = null;
        target.tv_specialty_SubHead = null;
        target.specialty_number = null;
        target.view_Cut_Off_rule = null;
        target.specialty_number_plus = null;
        target.specialty_number_reduce = null;
    }
}
