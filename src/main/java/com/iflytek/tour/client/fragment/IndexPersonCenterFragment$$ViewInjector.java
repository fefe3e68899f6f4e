/*
 * Binds the person-center fragment's views from an inflated layout. inject looks up each view by
 * resource ID in the source and casts it to the field's widget type. It stores the view on the
 * target and, for clickable items, adds a listener that passes the clicked View to one of the
 * fragment's handler methods. reset clears the same fields afterwards. Every lookup is required,
 * so inject must run on a source that already holds the whole layout.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class IndexPersonCenterFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can hold it. Each listener calls the fragment
   * method at click time, so the handler reads the fragment's state as it is then, not as it was
   * at injection.
   */
  public static void inject(ButterKnife.Finder finder, final IndexPersonCenterFragment target, Object source) {
    View view;
    // The description string names the field and handler bound to this ID, so the finder can say
    // which binding failed when a required view is missing from source.
    view = finder.findRequiredView(source, R.id.personcenter_layout_sign, "field 'personcenter_layout_sign' and method 'onSignAction'");
    target.personcenter_layout_sign = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onSignAction(p0);
        }
      });
    // The integral layout is only stored, with no click listener; the fragment only switches its
    // visibility.
    target.personcenter_layout_integral = (LinearLayout) finder.findRequiredView(source, R.id.personcenter_layout_integral, "field 'personcenter_layout_integral'");
    view = finder.findRequiredView(source, R.id.personcenter_layout_myorder, "field 'personcenter_layout_myorder' and method 'checkMyOrder'");
    target.personcenter_layout_myorder = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.checkMyOrder(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personcenter_layout_myshoppingcart, "field 'personcenter_layout_myshoppingcart' and method 'onClickForshoppingCar'");
    target.personcenter_layout_myshoppingcart = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClickForshoppingCar(p0);
        }
      });
    target.personcenter_txt_integral = (TextView) finder.findRequiredView(source, R.id.personcenter_txt_integral, "field 'personcenter_txt_integral'");
    // The sign text view is a plain field without a listener; clicks on the sign area go through
    // the sign layout's listener above.
    view = finder.findRequiredView(source, R.id.personcenter_txt_sign, "field 'personcenter_txt_sign'");
    target.personcenter_txt_sign = (TextView) view;
    view = finder.findRequiredView(source, R.id.personcenter_btn_login, "field 'personcenter_btn_login' and method 'onClickForLogin'");
    target.personcenter_btn_login = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClickForLogin(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personcenter_layout_setting, "field 'personcenter_layout_setting' and method 'onClickForSetting'");
    target.personcenter_layout_setting = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClickForSetting(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personcenter_img_user_head, "field 'personcenter_img_user_head' and method 'updateUserHead'");
    target.personcenter_img_user_head = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.updateUserHead(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personcenter_layout_personinfo, "field 'personcenter_layout_personinfo' and method 'checkPersonInfo'");
    target.personcenter_layout_personinfo = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.checkPersonInfo(p0);
        }
      });
    // The about and collection rows get only a listener and no field, so reset has nothing of
    // theirs to clear.
    view = finder.findRequiredView(source, R.id.personcenter_layout_about_iflyota, "method 'onClickForAboutUs'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.onClickForAboutUs(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.personcenter_layout_mycollect, "method 'checkMyCollect'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        public void onClick(
          android.view.View p0
        ) {
          target.checkMyCollect(p0);
        }
      });
  }

  /**
   * reset nulls the ten stored fields but leaves the listeners on the views, and each listener
   * still holds the fragment for as long as its view lives.
   */
  public static void reset(IndexPersonCenterFragment target) {
    target.personcenter_layout_sign = null;
    target.personcenter_layout_integral = null;
    target.personcenter_layout_myorder = null;
    target.personcenter_layout_myshoppingcart = null;
    target.personcenter_txt_integral = null;
    target.personcenter_txt_sign = null;
    target.personcenter_btn_login = null;
    target.personcenter_layout_setting = null;
    target.personcenter_img_user_head = null;
    target.personcenter_layout_personinfo = null;
  }
}
