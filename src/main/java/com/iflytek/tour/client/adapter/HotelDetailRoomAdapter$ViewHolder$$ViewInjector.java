/*
 * Binds the four views of a hotel room row to a HotelDetailRoomAdapter.ViewHolder, and clears them
 * again. inject must run on a freshly inflated row before the holder's fields are read; reset
 * drops the references.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class HotelDetailRoomAdapter$ViewHolder$$ViewInjector {
  /**
   * Looks each id up in source through the ButterKnife finder. findRequiredView fails with the
   * quoted field description when the layout lacks that id, so a mismatched layout stops here
   * instead of leaving a null field. Each result is cast to the holder field's type.
   */
  public static void inject(ButterKnife.Finder finder, final HotelDetailRoomAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.idtxt_hoyel_room_cashback, "field 'idtxt_hoyel_room_cashback'");
    target.idtxt_hoyel_room_cashback = (TextView) view;
    view = finder.findRequiredView(source, R.id.idtxt_hotel_room_type, "field 'idtxt_hotel_room_type'");
    target.idtxt_hotel_room_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.idbtn_hotel_detail_buy, "field 'idbtn_hotel_detail_buy'");
    target.idbtn_hotel_detail_buy = (Button) view;
    view = finder.findRequiredView(source, R.id.idtxt_hoyel_room_price, "field 'idtxt_hoyel_room_price'");
    target.idtxt_hoyel_room_price = (TextView) view;
  }

  public static void reset(HotelDetailRoomAdapter.ViewHolder target) {
    target.idtxt_hoyel_room_cashback = null;
    target.idtxt_hotel_room_type = null;
    target.idbtn_hotel_detail_buy = null;
    target.idtxt_hoyel_room_price = null;
  }
}
