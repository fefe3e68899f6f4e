/*
 * Binds the views of SpecialtyPayFragment's layout into the fragment's fields and routes their
 * clicks to the fragment's handler methods. inject must run before the fragment touches any of
 * these fields, and reset clears them again once the view is gone. Each view is looked up through
 * the Butter Knife Finder from the given source object, cast to its field type and stored on the
 * target. Five of the views also get a click listener that forwards the clicked view to a handler
 * on the same target.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

// Generated code from Butter Knife. Do not modify!
public class SpecialtyPayFragment$$ViewInjector {
  /**
   * Looks up each view by id through finder on source, casts it and stores it on target.
   * findRequiredView fails when an id is not found, so every id listed here must exist in the
   * inflated layout. A view whose class does not match the field type fails at the cast.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialtyPayFragment target, Object source) {
    View view;
    // The quoted text only names the field or method in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.tv_adress_detail, "field 'tv_adress_detail'");
    target.tv_adress_detail = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_order_price, "field 'specialty_detail_order_price'");
    target.specialty_detail_order_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.rv_specialty_Invoice, "field 'rv_specialty_Invoice' and method 'InvoiceOnClick'");
    target.rv_specialty_Invoice = (LinearLayout) view;
    // Each listener is an anonymous class holding the final target and passes the clicked view
    // straight to its handler, so the handler gets that same view as its argument.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.InvoiceOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_adress_area, "field 'tv_adress_area' and method 'showAreaSelectPopWindow'");
    target.tv_adress_area = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.showAreaSelectPopWindow(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_adress_Phone, "field 'tv_adress_Phone'");
    target.tv_adress_Phone = (TextView) view;
    view = finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
    target.tour_favorable_money = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_order_postage, "field 'specialty_detail_order_postage'");
    target.specialty_detail_order_postage = (TextView) view;
    // The layout id and the field differ in letter case; both names are used exactly as written
    // here.
    view = finder.findRequiredView(source, R.id.Listview_specialtyPay, "field 'listView_specialtyPay'");
    target.listView_specialtyPay = (ListView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_order, "field 'specialty_detail_order' and method 'SubmitOrderOnClick'");
    target.specialty_detail_order = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.SubmitOrderOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_add_adress_detail, "field 'tv_add_adress_detail' and method 'ChangeAddressOnClick'");
    target.tv_add_adress_detail = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.ChangeAddressOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_specialty_order_back, "field 'btn_specialty_order_back' and method 'onActionBack'");
    target.btn_specialty_order_back = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
    // The view with id order_realprice is stored in the field named id_order_realprice.
    view = finder.findRequiredView(source, R.id.order_realprice, "field 'id_order_realprice'");
    target.id_order_realprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_adress_Name, "field 'tv_adress_Name'");
    target.tv_adress_Name = (TextView) view;
  }

  /**
   * Sets every field that inject filled back to null, so the fragment keeps no references to views
   * from a layout that has been discarded.
   */
  public static void reset(SpecialtyPayFragment target) {
    target.tv_adress_detail = null;
    target.specialty_detail_order_price = null;
    target.rv_specialty_Invoice = null;
    target.tv_adress_area = null;
    target.tv_adress_Phone = null;
    target.tour_favorable_money = null;
    target.specialty_detail_order_postage = null;
    target.listView_specialtyPay = null;
    target.specialty_detail_order = null;
    target.tv_add_adress_detail = null;
    target.btn_specialty_order_back = null;
    target.id_order_realprice = null;
    target.tv_adress_Name = null;
  }
}
