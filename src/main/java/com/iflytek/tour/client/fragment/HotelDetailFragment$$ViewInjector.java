/*
 * Binds the views of a HotelDetailFragment's inflated layout to its fields and routes clicks on
 * seven of those views to its handler methods, in the form ButterKnife uses for each class it
 * injects. inject looks up each id through the Finder on the given source, casts the view to the
 * field's widget type and assigns it. reset nulls the fifteen view fields once the views are no
 * longer needed. If the layout lacks any of these ids, findRequiredView fails, and the quoted
 * description names the field or method that needed it.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.iflytek.tour.client.widget.NoScrollListView;

public class HotelDetailFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can call back into it. source is the root
   * view that the fragment inflated and passed to ButterKnife.inject.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.HotelDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_hotel_detail_endtime, "field 'txt_hotel_detail_endtime'");
    target.txt_hotel_detail_endtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.detail_star, "field 'detail_star'");
    target.detail_star = (ImageView) view;
    view = finder.findRequiredView(source, R.id.id_hotelname, "field 'id_hotelname'");
    target.id_hotelname = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_hoteldetail_type, "field 'id_hoteldetail_type'");
    target.id_hoteldetail_type = (TextView) view;
    view = finder.findRequiredView(source, R.id.list_price_detail_room, "field 'list_price_detail_room'");
    target.list_price_detail_room = (NoScrollListView) view;
    view = finder.findRequiredView(source, R.id.gallery_scrollview, "field 'scrollView'");
    target.scrollView = (ScrollView) view;
    // This view is both a field and a click source. KeyGoSelectDate takes no parameter, so the
    // clicked view p0 is not passed on, unlike the other handlers.
    view = finder.findRequiredView(source, R.id.linear_time, "field 'linear_time' and method 'KeyGoSelectDate'");
    target.linear_time = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.KeyGoSelectDate();
        }
      });
    view = finder.findRequiredView(source, R.id.linear_picture_detail, "field 'linear_picture_detail' and method 'ToPicturedeatil'");
    target.linear_picture_detail = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.ToPicturedeatil(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_detail_image, "field 'id_detail_image'");
    target.id_detail_image = (ImageView) view;
    view = finder.findRequiredView(source, R.id.txt_hotel_detail_starttime, "field 'txt_hotel_detail_starttime'");
    target.txt_hotel_detail_starttime = (TextView) view;
    view = finder.findRequiredView(source, R.id.hotel_imgtotal, "field 'hotel_imgtotal'");
    target.hotel_imgtotal = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_collection, "field 'id_collection' and method 'MyCollect'");
    target.id_collection = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.MyCollect(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hotel_detail_authenticate, "field 'hotel_detail_authenticate' and method 'onAuthenticateImgClick'");
    target.hotel_detail_authenticate = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onAuthenticateImgClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.detail_description, "field 'detail_description'");
    target.detail_description = (TextView) view;
    view = finder.findRequiredView(source, R.id.id_hoteldetail_service, "field 'id_hoteldetail_service'");
    target.id_hoteldetail_service = (LinearLayout) view;
    // This id and the next two are not stored in any field and only get a click listener, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.hoteldetail_layoout_address, "method 'onHotelDetailAddressClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onHotelDetailAddressClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tour_top_layout, "method 'onTourTopLayoutClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onTourTopLayoutClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hotel_detail_back, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners that inject attached stay on the
   * views and still point at target.
   */
  public static void reset(com.iflytek.tour.client.fragment.HotelDetailFragment target) {
    target.txt_hotel_detail_endtime = null;
    target.detail_star = null;
    target.id_hotelname = null;
    target.id_hoteldetail_type = null;
    target.list_price_detail_room = null;
    target.scrollView = null;
    target.linear_time = null;
    target.linear_picture_detail = null;
    target.id_detail_image = null;
    target.txt_hotel_detail_starttime = null;
    target.hotel_imgtotal = null;
    target.id_collection = null;
    target.hotel_detail_authenticate = null;
    target.detail_description = null;
    target.id_hoteldetail_service = null;
  }
}
