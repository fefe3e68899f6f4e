/*
 * Binds ReceiptFragment's layout views to its fields and sends their clicks to its handler
 * methods. inject looks up each view by id in source through the ButterKnife finder and casts it
 * to the field's widget type. For five of the views it also installs a click listener that calls a
 * fragment method. reset then nulls the eight field references so the fragment stops holding the
 * views. findRequiredView gets a description string to use in its failure message when an id is
 * missing from the layout.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ReceiptFragment$$ViewInjector {
  /**
   * Each listener captures target, so clicks keep calling the fragment instance that was injected.
   * source is the container searched for the ids; ReceiptFragment passes its inflated root view.
   */
  public static void inject(final ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ReceiptFragment target, Object source) {
    target.receipt_etxt_username = (android.widget.EditText) finder.findRequiredView(source, R.id.receipt_etxt_username, "field 'receipt_etxt_username'");
    target.receipt_etxt_detailaddress = (android.widget.EditText) finder.findRequiredView(source, R.id.receipt_etxt_detailaddress, "field 'receipt_etxt_detailaddress'");
    target.receipt_etxt_content = (android.widget.EditText) finder.findRequiredView(source, R.id.receipt_etxt_content, "field 'receipt_etxt_content'");
    target.receipt_etxt_userphone = (android.widget.EditText) finder.findRequiredView(source, R.id.receipt_etxt_userphone, "field 'receipt_etxt_userphone'");
    target.receipt_txt_money = (android.widget.TextView) finder.findRequiredView(source, R.id.receipt_txt_money, "field 'receipt_txt_money'");
    target.receipt_etxt_title = (android.widget.EditText) finder.findRequiredView(source, R.id.receipt_etxt_title, "field 'receipt_etxt_title'");
    // One local is reused for every view that needs a listener, whether or not a field also keeps
    // it.
    View view;
    view = finder.findRequiredView(source, R.id.receipt_txt_selectarea, "field 'receipt_txt_selectarea' and method 'showAreaSelectPopWindow'");
    target.receipt_txt_selectarea = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.showAreaSelectPopWindow();
        }
      });
    view = finder.findRequiredView(source, R.id.receipt_checkbox_isneed, "field 'receipt_checkbox_isneed' and method 'isNeedReceiptClick'");
    target.receipt_checkbox_isneed = (android.widget.CheckBox) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.isNeedReceiptClick();
        }
      });
    // The save, back and change-address views get listeners only. No field keeps them, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.receipt_btn_save, "method 'saveReceiptClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.saveReceiptClick();
        }
      });
    view = finder.findRequiredView(source, R.id.receipt_back, "method 'onActionBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Only this handler receives the clicked view, taken from the listener's own argument.
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.receipt_txt_changemailingaddress, "method 'changeMailingAddress'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.changeMailingAddress();
        }
      });
  }

  /**
   * Clears field references only. The listeners set by inject stay on the views and still point at
   * target.
   */
  public static void reset(com.iflytek.tour.client.fragment.ReceiptFragment target) {
    target.receipt_etxt_username = null;
    target.receipt_etxt_detailaddress = null;
    target.receipt_etxt_content = null;
    target.receipt_etxt_userphone = null;
    target.receipt_txt_money = null;
    target.receipt_etxt_title = null;
    target.receipt_txt_selectarea = null;
    target.receipt_checkbox_isneed = null;
  }
}
