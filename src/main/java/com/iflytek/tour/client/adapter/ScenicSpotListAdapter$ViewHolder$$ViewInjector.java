/*
 * Binds the nine views of a scenic spot list row to the matching fields of
 * ScenicSpotListAdapter.ViewHolder, and clears them again. ScenicSpotListAdapter.getView calls
 * ButterKnife.inject with a new holder and the inflated row, and that call reaches inject here.
 * reset sets every field back to null, so the holder no longer refers to the row's views.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ScenicSpotListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which fails with the given description in its
   * message when the id is absent from source, so every id below must exist in the row layout. The
   * returned View is then cast to the field's declared widget type.
   */
  public static void inject(ButterKnife.Finder finder, final ScenicSpotListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_viewpoint_detail, "field 'item_viewpoint_detail'");
    target.item_viewpoint_detail = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.viewpoint_introduce, "field 'viewpoint_introduce'");
    target.viewpoint_introduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_theme, "field 'viewpoint_theme'");
    target.viewpoint_theme = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_address, "field 'viewpoint_address'");
    target.viewpoint_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_characteristic, "field 'viewpoint_characteristic'");
    target.viewpoint_characteristic = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_name, "field 'txt_tickets_name'");
    target.txt_tickets_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_grade, "field 'viewpoint_grade'");
    target.viewpoint_grade = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_ticketprice, "field 'viewpoint_ticketprice'");
    target.viewpoint_ticketprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_imgsource, "field 'viewpoint_imgsource'");
    target.viewpoint_imgsource = (ImageView) view;
  }

  public static void reset(ScenicSpotListAdapter.ViewHolder target) {
    target.item_viewpoint_detail = null;
    target.viewpoint_introduce = null;
    target.viewpoint_theme = null;
    target.viewpoint_address = null;
    target.viewpoint_characteristic = null;
    target.txt_tickets_name = null;
    target.viewpoint_grade = null;
    target.viewpoint_ticketprice = null;
    target.viewpoint_imgsource = null;
  }
}
