/*
 * Binds the viewpoint image fragment's views. It stores the two counter TextViews on the target
 * and routes clicks on the close button and the background layout to CloseWindow and
 * OnLayoutClick. reset nulls only the counters and leaves the click listeners in place.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ImageViewFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ImageViewFragment target, Object source) {
    View view;
    // findRequiredView throws if the id is missing, using the quoted description to name which
    // binding failed.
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

  public static void reset(com.iflytek.tour.client.fragment.ImageViewFragment target) {
    target.number = null;
    target.totalnum = null;
  }
}
