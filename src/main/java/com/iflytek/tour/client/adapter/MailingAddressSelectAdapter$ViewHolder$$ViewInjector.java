/*
 * Binds the six views of a selectable address row into a MailingAddressSelectAdapter.ViewHolder,
 * and clears them again. inject must run on a newly inflated row before any holder field is read.
 * reset nulls every field so the holder drops its hold on the row's views.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Provides static methods for injecting a {@link MailingAddressSelectAdapter.ViewHolder} instance.
 */
public class MailingAddressSelectAdapter$ViewHolder$$ViewInjector {
  /**
   * Each view is found by id in source and cast to the field's type. findRequiredView throws when
   * an id is missing, naming the quoted field in its message, so a layout without one of these ids
   * fails here. A view of another class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final MailingAddressSelectAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_layout_itemselect, "field 'mailingaddress_select_layout_itemselect'");
    target.mailingaddress_select_layout_itemselect = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_name, "field 'mailingaddress_select_name'");
    target.mailingaddress_select_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_default_img, "field 'mailingaddress_select_default_img'");
    target.mailingaddress_select_default_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_phone, "field 'mailingaddress_select_phone'");
    target.mailingaddress_select_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_item_select, "field 'mailingaddress_select_item_select'");
    target.mailingaddress_select_item_select = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_address, "field 'mailingaddress_select_address'");
    target.mailingaddress_select_address = (TextView) view;
  }

  /**
   * Nulls all six fields; the holder has to be injected again before use.
   */
  public static void reset(MailingAddressSelectAdapter.ViewHolder target) {
    target.mailingaddress_select_layout_itemselect = null;
    target.mailingaddress_select_name = null;
    target.mailingaddress_select_default_img = null;
    target.mailingaddress_select_phone = null;
    target.mailingaddress_select_item_select = null;
    target.mailingaddress_select_address = null;
  }
}
