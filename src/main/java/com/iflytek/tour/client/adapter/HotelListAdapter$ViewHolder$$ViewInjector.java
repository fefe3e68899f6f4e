/*
 * Attaches the eight views of a hotel list row to HotelListAdapter.ViewHolder fields in inject,
 * and nulls all of them in reset. inject expects the row layout used by HotelListAdapter,
 * item_hotel_list_new, and every lookup is required.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class HotelListAdapter$ViewHolder$$ViewInjector {
  /**
   * Each findRequiredView call searches source for one id and fails with the quoted field
   * description if it is absent. The view is then cast to the field type, so the layout's widget
   * kinds must match, for example a LinearLayout for the price block.
   */
  public static void inject(ButterKnife.Finder finder, final HotelListAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_hotel_layout_price, "field 'item_hotel_layout_price'");
    target.item_hotel_layout_price = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.new_txt_price, "field 'new_txt_price'");
    target.new_txt_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.new_txt_adress, "field 'new_txt_adress'");
    target.new_txt_adress = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_star, "field 'image_star'");
    target.image_star = (ImageView) view;
    view = finder.findRequiredView(source, R.id.new_img_hotel_list_image, "field 'new_img_hotel_list_image'");
    target.new_img_hotel_list_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_hotel_txt_noroom, "field 'item_hotel_txt_noroom'");
    target.item_hotel_txt_noroom = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_type, "field 'txt_type'");
    target.txt_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.new_txt_hotel_name, "field 'new_txt_hotel_name'");
    target.new_txt_hotel_name = (TextView) view;
  }

  /**
   * Releases the holder's view references; nothing else about the holder changes.
   */
  public static void reset(HotelListAdapter.ViewHolder target) {
    target.item_hotel_layout_price = null;
    target.new_txt_price = null;
    target.new_txt_adress = null;
    target.image_star = null;
    target.new_img_hotel_list_image = null;
    target.item_hotel_txt_noroom = null;
    target.txt_type = null;
    target.new_txt_hotel_name = null;
  }
}
