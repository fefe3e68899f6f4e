/*
 * Binds the two child views of one specialty-classification row to a
 * SpecialtyClassifcationAdapter.ViewHolder. inject looks up each id in the source through the
 * finder and casts the view to the field's type, and reset sets both fields back to null.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.iflytek.tour.myview.MultiLineRadioGroup;

public class SpecialtyClassifcationAdapter$ViewHolder$$ViewInjector
{
    public static void inject(ButterKnife.Finder finder, final SpecialtyClassifcationAdapter.ViewHolder target, Object source) {
        View view;
        // findRequiredView gets the quoted field description for its error, because ButterKnife
        // fails when a required id is absent, so the row layout must contain both ids.
        view = finder.findRequiredView(source, R.id.specialtyclass_radiogroup_classes, "field 'specialtyclass_radiogroup_classes'");
        target.specialtyclass_radiogroup_classes = (MultiLineRadioGroup)view;
        view = finder.findRequiredView(source, R.id.specialtyclass_txt_classname, "field 'specialtyclass_txt_classname'");
        target.specialtyclass_txt_classname = (TextView)view;
    }

    public static void reset(SpecialtyClassifcationAdapter.ViewHolder target) {
        target.specialtyclass_radiogroup_classes = null;
        target.specialtyclass_txt_classname = null;
    }
}
