/*
 * Binds the views of the registration layout onto a RegistrationFragment and connects its three
 * buttons to the fragment's click handlers. inject looks up each required view in source and
 * stores it in the matching package-visible field. It also attaches listeners that forward the
 * clicked view to onGetPinCode, onRegistration or onActionBack. reset later drops the stored view
 * references.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class RegistrationFragment$$ViewInjector {
  /**
   * Each findRequiredView call finds the id inside source; its last argument names the field or
   * method for the error raised when the view is absent. Each cast assumes the layout declares
   * that widget type.
   */
  public static void inject(final ButterKnife.Finder finder, final RegistrationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_user_pincode, "field 'txt_user_pincode'");
    target.txt_user_pincode = (EditText) view;
    view = finder.findRequiredView(source, R.id.txt_user_phone, "field 'txt_user_phone'");
    target.txt_user_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.btn_getpincode, "field 'btn_getpincode' and method 'onGetPinCode'");
    target.btn_getpincode = (Button) view;
    // The pin-code button is both stored in a field and given a listener, because TimeCount later
    // changes its text, clickability and background.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onGetPinCode(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cbk_check, "field 'cbk_check'");
    target.cbk_check = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.txt_password, "field 'txt_password'");
    target.txt_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.txt_confirm_password, "field 'txt_confirm_password'");
    target.txt_confirm_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.txt_registration_account, "field 'txt_registration_account'");
    target.txt_registration_account = (EditText) view;
    // The registration and back buttons are looked up only to attach listeners, so no field holds
    // them and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.btn_registration, "method 'onRegistration'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRegistration(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.registration_btnBack, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  /**
   * This sets only the seven view fields to null; the listeners stay attached to the views
   * themselves.
   */
  public static void reset(RegistrationFragment target) {
    target.txt_user_pincode = null;
    target.txt_user_phone = null;
    target.btn_getpincode = null;
    target.cbk_check = null;
    target.txt_password = null;
    target.txt_confirm_password = null;
    target.txt_registration_account = null;
  }
}
