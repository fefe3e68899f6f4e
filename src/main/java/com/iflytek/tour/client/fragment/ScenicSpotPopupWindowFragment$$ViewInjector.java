/*
 * Binds the popup's views from an inflated layout into the fragment's fields. It also wires three
 * click targets to the fragment's Plus, SelectTourDate and Reduce methods. inject must run before
 * any code touches those fields; the fragment's constructor calls it through ButterKnife.inject
 * right after inflating the layout. reset sets the same fields back to null, but it leaves the
 * click listeners on the views.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Injector for com.iflytek.tour.client.fragment.ScenicSpotPopupWindowFragment
 */
public class ScenicSpotPopupWindowFragment$$ViewInjector {
  /**
   * Looks up each id in source through finder. findRequiredView throws when an id is absent, and
   * the quoted description names the field or method, so a layout missing any of these ids fails
   * here instead of later. Each cast assumes the id belongs to a view of the declared type; any
   * other type raises ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ScenicSpotPopupWindowFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pop_father, "field 'pop_father'");
    target.pop_father = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scenicspot_popwindow_fork, "field 'scenicspot_popwindow_fork'");
    target.scenicspot_popwindow_fork = (android.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.scenicspot_popwindow_phone, "field 'scenicspot_popwindow_phone'");
    target.scenicspot_popwindow_phone = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.scenicspot_gridview, "field 'scenicspot_gridview'");
    target.scenicspot_gridview = (com.iflytek.tour.client.widget.MyGridView) view;
    // One lookup fills the field and also gets a listener, and every tap forwards the clicked view
    // to target.Plus.
    view = finder.findRequiredView(source, R.id.scenicspot_number_plus, "field 'scenicspot_number_plus' and method 'Plus'");
    target.scenicspot_number_plus = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.Plus(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.reduce, "field 'reduce'");
    target.reduce = (android.widget.LinearLayout) view;
    // The layout id order_realprice lands in a field named id_order_realprice, and the description
    // uses the field name, so a lookup error reports id_order_realprice.
    view = finder.findRequiredView(source, R.id.order_realprice, "field 'id_order_realprice'");
    target.id_order_realprice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.plus, "field 'plus'");
    target.plus = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scenic_popwindow_oderprice, "field 'scenic_popwindow_oderprice'");
    target.scenic_popwindow_oderprice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.scenicspot_popwindow_ticket_num, "field 'scenicspot_popwindow_ticket_num'");
    target.scenicspot_popwindow_ticket_num = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
    target.tour_favorable_money = (android.widget.TextView) view;
    // The date label shows the chosen travel date, and tapping it goes to SelectTourDate, which
    // starts date picking.
    view = finder.findRequiredView(source, R.id.scenicspot_popwindow_data, "field 'scenicspot_popwindow_data' and method 'SelectTourDate'");
    target.scenicspot_popwindow_data = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.SelectTourDate(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenic_submit_order, "field 'scenic_submit_order'");
    target.scenic_submit_order = (android.widget.Button) view;
    view = finder.findRequiredView(source, R.id.scenicspot_popwindow_idcard, "field 'scenicspot_popwindow_idcard'");
    target.scenicspot_popwindow_idcard = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.scenicspot_popwindow_name, "field 'scenicspot_popwindow_name'");
    target.scenicspot_popwindow_name = (android.widget.EditText) view;
    // The minus button is looked up only for its listener and is stored in no field, which is why
    // reset has no line for it.
    view = finder.findRequiredView(source, R.id.scenicspot_number_reduce, "method 'Reduce'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
            android.view.View p0
        ) {
          target.Reduce(p0);
        }
      });
  }

  /**
   * Clears the fifteen view fields that inject set. The listeners stay on the views, so a view
   * that is still alive after reset can still call Plus, Reduce or SelectTourDate on target.
   */
  public static void reset(com.iflytek.tour.client.fragment.ScenicSpotPopupWindowFragment target) {
    target.pop_father = null;
    target.scenicspot_popwindow_fork = null;
    target.scenicspot_popwindow_phone = null;
    target.scenicspot_gridview = null;
    target.scenicspot_number_plus = null;
    target.reduce = null;
    target.id_order_realprice = null;
    target.plus = null;
    target.scenic_popwindow_oderprice = null;
    target.scenicspot_popwindow_ticket_num = null;
    target.tour_favorable_money = null;
    target.scenicspot_popwindow_data = null;
    target.scenic_submit_order = null;
    target.scenicspot_popwindow_idcard = null;
    target.scenicspot_popwindow_name = null;
  }
}
