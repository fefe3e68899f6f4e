/*
 * Binds the eight views of a mailing-address row into a MailingAddressAdapter.ViewHolder, and
 * clears them again. inject has to run on a freshly inflated row before the adapter reads any
 * holder field. reset nulls every field so the holder stops referring to the row's views.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Provides static methods for injecting a {@link MailingAddressAdapter.ViewHolder} instance.
 */
public class MailingAddressAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source and cast to the field's type. findRequiredView throws if the id
   * is absent, using the quoted field name in its message, so a layout lacking any of these ids
   * fails here instead of with a null field later. A view of the wrong class fails at its cast.
   */
  public static void inject(ButterKnife.Finder finder, final MailingAddressAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mailingaddress_item_edit, "field 'mailingaddress_item_edit'");
    target.mailingaddress_item_edit = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_item_right_layout, "field 'mailingaddress_item_right_layout'");
    target.mailingaddress_item_right_layout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_address, "field 'mailingaddress_address'");
    target.mailingaddress_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_item_left_layout, "field 'mailingaddress_item_left_layout'");
    target.mailingaddress_item_left_layout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_name, "field 'mailingaddress_name'");
    target.mailingaddress_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_item_select, "field 'mailingaddress_item_select'");
    target.mailingaddress_item_select = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_phone, "field 'mailingaddress_phone'");
    target.mailingaddress_phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_default_img, "field 'mailingaddress_default_img'");
    target.mailingaddress_default_img = (ImageView) view;
  }

  /**
   * Nulls all eight fields; the holder has to be injected again before it is reused.
   */
  public static void reset(MailingAddressAdapter.ViewHolder target) {
    target.mailingaddress_item_edit = null;
    target.mailingaddress_item_right_layout = null;
    target.mailingaddress_address = null;
    target.mailingaddress_item_left_layout = null;
    target.mailingaddress_name = null;
    target.mailingaddress_item_select = null;
    target.mailingaddress_phone = null;
    target.mailingaddress_default_img = null;
  }
}
