/*
 * Binds PayFragment's view fields to the views of an inflated layout and routes clicks on the back
 * button to onActionBack. inject needs the layout to exist already, which is why PayFragment calls
 * it from onCreateView. reset only clears the fields again.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class PayFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PayFragment target, Object source) {
    View view;
    // findRequiredView throws if the id is absent, and the description string names the field in
    // that error.
    view = finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
    target.tour_favorable_money = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_AtOncePay, "field 'txt_AtOncePay'");
    target.txt_AtOncePay = (TextView) view;
    view = finder.findRequiredView(source, R.id.pay_layout_postage, "field 'pay_layout_postage'");
    target.pay_layout_postage = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.pay_txt_postage, "field 'pay_txt_postage'");
    target.pay_txt_postage = (TextView) view;
    view = finder.findRequiredView(source, R.id.oder_totalpay, "field 'oder_totalpay'");
    target.oder_totalpay = (TextView) view;
    view = finder.findRequiredView(source, R.id.oder_odernumber, "field 'oder_odernumber'");
    target.oder_odernumber = (TextView) view;
    // The id listView_forPayType is bound to the field mylsiView, so the description names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.listView_forPayType, "field 'mylsiView'");
    target.mylsiView = (ListView) view;
    view = finder.findRequiredView(source, R.id.Listview_ProductInfo, "field 'Listview_ProductInfo'");
    target.Listview_ProductInfo = (ListView) view;
    view = finder.findRequiredView(source, R.id.btn_pay_back, "method 'onActionBack'");
    // The anonymous listener keeps target, so each click hands the pressed view to onActionBack.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  /**
   * Only the fields are nulled; the click listener set in inject stays on the button.
   */
  public static void reset(PayFragment target) {
    target.tour_favorable_money = null;
    target.txt_AtOncePay = null;
    target.pay_layout_postage = null;
    target.pay_txt_postage = null;
    target.oder_totalpay = null;
    target.oder_odernumber = null;
    target.mylsiView = null;
    target.Listview_ProductInfo = null;
  }
}
