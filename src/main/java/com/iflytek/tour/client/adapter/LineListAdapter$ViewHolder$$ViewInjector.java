/*
 * Wires the image, tag, days, name and price views of a line list row to
 * LineListAdapter.ViewHolder in inject, and nulls the five fields in reset.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class LineListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each id is looked up in source as a required view and cast to the field's type, failing with
   * the quoted field description when missing. inject therefore only works on a row inflated from
   * the layout LineListAdapter uses.
   */
  public static void inject(ButterKnife.Finder finder, final LineListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linelist_item_img, "field 'linelist_item_img'");
    target.linelist_item_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.linelist_item_tagname, "field 'linelist_item_tagname'");
    target.linelist_item_tagname = (TextView) view;
    view = finder.findRequiredView(source, R.id.linelist_item_days, "field 'linelist_item_days'");
    target.linelist_item_days = (TextView) view;
    view = finder.findRequiredView(source, R.id.linelist_item_linename, "field 'linelist_item_linename'");
    target.linelist_item_linename = (TextView) view;
    view = finder.findRequiredView(source, R.id.linelist_item_price, "field 'linelist_item_price'");
    target.linelist_item_price = (TextView) view;
  }

  /**
   * Drops all five view references so the holder no longer points at the row.
   */
  public static void reset(LineListAdapter.ViewHolder target) {
    target.linelist_item_img = null;
    target.linelist_item_tagname = null;
    target.linelist_item_days = null;
    target.linelist_item_linename = null;
    target.linelist_item_price = null;
  }
}
