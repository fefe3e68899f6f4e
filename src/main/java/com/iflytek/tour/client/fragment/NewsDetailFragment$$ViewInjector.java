/*
 * Binds the news detail fragment's three text views by required id lookup and cast. It also wires
 * the back image button to call onActionBack without storing the button in a field. For that
 * reason reset nulls only the three text fields.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class NewsDetailFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.NewsDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.newsdetail_title, "field 'newsdetail_title'");
    target.newsdetail_title = (TextView) view;
    view = finder.findRequiredView(source, R.id.newsdetail_time, "field 'newsdetail_time'");
    target.newsdetail_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.newsdetail_content, "field 'newsdetail_content'");
    target.newsdetail_content = (TextView) view;
    // The button view is used only to attach the click listener; it is not kept afterwards.
    view = finder.findRequiredView(source, R.id.newsdetail_back_imgbtn, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  public static void reset(com.iflytek.tour.client.fragment.NewsDetailFragment target) {
    target.newsdetail_title = null;
    target.newsdetail_time = null;
    target.newsdetail_content = null;
  }
}
