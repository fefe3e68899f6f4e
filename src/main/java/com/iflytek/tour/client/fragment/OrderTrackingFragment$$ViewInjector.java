/*
 * Binds the tracking fragment's views to its fields by layout id and sends the back button's
 * clicks to its onActionBack method. reset sets the same four view fields to null, so the fragment
 * stops holding views from a layout that has been torn down.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class OrderTrackingFragment$$ViewInjector {
  /**
   * Each lookup goes through findRequiredView, whose description string names the field or method
   * that needs the view, and the result is cast to that field's declared type.
   */
  public static void inject(ButterKnife.Finder finder, final OrderTrackingFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.special_logistic_pull_refresh_list, "field 'refresh_list'");
    target.refresh_list = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.logistics_num, "field 'logistics_num'");
    target.logistics_num = (TextView) view;
    view = finder.findRequiredView(source, R.id.logistics_time, "field 'logistics_time'");
    target.logistics_time = (TextView) view;
    view = finder.findRequiredView(source, R.id.logistics_tel, "field 'logistics_tel'");
    target.logistics_tel = (TextView) view;
    view = finder.findRequiredView(source, R.id.logistics_back, "method 'onActionBack'");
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

  public static void reset(OrderTrackingFragment target) {
    target.refresh_list = null;
    target.logistics_num = null;
    target.logistics_time = null;
    target.logistics_tel = null;
  }
}
