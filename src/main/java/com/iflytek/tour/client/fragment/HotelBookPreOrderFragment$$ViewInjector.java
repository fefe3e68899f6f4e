/*
 * Binds the hotel pre-order fragment's layout views to its fields and connects three clickable
 * views to its handler methods. inject runs after the layout is inflated, and reset clears the
 * same fields when the views go away.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.iflytek.tour.client.widget.NoScrollListView;

public class HotelBookPreOrderFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, which throws when the id is absent and puts the
   * quoted description into the error message; the returned view is then cast to the declared
   * field type, so a layout whose view has a different class fails here with a cast error.
   */
  public static void inject(ButterKnife.Finder finder, final HotelBookPreOrderFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.list_hotel_room_preorder, "field 'list_hotel_room_preorder'");
    target.list_hotel_room_preorder = (NoScrollListView) view;
    view = finder.findRequiredView(source, R.id.hotelbook_preorder_hotelroom_type, "field 'hotelroom_type'");
    target.hotelroom_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_order_allprice, "field 'id_order_allprice'");
    target.id_order_allprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.hotelbook_preorder_hotelroom_starttime, "field 'hotelroom_starttime'");
    target.hotelroom_starttime = (TextView) view;
    view = finder.findRequiredView(source, R.id.hotelbook_preorder_hotelstar, "field 'hotelstar'");
    target.hotelstar = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_order_realprice, "field 'id_order_realprice'");
    target.id_order_realprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.hotelbook_preorder_hotelname, "field 'hotelname'");
    target.hotelname = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_book_phone, "field 'id_book_phone'");
    target.id_book_phone = (EditText) view;
    view = finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
    target.tour_favorable_money = (TextView) view;
    view = finder.findRequiredView(source, R.id.but_roomnum, "field 'but_roomnum'");
    target.but_roomnum = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hotelbook_preorder_hotelroom_endtime, "field 'hotelroom_endtime'");
    target.hotelroom_endtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.hotelbook_eveing_count, "field 'hotelbook_eveing_count'");
    target.hotelbook_eveing_count = (TextView) view;
    view = finder.findRequiredView(source, R.id.hotelbook_preorder_hotelroom_price, "field 'hotelroom_price'");
    target.hotelroom_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_roomnum, "field 'txt_roomnum'");
    target.txt_roomnum = (TextView) view;
    // The submit button gets no field of its own; its click simply forwards the clicked view to
    // SubmitRoomOrder.
    view = finder.findRequiredView(source, R.id.but_hotelroomsubmit, "method 'SubmitRoomOrder'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.SubmitRoomOrder(p0);
        }
      });
    // The back view forwards its click, with the view, to onActionBack.
    view = finder.findRequiredView(source, R.id.hotel_book_preorder_back, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
    // SelectDate takes no argument, so this listener drops the clicked view and calls the handler
    // with nothing.
    view = finder.findRequiredView(source, R.id.book_linear_time, "method 'SelectDate'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.SelectDate();
        }
      });
  }

  /**
   * Sets the fourteen injected fields back to null so the fragment no longer holds the destroyed
   * views; the three click-only views were never stored in fields, so they need no clearing.
   */
  public static void reset(HotelBookPreOrderFragment target) {
    target.list_hotel_room_preorder = null;
    target.hotelroom_type = null;
    target.id_order_allprice = null;
    target.hotelroom_starttime = null;
    target.hotelstar = null;
    target.id_order_realprice = null;
    target.hotelname = null;
    target.id_book_phone = null;
    target.tour_favorable_money = null;
    target.but_roomnum = null;
    target.hotelroom_endtime = null;
    target.hotelbook_eveing_count = null;
    target.hotelroom_price = null;
    target.txt_roomnum = null;
  }
}
