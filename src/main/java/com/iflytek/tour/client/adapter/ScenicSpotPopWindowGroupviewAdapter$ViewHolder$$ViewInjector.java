/*
 * Binds the five views of a ticket-type grid cell to
 * ScenicSpotPopWindowGroupviewAdapter.ViewHolder, and reset nulls them. The adapter's getView
 * reaches inject through ButterKnife.inject after inflating item_scenicspot_gridview.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ScenicSpotPopWindowGroupviewAdapter$ViewHolder$$ViewInjector {
  /**
   * Every id must exist in source, because findRequiredView fails with the quoted field
   * description when one is missing. Two results are cast to LinearLayout and three to TextView,
   * matching the holder's fields.
   */
  public static void inject(ButterKnife.Finder finder, final ScenicSpotPopWindowGroupviewAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scenicspot_gridview_item_select, "field 'scenicspot_gridview_item_select'");
    target.scenicspot_gridview_item_select = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scenicspot_gridview_pricetype, "field 'scenicspot_gridview_pricetype'");
    target.scenicspot_gridview_pricetype = (TextView) view;
    view = finder.findRequiredView(source, R.id.scenicspot_gridview_price, "field 'scenicspot_gridview_price'");
    target.scenicspot_gridview_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.scenicspot_gridview_item, "field 'scenicspot_gridview_item'");
    target.scenicspot_gridview_item = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scenicspot_gridview_tl, "field 'scenicspot_gridview_tl'");
    target.scenicspot_gridview_tl = (TextView) view;
  }

  /**
   * After reset, the holder must be injected again before getView uses it, or its view fields are
   * null.
   */
  public static void reset(ScenicSpotPopWindowGroupviewAdapter.ViewHolder target) {
    target.scenicspot_gridview_item_select = null;
    target.scenicspot_gridview_pricetype = null;
    target.scenicspot_gridview_price = null;
    target.scenicspot_gridview_item = null;
    target.scenicspot_gridview_tl = null;
  }
}
