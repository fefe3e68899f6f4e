/*
 * Binds the order list fragment's views from a view source. Each lookup requires its id to be
 * present, and the found view is cast into the matching field. The back button also gets a click
 * listener that forwards to ClickForBack. reset nulls the same four fields, so the fragment keeps
 * no view references after release.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class MyOrderListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.MyOrderListFragment target, Object source) {
    View view;
    // The description names both the field and the handler method, so a failed lookup reports
    // which binding needed this id.
    view = finder.findRequiredView(source, R.id.btn_MyOrder_back, "field 'btn_MyOrder_back' and method 'ClickForBack'");
    target.btn_MyOrder_back = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.ClickForBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.sortRule, "field 'txt_sortRule'");
    target.txt_sortRule = (TextView) view;
    view = finder.findRequiredView(source, R.id.list_myOrder, "field 'listView'");
    target.listView = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.OrderStatus_sort, "field 'txt_OrderStatus_sort'");
    target.txt_OrderStatus_sort = (TextView) view;
  }

  public static void reset(com.iflytek.tour.client.fragment.MyOrderListFragment target) {
    target.btn_MyOrder_back = null;
    target.txt_sortRule = null;
    target.listView = null;
    target.txt_OrderStatus_sort = null;
  }
}
