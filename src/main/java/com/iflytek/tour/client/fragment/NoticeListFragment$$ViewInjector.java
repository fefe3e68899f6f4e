/*
 * Binds the notice list fragment's views: it looks up the required pull-to-refresh list and back
 * button by ID, stores the list in the fragment's field and sends back-button clicks to
 * onActionBack.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class NoticeListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final NoticeListFragment target, Object source) {
    View view;
    // If the view is missing, the description string names this binding in the error.
    view = finder.findRequiredView(source, R.id.notice_pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.btn_noticecenter_back, "method 'onActionBack'");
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
   * Nulls only the list field; the back button keeps its listener.
   */
  public static void reset(NoticeListFragment target) {
    target.mPullRefreshListView = null;
  }
}
