/*
 * Binds the timetable screen's list, title and two label views onto a TimeTableFragment, and
 * routes clicks on the back button to its onActionBack. reset clears the four view fields but not
 * the listener.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class TimeTableFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.TimeTableFragment target, Object source) {
    View view;
    // The description names the field, listView, which differs from the view id; every required
    // lookup fails with its description if the id is not in source.
    view = finder.findRequiredView(source, R.id.timetable_listview, "field 'listView'");
    target.listView = (ListView) view;
    view = finder.findRequiredView(source, R.id.timetable_title, "field 'timetable_title'");
    target.timetable_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.timetable_txt_listcount, "field 'txt_listcount'");
    target.txt_listcount = (TextView) view;
    view = finder.findRequiredView(source, R.id.timetable_txt_date_starttoend, "field 'txt_dateandstation'");
    target.txt_dateandstation = (TextView) view;
    view = finder.findRequiredView(source, R.id.timetable_back_imgbtn, "method 'onActionBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }
  public static void reset(com.iflytek.tour.client.fragment.TimeTableFragment target) {
    target.listView = null;
    target.timetable_title = null;
    target.txt_listcount = null;
    target.txt_dateandstation = null;
  }
}
