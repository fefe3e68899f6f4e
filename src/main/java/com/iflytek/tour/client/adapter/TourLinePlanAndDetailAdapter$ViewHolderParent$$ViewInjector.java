/*
 * Binds the five views of a TourLinePlanAndDetailAdapter group-row holder (three TextViews and two
 * ImageViews) to an inflated row by id, and nulls them in reset. ButterKnife.inject in
 * getGroupView leads here, with the row View as the source.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/** A class that hosts ViewInjector classes. */
public class TourLinePlanAndDetailAdapter$ViewHolderParent$$ViewInjector {
  /** Injects ViewInjector attributes into {@code target}, using data in {@code source}. */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.TourLinePlanAndDetailAdapter.ViewHolderParent target, Object source) {
    View view;
    // Each lookup fails with an error quoting the field description if the id is absent. The group
    // layout must define all five ids, with widget types that match the casts.
    view = finder.findRequiredView(source, R.id.txt_item_detail_context, "field 'txt_item_detail_context'");
    target.txt_item_detail_context = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_detail_right, "field 'img_detail_right'");
    target.img_detail_right = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.txt_item_parent_title, "field 'txt_item_parent_title'");
    target.txt_item_parent_title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.txt_item_detail_title, "field 'txt_item_detail_title'");
    target.txt_item_detail_title = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.img_item_detail_ico, "field 'img_item_detail_ico'");
    target.img_item_detail_ico = (android.widget.ImageView) view;
  }

  /** Resets ViewInjector attributes on {@code target}. */
  public static void reset(com.iflytek.tour.client.adapter.TourLinePlanAndDetailAdapter.ViewHolderParent target) {
    // After reset the holder refers to no views, so binding data through it would throw
    // NullPointerException.
    target.txt_item_detail_context = null;
    target.img_detail_right = null;
    target.txt_item_parent_title = null;
    target.txt_item_detail_title = null;
    target.img_item_detail_ico = null;
  }
}
