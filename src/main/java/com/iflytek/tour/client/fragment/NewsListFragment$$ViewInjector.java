/*
 * Binds the news list fragment's views from an inflated layout: it looks up the required list and
 * back button by ID, stores the list in the fragment's field and routes back-button clicks to
 * onActionBack.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class NewsListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NewsListFragment target, Object source) {
    View view;
    // The description string names this binding in the error raised when the view is missing.
    view = finder.findRequiredView(source, R.id.newslist_listview, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.newslist_back_imgbtn, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  /**
   * Clears only the list field; the back button keeps its listener.
   */
  public static void reset(NewsListFragment target) {
    target.mPullRefreshListView = null;
  }
}
