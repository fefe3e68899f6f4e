/*
 * Binds the six views of one price row into a LinePreOrderPriceInfoAdapter.ViewHolder, and clears
 * them again. inject must run on a freshly inflated row before the adapter reads any holder field.
 * reset drops every reference so the holder no longer points at the row's views.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Provides static methods for injecting a {@link LinePreOrderPriceInfoAdapter.ViewHolder} instance.
 */
public class LinePreOrderPriceInfoAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks up each id in source and casts the view to the holder field's type. findRequiredView
   * throws when an id is absent, and the quoted field name goes into its message. A layout missing
   * any of these ids therefore fails here rather than later with a null field; a view of the wrong
   * class fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.LinePreOrderPriceInfoAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.priceinfo_splitline, "field 'priceinfo_splitline'");
    target.priceinfo_splitline = view;
    view = finder.findRequiredView(source, R.id.priceinfo_bookcount, "field 'priceinfo_bookcount'");
    target.priceinfo_bookcount = (TextView) view;
    view = finder.findRequiredView(source, R.id.priceinfo_imgbtn_plus, "field 'priceinfo_imgbtn_plus'");
    target.priceinfo_imgbtn_plus = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.priceinfo_imgbtn_reduce, "field 'priceinfo_imgbtn_reduce'");
    target.priceinfo_imgbtn_reduce = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.priceinfo_pricetype, "field 'priceinfo_pricetype'");
    target.priceinfo_pricetype = (TextView) view;
    view = finder.findRequiredView(source, R.id.priceinfo_price, "field 'priceinfo_price'");
    target.priceinfo_price = (TextView) view;
  }

  /**
   * Sets all six fields to null, so the holder must be injected again before it is used.
   */
  public static void reset(com.iflytek.tour.client.adapter.LinePreOrderPriceInfoAdapter.ViewHolder target) {
    target.priceinfo_splitline = null;
    target.priceinfo_bookcount = null;
    target.priceinfo_imgbtn_plus = null;
    target.priceinfo_imgbtn_reduce = null;
    target.priceinfo_pricetype = null;
    target.priceinfo_price = null;
  }
}
