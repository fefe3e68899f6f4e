/*
 * Binds the sign-center fragment's layout views to its fields and routes two clicks to its handler
 * methods. inject looks up each view by id in the source, casts it to the field's type and stores
 * it, and attaches click listeners. reset clears those same fields again. The invite-friends
 * button is only wired for clicks and is never kept in a field.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SignCenterFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent, so every
   * listed view must exist in the inflated layout. A wrong widget type in the layout fails at the
   * cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final SignCenterFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.signcenter_txt_currentintegral, "field 'signcenter_txt_currentintegral'");
    target.signcenter_txt_currentintegral = (TextView) view;
    view = finder.findRequiredView(source, R.id.signcenter_txt_sign, "field 'signcenter_txt_sign'");
    target.signcenter_txt_sign = (TextView) view;
    view = finder.findRequiredView(source, R.id.signcenter_txt_getintegral, "field 'signcenter_txt_getintegral'");
    target.signcenter_txt_getintegral = (TextView) view;
    // This view is both stored and given a listener, so clicks on the whole sign layout reach
    // onSignAction with the clicked view passed through.
    view = finder.findRequiredView(source, R.id.signcenter_layout_sign, "field 'signcenter_layout_sign' and method 'onSignAction'");
    target.signcenter_layout_sign = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onSignAction(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.signcenter_activity_list, "field 'activityListView'");
    target.activityListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.signcenter_gv_recommendproduct, "field 'signcenter_gv_recommendproduct'");
    target.signcenter_gv_recommendproduct = (GridView) view;
    view = finder.findRequiredView(source, R.id.signcenter_txt_howintegral_luckydraw, "field 'signcenter_txt_howintegral_luckydraw'");
    target.signcenter_txt_howintegral_luckydraw = (TextView) view;
    view = finder.findRequiredView(source, R.id.signcenter_txt_signrule, "field 'signcenter_txt_signrule'");
    target.signcenter_txt_signrule = (TextView) view;
    view = finder.findRequiredView(source, R.id.signcenter_img_userhead, "field 'signcenter_img_userhead'");
    target.signcenter_img_userhead = (ImageView) view;
    // The view is looked up only to attach the listener, which forwards the click to
    // onClickInviteFriendsAction.
    view = finder.findRequiredView(source, R.id.signcenter_imgbtn_invitefriends, "method 'onClickInviteFriendsAction'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClickInviteFriendsAction(p0);
        }
      });
  }

  /**
   * Only the nine stored fields are nulled; the click listeners stay on the views themselves.
   */
  public static void reset(SignCenterFragment target) {
    target.signcenter_txt_currentintegral = null;
    target.signcenter_txt_sign = null;
    target.signcenter_txt_getintegral = null;
    target.signcenter_layout_sign = null;
    target.activityListView = null;
    target.signcenter_gv_recommendproduct = null;
    target.signcenter_txt_howintegral_luckydraw = null;
    target.signcenter_txt_signrule = null;
    target.signcenter_img_userhead = null;
  }
}
