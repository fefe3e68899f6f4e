/*
 * Binds a HotelSearchFragment to its inflated layout: inject looks up eight views by id, casts
 * them to their declared types and stores them on the fragment's fields, then attaches click
 * listeners that forward to four fragment methods. reset nulls those eight fields again. The casts
 * assume each id belongs to a view of the matching type; a mismatch throws ClassCastException
 * during inject.
 */
package com.iflytek.tour.client.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class HotelSearchFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HotelSearchFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_hotel_spinner, "field 'id_hotel_spinner'");
    target.id_hotel_spinner = (Spinner) view;
    view = finder.findRequiredView(source, R.id.id_Linlayout, "field 'id_Linlayout'");
    target.id_Linlayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.id_Relayout, "field 'id_Relayout'");
    target.id_Relayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.search_detail, "field 'search_detail'");
    target.search_detail = (EditText) view;
    view = finder.findRequiredView(source, R.id.eveing_count, "field 'eveing_count'");
    target.eveing_count = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_endtime, "field 'txt_endtime'");
    target.txt_endtime = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_starttime, "field 'txt_starttime'");
    target.txt_starttime = (TextView) view;
    view = finder.findRequiredView(source, R.id.vp_hotel, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    // GoSelectDate takes no argument, so this listener drops the clicked view, unlike the other
    // three handlers, which receive it.
    view = finder.findRequiredView(source, R.id.search_linear_time, "method 'GoSelectDate'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.GoSelectDate();
        }
      });
    view = finder.findRequiredView(source, R.id.home_btnSearch_input, "method 'SearchInput'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.SearchInput(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.hotel_search_btnBack, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.but_search, "method 'SearchHotelList'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.SearchHotelList(p0);
        }
      });
  }

  /**
   * Clears only the view fields; the spinner adapter, page listener and text watcher that the
   * fragment attached stay on their views.
   */
  public static void reset(HotelSearchFragment target) {
    target.id_hotel_spinner = null;
    target.id_Linlayout = null;
    target.id_Relayout = null;
    target.search_detail = null;
    target.eveing_count = null;
    target.txt_endtime = null;
    target.txt_starttime = null;
    target.viewPager = null;
  }
}
