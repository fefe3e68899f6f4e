/*
 * Attaches click listeners for IndexHomeRightFragment's four action panels: complaint, police,
 * consult and help. Each listener forwards the clicked view to the matching handler method. No
 * view fields are bound, so reset has nothing to clear.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class IndexHomeRightFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.IndexHomeRightFragment target, Object source) {
    View view;
    // Each id is required, so inject throws if the layout lacks any of the four panels. The
    // description string names the handler in that error.
    view = finder.findRequiredView(source, R.id.index_home_layout_complaint, "method 'onComplainClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The captured final target receives the click; the view passed on is the panel itself.
          target.onComplainClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.index_home_layout_callpolice, "method 'onCallPoliceClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onCallPoliceClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.index_home_layout_consult, "method 'onConsultClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onConsultClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.index_home_layout_help, "method 'onRescueClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onRescueClick(p0);
        }
      });
  }

  /**
   * Left empty because the fragment keeps no injected view fields.
   */
  public static void reset(com.iflytek.tour.client.fragment.IndexHomeRightFragment target) {
  }
}
