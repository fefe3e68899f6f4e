/*
 * Binds the seven TextViews of a TimeTableAdapter row holder to the views of an inflated row,
 * looking each one up by resource id, and clears them again in reset. ButterKnife.inject(vh,
 * convertView) in TimeTableAdapter.getView leads here, with the row View as the source. After
 * reset, every field is null and the holder no longer refers to the row's views.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/** A class that hosts ViewInjector classes. */
public class TimeTableAdapter$ViewHolder$$ViewInjector {
  /** Injects ViewInjector attributes into {@code target}, using data in {@code source}. */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.adapter.TimeTableAdapter.ViewHolder target, Object source) {
    View view;
    // If the id is absent from the source, findRequiredView fails with an error that quotes the
    // given field description. A layout missing any of these ids therefore stops the row from
    // binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.item_timetable_price, "field 'item_timetable_price'");
    // Each cast assumes the id belongs to a TextView in the layout; any other widget type throws
    // ClassCastException here.
    target.item_timetable_price = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_time, "field 'item_timetable_time'");
    target.item_timetable_time = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_number, "field 'item_timetable_number'");
    target.item_timetable_number = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_starttime, "field 'item_timetable_starttime'");
    target.item_timetable_starttime = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_startstation, "field 'item_timetable_startstation'");
    target.item_timetable_startstation = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_endstation, "field 'item_timetable_endstation'");
    target.item_timetable_endstation = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.item_timetable_endtime, "field 'item_timetable_endtime'");
    target.item_timetable_endtime = (android.widget.TextView) view;
  }

  /** Resets ViewInjector attributes on {@code target}. */
  public static void reset(com.iflytek.tour.client.adapter.TimeTableAdapter.ViewHolder target) {
    target.item_timetable_price = null;
    target.item_timetable_time = null;
    target.item_timetable_number = null;
    target.item_timetable_starttime = null;
    target.item_timetable_startstation = null;
    target.item_timetable_endstation = null;
    target.item_timetable_endtime = null;
  }
}
