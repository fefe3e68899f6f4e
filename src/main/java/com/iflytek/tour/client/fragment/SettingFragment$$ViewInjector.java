/*
 * Binds a SettingFragment's inflated views to its fields and routes the back button's clicks to
 * its onActionBack method, looking each view up by id in the given source through a ButterKnife
 * Finder. reset nulls the bound fields, but the back button's listener stays attached.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SettingFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SettingFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the source, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.ck_all, "field 'ck_all'");
    target.ck_all = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.ring, "field 'ck_ring'");
    target.ck_ring = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.vibration, "field 'ck_vibration'");
    target.ck_vibration = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.Fram_click, "field 'Fram_click'");
    target.Fram_click = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.SumData, "field 'txt_SumData'");
    target.txt_SumData = (TextView) view;
    // The back button gets no field; only its click is forwarded.
    view = finder.findRequiredView(source, R.id.btn_Setting_back, "method 'onActionBack'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        View p0
      ) {
        target.onActionBack(p0);
      }
    });
  }

  /**
   * Clears the fragment's view references so it stops holding the views.
   */
  public static void reset(SettingFragment target) {
    target.ck_all = null;
    target.ck_ring = null;
    target.ck_vibration = null;
    target.Fram_click = null;
    target.txt_SumData = null;
  }
}
