/*
 * Binds the eight row views of a SpeechQryAdapter.ViewHolder to the widgets of an inflated row,
 * and reset clears them again. inject finds each id in source through the finder as a required
 * view and casts it to the field's widget type.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpeechQryAdapter$ViewHolder$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.SpeechQryAdapter.ViewHolder target, Object source) {
        View view;
        // Some ids differ from the field names: Pro_type fills txt_Pro_type and ProAdress fills
        // txt_proAddrss. The quoted text names the field if the lookup fails.
        view = finder.findRequiredView(source, R.id.Pro_type, "field 'txt_Pro_type'");
        target.txt_Pro_type = (TextView) view;
        view = finder.findRequiredView(source, R.id.ProAdress, "field 'txt_proAddrss'");
        target.txt_proAddrss = (TextView) view;
        view = finder.findRequiredView(source, R.id.Pro_Price, "field 'txt_Pro_Price'");
        target.txt_Pro_Price = (TextView) view;
        view = finder.findRequiredView(source, R.id.btn_view_detail, "field 'btn_view_detail'");
        target.btn_view_detail = (Button) view;
        view = finder.findRequiredView(source, R.id.img_poi, "field 'img_poi'");
        target.img_poi = (ImageView) view;
        view = finder.findRequiredView(source, R.id.btn_view_line, "field 'btn_view_line'");
        target.btn_view_line = (Button) view;
        view = finder.findRequiredView(source, R.id.Pro_name, "field 'txt_Pro_name'");
        target.txt_Pro_name = (TextView) view;
        view = finder.findRequiredView(source, R.id.img_typeIcon, "field 'img_typeIcon'");
        target.img_typeIcon = (ImageView) view;
    }

    /**
     * Nulls all eight fields, leaving the holder with no view references.
     */
    public static void reset(com.iflytek.tour.client.adapter.SpeechQryAdapter.ViewHolder target) {
        target.txt_Pro_type = null;
        target.txt_proAddrss = null;
        target.txt_Pro_Price = null;
        target.btn_view_detail = null;
        target.img_poi = null;
        target.btn_view_line = null;
        target.txt_Pro_name = null;
        target.img_typeIcon = null;
    }
}
