/*
 * Binds the eight widget fields of SpeechQryAdapter.ViewHolder to views found by id in an inflated
 * row, and clears them again. inject runs through ButterKnife.inject when the adapter first
 * creates a row, and reset nulls every field so the holder no longer refers to that row's views.
 */
package com.iflytek.tour.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpeechQryAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpeechQryAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field in that error. Each description should match the ViewHolder field that its line fills,
    // including odd names such as txt_proAddrss.
    view = finder.findRequiredView(source, R.id.img_poi, "field 'img_poi'");
    target.img_poi = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_typeIcon, "field 'img_typeIcon'");
    target.img_typeIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.Pro_name, "field 'txt_Pro_name'");
    target.txt_Pro_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.Pro_Price, "field 'txt_Pro_Price'");
    target.txt_Pro_Price = (TextView) view;
    view = finder.findRequiredView(source, R.id.ProAdress, "field 'txt_proAddrss'");
    target.txt_proAddrss = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_view_detail, "field 'btn_view_detail'");
    target.btn_view_detail = (Button) view;
    view = finder.findRequiredView(source, R.id.btn_view_line, "field 'btn_view_line'");
    target.btn_view_line = (Button) view;
    view = finder.findRequiredView(source, R.id.Pro_type, "field 'txt_Pro_type'");
    target.txt_Pro_type = (TextView) view;
  }

  /**
   * Clears the same eight fields that inject fills.
   */
  public static void reset(SpeechQryAdapter.ViewHolder target) {
    target.img_poi = null;
    target.img_typeIcon = null;
    target.txt_Pro_name = null;
    target.txt_Pro_Price = null;
    target.txt_proAddrss = null;
    target.btn_view_detail = null;
    target.btn_view_line = null;
    target.txt_Pro_type = null;
  }
}
