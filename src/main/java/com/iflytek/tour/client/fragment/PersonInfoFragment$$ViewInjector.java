/*
 * Binds the views of a PersonInfoFragment to its fields and click handlers, and clears those
 * fields again. inject looks up each required view by id through the Finder, casts it and stores
 * it on the target. It attaches listeners that forward clicks to the target's ClickOnChosenDate,
 * SavePerInfo and onActionBack methods, and the birthday view is both stored and clickable. reset
 * nulls the seven stored view fields but leaves the listeners in place.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class PersonInfoFragment$$ViewInjector {
  /**
   * ButterKnife's findRequiredView fails with the given description when the id is absent from
   * source, so every listed view must exist in the inflated layout.
   */
  public static void inject(ButterKnife.Finder finder, final PersonInfoFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edt_per_nickname, "field 'edt_per_nickname'");
    target.edt_per_nickname = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_per_age, "field 'edt_per_age' and method 'ClickOnChosenDate'");
    // The birthday view is cast to TextView rather than EditText, matching the declared field
    // type.
    target.edt_per_age = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.ClickOnChosenDate(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.edt_per_name, "field 'edt_per_name'");
    target.edt_per_name = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_per_idcard, "field 'edt_per_idcard'");
    target.edt_per_idcard = (EditText) view;
    view = finder.findRequiredView(source, R.id.spinner_user_sex, "field 'spinner_user_sex'");
    target.spinner_user_sex = (Spinner) view;
    view = finder.findRequiredView(source, R.id.edt_per_email, "field 'edt_per_email'");
    target.edt_per_email = (EditText) view;
    view = finder.findRequiredView(source, R.id.edt_per_number, "field 'edt_per_number'");
    target.edt_per_number = (EditText) view;
    // The save and back buttons are not stored in fields; only their listeners refer to them.
    view = finder.findRequiredView(source, R.id.btn_per_save, "method 'SavePerInfo'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.SavePerInfo(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_back, "method 'onActionBack'");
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
   * Only stored fields are nulled; the save and back buttons have no field to clear.
   */
  public static void reset(PersonInfoFragment target) {
    target.edt_per_nickname = null;
    target.edt_per_age = null;
    target.edt_per_name = null;
    target.edt_per_idcard = null;
    target.spinner_user_sex = null;
    target.edt_per_email = null;
    target.edt_per_number = null;
  }
}
