/*
 * Binds a HotelPreOrderPayFragment to its inflated layout: inject looks up the order-name text
 * view and four clickable views by id in source, stores the text view on the fragment and forwards
 * each click to the matching fragment method, while reset clears the stored view reference.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class HotelPreOrderPayFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelPreOrderPayFragment target, Object source) {
    View view;
    // findRequiredView throws rather than returning null when the id is absent, so every bound
    // view must exist in the layout; the quoted string names the field or method in that error.
    view = finder.findRequiredView(source, R.id.id_order_name, "field 'id_order_name'");
    target.id_order_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_phone_service, "method 'phoneService'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.phoneService(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_watch_order, "method 'watchOrder'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.watchOrder(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_hotel_prepay_back, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_txt_back, "method 'onActionTextBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionTextBack(p0);
        }
      });
  }

  /**
   * Only the field reference is nulled; the click listeners set in inject stay attached to their
   * views.
   */
  public static void reset(HotelPreOrderPayFragment target) {
    target.id_order_name = null;
  }
}
