/*
 * Binds the four views of a TourLinePlanAndDetailAdapter child-row holder to an inflated
 * item_view_detail row by id, and nulls them again in reset. ButterKnife.inject in getChildView
 * leads here. A missing id makes findRequiredView fail with the quoted field description.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/** A class that hosts ViewInjector classes. */
public class TourLinePlanAndDetailAdapter$ViewHolderChildren$$ViewInjector {
  /** Injects ViewInjector attributes into {@code target}, using data in {@code source}. */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.TourLinePlanAndDetailAdapter.ViewHolderChildren target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_product_description, "field 'txt_product_description'");
    target.txt_product_description = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.imgtotal, "field 'imgtotal'");
    target.imgtotal = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.txt_index_description, "field 'txt_index_description'");
    target.txt_index_description = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.grid_detail_img, "field 'grid_detail_img'");
    // grid_detail_img is the only ImageView. The layout must have an ImageView under this id, or
    // the cast throws ClassCastException.
    target.grid_detail_img = (android.widget.ImageView) view;
  }

  /** Resets ViewInjector attributes on {@code target}. */
  public static void reset(com.iflytek.tour.client.adapter.TourLinePlanAndDetailAdapter.ViewHolderChildren target) {
    target.txt_product_description = null;
    target.imgtotal = null;
    target.txt_index_description = null;
    target.grid_detail_img = null;
  }
}
