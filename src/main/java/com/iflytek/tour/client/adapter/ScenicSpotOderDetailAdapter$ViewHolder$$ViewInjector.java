/*
 * Binds the four views of a payment-option row to ScenicSpotOderDetailAdapter.ViewHolder, and
 * reset nulls them again.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ScenicSpotOderDetailAdapter$ViewHolder$$ViewInjector {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from source, so
   * the row layout must contain all four ids. Each result is cast to the field's widget type.
   */
  public static void inject(ButterKnife.Finder finder, final ScenicSpotOderDetailAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pay_type, "field 'img_pay_type'");
    target.img_pay_type = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cb_alipay, "field 'cb_alipay'");
    target.cb_alipay = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.tv_paytype_description, "field 'tv_paytype_description'");
    target.tv_paytype_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_paytype_name, "field 'tv_paytype_name'");
    target.tv_paytype_name = (TextView) view;
  }

  public static void reset(ScenicSpotOderDetailAdapter.ViewHolder target) {
    target.img_pay_type = null;
    target.cb_alipay = null;
    target.tv_paytype_description = null;
    target.tv_paytype_name = null;
  }
}
