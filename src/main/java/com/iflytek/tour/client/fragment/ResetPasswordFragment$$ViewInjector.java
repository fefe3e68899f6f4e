/*
 * Connects a ResetPasswordFragment to its inflated layout by assigning nine widget fields and
 * attaching click listeners that forward to four of its handler methods. inject runs once the view
 * exists, so the fragment can use the fields only after it. reset drops the field references when
 * the view goes away. Each lookup goes through the supplied finder, so one routine serves any
 * source object the finder can search.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ResetPasswordFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ResetPasswordFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field or method that needed it, so a missing id stops binding at the first absent view.
    view = finder.findRequiredView(source, R.id.resetpassword_layout_resetpwd, "field 'resetpassword_layout_resetpwd'");
    // The cast expects the layout to declare this id as a LinearLayout; any other widget type
    // throws ClassCastException here.
    target.resetpassword_layout_resetpwd = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.resetpassword_layout_validephone, "field 'resetpassword_layout_validephone'");
    target.resetpassword_layout_validephone = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.resetpassword_btn_getpincode, "field 'resetpassword_btn_getpincode' and method 'onGetPinCodeClick'");
    target.resetpassword_btn_getpincode = (Button) view;
    // The anonymous listener captures target, which is why the parameter is final, and hands the
    // clicked view straight to onGetPinCodeClick.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onGetPinCodeClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.resetpassword_txt_confirmpassword, "field 'resetpassword_txt_confirmpassword'");
    target.resetpassword_txt_confirmpassword = (EditText) view;
    view = finder.findRequiredView(source, R.id.resetpassword_btn_enter, "field 'resetpassword_btn_enter' and method 'onEnterResetPwdClick'");
    target.resetpassword_btn_enter = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onEnterResetPwdClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.resetpassword_txt_password, "field 'resetpassword_txt_password'");
    target.resetpassword_txt_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.resetpassword_btn_nextstep, "field 'resetpassword_btn_nextstep' and method 'onNextStepClick'");
    target.resetpassword_btn_nextstep = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onNextStepClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.resetpassword_txt_phone, "field 'resetpassword_txt_phone'");
    target.resetpassword_txt_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.resetpassword_txt_validecode, "field 'resetpassword_txt_validecode'");
    target.resetpassword_txt_validecode = (EditText) view;
    // The back view is looked up only to attach a listener and has no field, so reset never
    // touches it.
    view = finder.findRequiredView(source, R.id.resetpassword_back, "method 'onActionBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  /**
   * Only the nine field references are cleared; the listeners set in inject stay attached to the
   * views themselves.
   */
  public static void reset(ResetPasswordFragment target) {
    target.resetpassword_layout_resetpwd = null;
    target.resetpassword_layout_validephone = null;
    target.resetpassword_btn_getpincode = null;
    target.resetpassword_txt_confirmpassword = null;
    target.resetpassword_btn_enter = null;
    target.resetpassword_txt_password = null;
    target.resetpassword_btn_nextstep = null;
    target.resetpassword_txt_phone = null;
    target.resetpassword_txt_validecode = null;
  }
}
