/*
 * Wires the date picker fragment to its layout. inject looks up each required view in source
 * through the finder and stores the calendar view in the target's field. It also attaches click
 * listeners that forward to the target's finish-selection and back handlers. reset clears the
 * calendar field so the fragment no longer holds that view after teardown.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.squareup.timessquare.CalendarPickerView;

public class DateSelcetFragment$$ViewInjector {

    public static void inject(final ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.DateSelcetFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dateselect_calendar_view, "field 'calendarView'");
        target.calendarView = (CalendarPickerView) view;
        view = finder.findRequiredView(source, R.id.dateselect_finishselectdate, "method 'finshSelectDate'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(
                    android.view.View p0
                ) {
                    // The clicked view is dropped here because finshSelectDate takes no argument.
                    target.finshSelectDate();
                }
            });
        view = finder.findRequiredView(source, R.id.dateselect_back, "method 'onActionBack'");
        view.setOnClickListener(
            new android.view.View.OnClickListener() {
                @Override
                public void onClick(
                    android.view.View p0
                ) {
                    // The clicked view is passed through, as onActionBack expects it.
                    target.onActionBack(p0);
                }
            });
    }

    public static void reset(com.iflytek.tour.client.fragment.DateSelcetFragment target) {
        target.calendarView = null;
    }
}
