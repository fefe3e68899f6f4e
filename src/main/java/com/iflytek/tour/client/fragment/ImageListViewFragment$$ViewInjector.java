/*
 * Binds the image preview fragment's views. It looks up the two counter TextViews and stores them
 * on the target. It wires clicks on the close button and on the background layout to the target's
 * CloseWindow and OnLayoutClick. reset clears only the two stored counters and leaves the click
 * listeners in place.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ImageListViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ImageListViewFragment target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // missing binding in that error.
    view = finder.findRequiredView(source, R.id.number, "field 'number'");
    target.number = (TextView) view;
    view = finder.findRequiredView(source, R.id.totalnum, "field 'totalnum'");
    target.totalnum = (TextView) view;
    view = finder.findRequiredView(source, R.id.btn_image_view_close, "method 'CloseWindow'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.CloseWindow(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.view_img_layout, "method 'OnLayoutClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.OnLayoutClick(p0);
        }
      });
  }

  public static void reset(com.iflytek.tour.client.fragment.ImageListViewFragment target) {
    target.number = null;
    target.totalnum = null;
  }
}
