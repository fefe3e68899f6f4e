/*
 * Binds TimeTableFragment's view fields to views found in an inflated layout, wires its back
 * button, and later clears those fields. inject must run after the layout exists and before any
 * bound field is read; reset nulls the five fields so the fragment stops holding the views.
 */
package com.iflytek.tour.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class TimeTableFragment$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's findRequiredView, which fails naming the quoted field
   * or method when the id is absent; each cast fails if the layout holds a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final TimeTableFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.timetable_title, "field 'timetable_title'");
    target.timetable_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.timetable_txt_listcount, "field 'txt_listcount'");
    target.txt_listcount = (TextView) view;
    view = finder.findRequiredView(source, R.id.timetable_txt_date_starttoend, "field 'txt_dateandstation'");
    target.txt_dateandstation = (TextView) view;
    view = finder.findRequiredView(source, R.id.timetable_listview, "field 'listView'");
    target.listView = (ListView) view;
    // The back button is looked up only to attach its listener, so no field holds it and reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.timetable_back_imgbtn, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  public static void reset(TimeTableFragment target) {
    target.timetable_title = null;
    target.statusBarView = null;
    target.txt_listcount = null;
    target.txt_dateandstation = null;
    target.listView = null;
  }
}
