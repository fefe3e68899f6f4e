/*
 * Binds the views and click handlers of the line-detail layout to the fragment's fields and
 * methods, and later clears those fields. inject looks up each id in source through the Finder,
 * casts the view to the field's widget type and stores it on target. For some ids it also, or
 * only, attaches a click listener that forwards the click to a target method. reset sets to null
 * each of the sixteen fields that inject assigns.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class LineDetailFragment$$ViewInjector {
  /**
   * The quoted description passed to findRequiredView names the field or method in the error
   * ButterKnife raises when the id is absent from source. A view whose class differs from the cast
   * type fails with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.LineDetailFragment target, Object source) {
    // One local is reused for every lookup; each assignment replaces the previous view before it
    // is stored or given a listener.
    View view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_tagdesc, "field 'linedetail_txt_tagdesc'");
    target.linedetail_txt_tagdesc = (android.widget.TextView) view;
    // The collect button is both stored in a field and given a listener, so its description names
    // the field and the method.
    view = finder.findRequiredView(source, R.id.linedetail_imgbtn_collect, "field 'linedetail_imgbtn_collect' and method 'AddOrDeleteCollect'");
    target.linedetail_imgbtn_collect = (android.widget.ImageButton) view;
    // The anonymous listener captures target, which is why the parameter is final; each click
    // calls AddOrDeleteCollect without passing the view.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.AddOrDeleteCollect();
        }
      });
    view = finder.findRequiredView(source, R.id.line_imgtotal, "field 'line_imgtotal'");
    target.line_imgtotal = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_linename, "field 'linedetail_txt_linename'");
    target.linedetail_txt_linename = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_lijian_adult, "field 'linedetail_txt_lijian_adult'");
    target.linedetail_txt_lijian_adult = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_days, "field 'linedetail_txt_days'");
    target.linedetail_txt_days = (android.widget.TextView) view;
    // The id and the field are spelled differently; the pairing comes only from this line, so
    // renaming either side means changing it here.
    view = finder.findRequiredView(source, R.id.linedetail_txt_childprice, "field 'linedetail_txt_childtprice'");
    target.linedetail_txt_childtprice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_layout_adultprice, "field 'linedetail_layout_adultprice'");
    target.linedetail_layout_adultprice = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_introduce, "field 'linedetail_txt_introduce'");
    target.linedetail_txt_introduce = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_lijian_child, "field 'linedetail_txt_lijian_child'");
    target.linedetail_txt_lijian_child = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_pass_scenic, "field 'linedetail_txt_pass_scenics'");
    target.linedetail_txt_pass_scenics = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_img_linebg, "field 'linedetail_img_linebg'");
    target.linedetail_img_linebg = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_adultprice, "field 'linedetail_txt_adultprice'");
    target.linedetail_txt_adultprice = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_txt_tagname, "field 'linedetail_txt_tagname'");
    target.linedetail_txt_tagname = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_bookneed, "field 'linedetail_bookneed'");
    target.linedetail_bookneed = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.linedetail_layout_childprice, "field 'linedetail_layout_childprice'");
    target.linedetail_layout_childprice = (android.widget.LinearLayout) view;
    // The booking button gets a listener but no field, so reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.linedetail_btn_booking, "method 'goBookLine'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.goBookLine();
        }
      });
    // The detail layout is bound for clicks only and opens the schedule screen through
    // goLineDetailTimerShaft.
    view = finder.findRequiredView(source, R.id.linedetail_layout_detailinfo, "method 'goLineDetailTimerShaft'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.goLineDetailTimerShaft();
        }
      });
    view = finder.findRequiredView(source, R.id.linedetail_back, "method 'onActionBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Unlike the collect and booking handlers, this forwards the clicked view p0 to the
          // target method.
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tour_top_layout, "method 'onTourTopLayoutClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The top layout's handler is bound like the others, even though the method it calls has
          // an empty body.
          target.onTourTopLayoutClick(p0);
        }
      });
  }
  /**
   * Only fields are cleared here; the listeners set in inject stay attached to their views.
   */
  public static void reset(com.iflytek.tour.client.fragment.LineDetailFragment target) {
    target.linedetail_txt_tagdesc = null;
    target.linedetail_imgbtn_collect = null;
    target.line_imgtotal = null;
    target.linedetail_txt_linename = null;
    target.linedetail_txt_lijian_adult = null;
    target.linedetail_txt_days = null;
    target.linedetail_txt_childtprice = null;
    target.linedetail_layout_adultprice = null;
    target.linedetail_txt_introduce = null;
    target.linedetail_txt_lijian_child = null;
    target.linedetail_txt_pass_scenics = null;
    target.linedetail_img_linebg = null;
    target.linedetail_txt_adultprice = null;
    target.linedetail_txt_tagname = null;
    target.linedetail_bookneed = null;
    target.linedetail_layout_childprice = null;
  }
}
