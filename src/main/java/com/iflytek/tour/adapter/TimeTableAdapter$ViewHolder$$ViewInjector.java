/*
 * Binds the seven TextView fields of TimeTableAdapter.ViewHolder to views found by id in an
 * inflated timetable row, and clears them again. inject runs through ButterKnife.inject when
 * TimeTableAdapter first inflates a row, and reset nulls each field so the holder no longer holds
 * that row's views.
 */
package com.iflytek.tour.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class TimeTableAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TimeTableAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView raises an error naming the quoted field when the id is missing from source.
    // A layout lacking any of these ids therefore fails on the first bind, not later when the text
    // is set.
    view = finder.findRequiredView(source, R.id.item_timetable_endstation, "field 'item_timetable_endstation'");
    target.item_timetable_endstation = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_startstation, "field 'item_timetable_startstation'");
    target.item_timetable_startstation = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_number, "field 'item_timetable_number'");
    target.item_timetable_number = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_time, "field 'item_timetable_time'");
    target.item_timetable_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_price, "field 'item_timetable_price'");
    target.item_timetable_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_starttime, "field 'item_timetable_starttime'");
    target.item_timetable_starttime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_endtime, "field 'item_timetable_endtime'");
    target.item_timetable_endtime = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject fills, in the same order.
   */
  public static void reset(TimeTableAdapter.ViewHolder target) {
    target.item_timetable_endstation = null;
    target.item_timetable_startstation = null;
    target.item_timetable_number = null;
    target.item_timetable_time = null;
    target.item_timetable_price = null;
    target.item_timetable_starttime = null;
    target.item_timetable_endtime = null;
  }
}
