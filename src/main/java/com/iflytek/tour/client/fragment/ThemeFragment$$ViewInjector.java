/*
 * Binds the theme screen's views and click handlers onto a ThemeFragment, and releases them again.
 * inject finds five views in source, casts each to its field type and assigns it to the fragment.
 * It then puts listeners on five buttons that forward clicks to the fragment's handler methods.
 * reset clears only the five view fields. inject must run before any fragment code reads those
 * fields, and reset leaves the button listeners on their views.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ThemeFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ThemeFragment target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is not in source, so the layout must
    // contain every id used here.
    view = finder.findRequiredView(source, R.id.theme_themebg, "field 'theme_themebg'");
    target.theme_themebg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.theme_themeicon, "field 'theme_themeicon'");
    target.theme_themeicon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.theme_themedesc2, "field 'theme_themedesc2'");
    target.theme_themedesc2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.theme_themedesc1, "field 'theme_themedesc1'");
    target.theme_themedesc1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.theme_name, "field 'theme_name'");
    target.theme_name = (TextView) view;
    // The anonymous listeners capture target, which is why it is declared final; this listener and
    // the next three ignore the clicked view.
    view = finder.findRequiredView(source, R.id.btn_hotel, "method 'OnClickForHotel'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClickForHotel();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_specialty, "method 'OnClickForSpecialty'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClickForSpecialty();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_tourline, "method 'OnClickForRoute'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClickForRoute();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_viewpoint, "method 'OnClickForSceneryTicket'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.OnClickForSceneryTicket();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_theme_back, "method 'onActionBack'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // Only the back handler receives the clicked view, to match onActionBack's View
          // parameter.
          target.onActionBack(p0);
        }
      });
  }
  public static void reset(com.iflytek.tour.client.fragment.ThemeFragment target) {
    target.theme_themebg = null;
    target.theme_themeicon = null;
    target.theme_themedesc2 = null;
    target.theme_themedesc1 = null;
    target.theme_name = null;
  }
}
