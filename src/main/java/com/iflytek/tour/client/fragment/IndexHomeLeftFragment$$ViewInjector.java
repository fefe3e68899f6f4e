/*
 * Connects IndexHomeLeftFragment to its inflated layout. inject looks up each of the twelve view
 * ids in source through the ButterKnife finder and casts each result into the matching fragment
 * field. It also attaches click listeners to the login and logout buttons that forward the clicked
 * view to LoginClick and LogoutClick. reset sets the same twelve fields back to null. inject must
 * run before the fragment touches any of these fields, and after reset they must not be used until
 * inject runs again.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.iflytek.tour.myview.CircleImageView;

public class IndexHomeLeftFragment$$ViewInjector {
  /**
   * findRequiredView throws if an id is not found in source, so every id here must exist in the
   * layout; the description string names the field or handler for that error message. Each cast
   * throws ClassCastException if the layout declares a different widget type for that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.IndexHomeLeftFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.index_home_btn_setting, "field 'index_home_btn_setting'");
    target.index_home_btn_setting = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.index_left_btn_login, "field 'index_left_btn_login' and method 'LoginClick'");
    target.index_left_btn_login = (Button) view;
    // The anonymous listener captures target, which is why the parameter is final; the clicked
    // view is passed to the handler unchanged.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.LoginClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.index_left_tv_useraccount, "field 'index_left_tv_useraccount'");
    target.index_left_tv_useraccount = (TextView) view;
    view = finder.findRequiredView(source, R.id.index_left_layout_loginout, "field 'index_left_layout_loginout'");
    target.index_left_layout_loginout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.index_home_btn_shoppingcart, "field 'index_home_btn_shoppingcart'");
    target.index_home_btn_shoppingcart = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.index_left_layout_login, "field 'index_left_layout_login'");
    target.index_left_layout_login = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.index_home_btn_collect, "field 'index_home_btn_collect'");
    target.index_home_btn_collect = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.index_left_btn_loginout, "field 'index_left_btn_loginout' and method 'LogoutClick'");
    target.index_left_btn_loginout = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.LogoutClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.index_home_btn_myorder, "field 'index_home_btn_myorder'");
    target.index_home_btn_myorder = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.index_home_btn_address, "field 'index_home_btn_address'");
    target.index_home_btn_address = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.index_left_imgbtn_personimg, "field 'index_left_imgbtn_personimg'");
    target.index_left_imgbtn_personimg = (CircleImageView) view;
    view = finder.findRequiredView(source, R.id.index_home_btn_service, "field 'index_home_btn_service'");
    target.index_home_btn_service = (ImageButton) view;
  }

  /**
   * Only drops the fragment's references; the click listeners already set on the login and logout
   * buttons stay attached to those views.
   */
  public static void reset(com.iflytek.tour.client.fragment.IndexHomeLeftFragment target) {
    target.index_home_btn_setting = null;
    target.index_left_btn_login = null;
    target.index_left_tv_useraccount = null;
    target.index_left_layout_loginout = null;
    target.index_home_btn_shoppingcart = null;
    target.index_left_layout_login = null;
    target.index_home_btn_collect = null;
    target.index_left_btn_loginout = null;
    target.index_home_btn_myorder = null;
    target.index_home_btn_address = null;
    target.index_left_imgbtn_personimg = null;
    target.index_home_btn_service = null;
  }
}
