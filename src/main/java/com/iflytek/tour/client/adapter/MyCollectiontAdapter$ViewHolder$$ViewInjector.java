/*
 * Binds the nine views of one collection list row to the matching fields of
 * MyCollectiontAdapter.ViewHolder, and clears them again. inject looks up each view by resource id
 * in source through the ButterKnife finder, casts it to the field's type and stores it on the
 * holder. reset sets the same fields back to null, so the holder no longer holds on to the row's
 * views.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class MyCollectiontAdapter$ViewHolder$$ViewInjector {
  /**
   * The cast for each lookup must match the field's declared type. For example,
   * cb_collection_expand is an ImageView, so it is cast to ImageView despite its prefix. The
   * description string names the field in the error raised when findRequiredView cannot find the
   * id in source.
   */
  public static void inject(ButterKnife.Finder finder, MyCollectiontAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_collection_image, "field 'img_collection_image'");
    target.img_collection_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cb_collection_select, "field 'cb_collection_select'");
    target.cb_collection_select = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.txt_collection_name, "field 'txt_collection_name'");
    target.txt_collection_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_collection_time, "field 'txt_collection_time'");
    target.txt_collection_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_no_effect, "field 'id_no_effect'");
    target.id_no_effect = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cb_collection_expand, "field 'cb_collection_expand'");
    target.cb_collection_expand = (ImageView) view;
    view = finder.findRequiredView(source, R.id.id_collection_type, "field 'id_collection_type'");
    target.id_collection_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_collection_otherdesc, "field 'txt_collection_otherdesc'");
    target.txt_collection_otherdesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_collection_price, "field 'txt_collection_price'");
    target.txt_collection_price = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject sets.
   */
  public static void reset(MyCollectiontAdapter.ViewHolder target) {
    target.img_collection_image = null;
    target.cb_collection_select = null;
    target.txt_collection_name = null;
    target.txt_collection_time = null;
    target.id_no_effect = null;
    target.cb_collection_expand = null;
    target.id_collection_type = null;
    target.txt_collection_otherdesc = null;
    target.txt_collection_price = null;
  }
}
