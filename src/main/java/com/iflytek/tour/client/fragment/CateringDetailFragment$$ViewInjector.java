/*
 * Binds the views of a CateringDetailFragment to its fields and click handlers, and unbinds them.
 * inject looks up each id in the given source through the ButterKnife finder, casts the view to
 * the field's widget type and stores it on the target. For ids tied to a method, it attaches a
 * listener that passes the clicked view to that handler. reset clears only the field references;
 * listeners already set on the views stay in place. Each description string names what was being
 * bound, for the error raised when a required view is absent.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class CateringDetailFragment$$ViewInjector {
  /**
   * target is final so the anonymous click listeners below can capture it; each listener only
   * passes its view on to the matching fragment method.
   */
  public static void inject(ButterKnife.Finder finder, final CateringDetailFragment target, Object source) {
    View view;
    // This view is both stored in a field and wired to a handler, so it gets a cast and a
    // listener.
    view = finder.findRequiredView(source, R.id.cateringdetail_authenticate, "field 'cateringdetail_authenticate' and method 'onAuthenticateImgClick'");
    target.cateringdetail_authenticate = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onAuthenticateImgClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.cateringdetail_txt_address, "field 'cateringdetail_txt_address'");
    target.cateringdetail_txt_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_imgtotal, "field 'cateringdetail_imgtotal'");
    target.cateringdetail_imgtotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_txt_leavel, "field 'cateringdetail_txt_leavel'");
    target.cateringdetail_txt_leavel = (TextView) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_imgbtn_collect, "field 'cateringdetail_imgbtn_collect' and method 'CollectSpecialtyDetail'");
    target.cateringdetail_imgbtn_collect = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.CollectSpecialtyDetail(view);
        }
      });
    // The services container is only stored here; the fragment fills it with tiles later.
    view = finder.findRequiredView(source, R.id.cateringdetail_layout_services, "field 'cateringdetail_layout_services'");
    target.cateringdetail_layout_services = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_img_cateringbg, "field 'cateringdetail_img_cateringbg'");
    target.cateringdetail_img_cateringbg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_txt_introduce, "field 'cateringdetail_txt_introduce'");
    target.cateringdetail_txt_introduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_txt_desc, "field 'cateringdetail_txt_desc'");
    target.cateringdetail_txt_desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.cateringdetail_txt_name, "field 'cateringdetail_txt_name'");
    target.cateringdetail_txt_name = (TextView) view;
    // This id has no field on the fragment, so only the click handler is bound and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.cateringdetail_layout_address, "method 'onAddressLayoutClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onAddressLayoutClick(view);
        }
      });
    // The back control is bound for clicks only, like the address layout above and the top layout
    // below.
    view = finder.findRequiredView(source, R.id.cateringdetail_back, "method 'onActionBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onActionBack(view);
        }
      });
    // The top layout is bound only so that its empty handler consumes clicks.
    view = finder.findRequiredView(source, R.id.tour_top_layout, "method 'onTourTopLayoutClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.onTourTopLayoutClick(view);
        }
      });
  }

  /**
   * Nulls exactly the ten fields that inject assigned; the three click-only views have no field
   * and are not touched.
   */
  public static void reset(CateringDetailFragment target) {
    target.cateringdetail_authenticate = null;
    target.cateringdetail_txt_address = null;
    target.cateringdetail_imgtotal = null;
    target.cateringdetail_txt_leavel = null;
    target.cateringdetail_imgbtn_collect = null;
    target.cateringdetail_layout_services = null;
    target.cateringdetail_img_cateringbg = null;
    target.cateringdetail_txt_introduce = null;
    target.cateringdetail_txt_desc = null;
    target.cateringdetail_txt_name = null;
  }
}
