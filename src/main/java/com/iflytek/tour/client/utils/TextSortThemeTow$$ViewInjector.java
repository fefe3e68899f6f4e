/*
 * Makes a click on the example_dimss_finish view in source call closeAction on the target.
 * findRequiredView receives the description to report if that view is missing, and reset does
 * nothing.
 */
package com.iflytek.tour.client.utils;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class TextSortThemeTow$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final TextSortThemeTow target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.example_dimss_finish, "method 'closeAction'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.closeAction();
        }
      }
    );
  }

  public static void reset(TextSortThemeTow target) {
  }
}
