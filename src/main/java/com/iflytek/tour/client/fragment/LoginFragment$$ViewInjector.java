/*
 * Binds the login screen's views to a LoginFragment. inject looks up each required view in source
 * through the Finder and stores the two text inputs in the fragment's fields. It also attaches
 * click listeners that forward to the fragment's handler methods, and reset clears the stored
 * fields. inject must run before the fragment reads txt_account or txt_password. Each
 * findRequiredView call gets a description of its binding for the error raised when that view is
 * missing.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class LoginFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.LoginFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_account, "field 'txt_account'");
    target.txt_account = (EditText) view;
    view = finder.findRequiredView(source, R.id.txt_password, "field 'txt_password'");
    target.txt_password = (EditText) view;
    view = finder.findRequiredView(source, R.id.login_txt_forgetpwd, "method 'onForgetPwdClick'");
    // Each listener passes the clicked view to its handler unchanged, so handlers receive the view
    // they were bound to.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onForgetPwdClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_login, "method 'loginOnClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.loginOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txt_user_registration, "method 'onTxtRegistrationClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onTxtRegistrationClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.login_back, "method 'onActionBack'");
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
   * Only the field bindings are set to null; the click listeners stay attached to their views.
   */
  public static void reset(com.iflytek.tour.client.fragment.LoginFragment target) {
    target.txt_account = null;
    target.txt_password = null;
  }
}
