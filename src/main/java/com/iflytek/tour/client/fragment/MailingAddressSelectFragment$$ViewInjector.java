/*
 * Binds the address-selection fragment to its inflated layout. inject looks up the list and three
 * clickable views by resource id, stores the list in the fragment and routes each view's clicks to
 * a fragment handler. reset clears the list field afterwards.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class MailingAddressSelectFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.MailingAddressSelectFragment target, Object source) {
    View view;
    // The description string names the binding, so ButterKnife can report which required view is
    // missing from the layout.
    view = finder.findRequiredView(source, R.id.mailingaddress_select_list, "field 'mailingaddress_select_list'");
    target.mailingaddress_select_list = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.mailingaddress_select_edit, "method 'editMailingAddress'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.editMailingAddress(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mailingaddress_select_add_layout, "method 'AddMailingAddress'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.AddMailingAddress();
        }
      });
    // The back view's listener passes the clicked view on to onActionBack, as the edit listener
    // does; the add listener passes nothing.
    view = finder.findRequiredView(source, R.id.mailingaddress_select_back, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
  }

  /**
   * Only the list field is cleared, because it is the only view the fragment keeps; the three
   * listeners hold no field of their own.
   */
  public static void reset(com.iflytek.tour.client.fragment.MailingAddressSelectFragment target) {
    target.mailingaddress_select_list = null;
  }
}
