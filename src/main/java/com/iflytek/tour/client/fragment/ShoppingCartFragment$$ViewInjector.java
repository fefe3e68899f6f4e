/*
 * Binds the shopping cart screen's widgets to the fields of a ShoppingCartFragment, and sends
 * clicks on five of those widgets to the fragment's handler methods. inject finds each view in
 * source through the Finder by its resource id, casts it to the field's widget type, and assigns
 * it to the field. For clickable widgets it also sets a listener that calls the target's handler.
 * inject must run before the fragment reads any of these fields. reset sets the same ten fields
 * back to null.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class ShoppingCartFragment$$ViewInjector {
  /**
   * The third argument of findRequiredView names the field, and the handler method where there is
   * one, so that the failure for a missing id says which binding it belongs to.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ShoppingCartFragment target, Object source) {
      target.shoppingcart_postage = (TextView) finder.findRequiredView(source, R.id.shoppingcart_postage, "field 'shoppingcart_postage'");
    target.shoppingcart_title = (TextView) finder.findRequiredView(source, R.id.shoppingcart_title, "field 'shoppingcart_title'");
    target.tour_favorable_money = (TextView) finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
    // The local view is reused for each clickable widget, so the listener is attached to the same
    // object that was just stored in the field.
    View view = finder.findRequiredView(source, R.id.shoppingcart_back, "field 'shoppingcart_back' and method 'onActionBack'");
    target.shoppingcart_back = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        // The clicked view is passed straight to the fragment's handler, which the fragment
        // declares with a View parameter.
        @Override public void onClick(View p0) {
          target.onActionBack(p0);
        }
      });
    target.lst_specialty = (PullToRefreshListView) finder.findRequiredView(source, R.id.shoppingcart_specialty_list, "field 'lst_specialty'");
    view = finder.findRequiredView(source, R.id.shoppingcart_select_all, "field 'rbtn_allselect' and method 'allSelcetOnClick'");
    target.rbtn_allselect = (CheckBox) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.allSelcetOnClick(p0);
        }
      });
    // cancelSelcets takes no argument, so this listener does not pass on the clicked view.
    view = finder.findRequiredView(source, R.id.shoppingcart_cancel, "field 'shoppingcart_cancel' and method 'cancelSelcets'");
    target.shoppingcart_cancel = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.cancelSelcets();
        }
      });
    target.shoppingcart_total_pay = (TextView) finder.findRequiredView(source, R.id.shoppingcart_money, "field 'shoppingcart_total_pay'");
    view = finder.findRequiredView(source, R.id.shoppingcart_delete, "field 'shoppingcart_delete' and method 'DeleteAll'");
    target.shoppingcart_delete = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.DeleteAll(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.shoppingcart_booking, "field 'shoppingcart_booking' and method 'SubmitOnClick'");
    target.shoppingcart_booking = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.SubmitOnClick(p0);
        }
      });
  }

  /**
   * Nulls exactly the ten fields that inject assigned. The click listeners stay attached to the
   * views themselves.
   */
  public static void reset(com.iflytek.tour.client.fragment.ShoppingCartFragment target) {
    target.shoppingcart_postage = null;
    target.shoppingcart_title = null;
    target.tour_favorable_money = null;
    target.shoppingcart_back = null;
    target.lst_specialty = null;
    target.rbtn_allselect = null;
    target.shoppingcart_cancel = null;
    target.shoppingcart_total_pay = null;
    target.shoppingcart_delete = null;
    target.shoppingcart_booking = null;
  }
}
