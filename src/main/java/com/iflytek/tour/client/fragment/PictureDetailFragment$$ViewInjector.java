/*
 * Binds a PictureDetailFragment to its layout: inject finds the detail text view and the back view
 * in the source, stores the text view on the target and forwards back-view clicks to onActionBack,
 * while reset clears the stored text view field.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class PictureDetailFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PictureDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.picture_detail_textview_Infor, "field 'picture_detail_textview_Infor'");
    target.picture_detail_textview_Infor = (TextView) view;
    view = finder.findRequiredView(source, R.id.picture_detail_back, "method 'onActionBack'");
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

  public static void reset(PictureDetailFragment target) {
    target.picture_detail_textview_Infor = null;
  }
}
