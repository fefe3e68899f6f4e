/*
 * Wires the address fragment's views and clicks from a source view, using ButterKnife's finder to
 * look up each id. Three found views are stored into the fragment's package-private fields, and
 * four views get click listeners that call straight back into the target. inject must run before
 * the fragment uses those fields; reset later nulls the stored fields.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class MailingAddressFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MailingAddressFragment target, Object source) {
    View view;
    // The description names both the field and the handler that depend on this id, so a missing
    // view can be reported with that text.
    view = finder.findRequiredView(source, R.id.mailingaddress_delete_layout, "field 'mailingaddress_delete_layout' and method 'DeleteUserMailingAddressList'");
    target.mailingaddress_delete_layout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.DeleteUserMailingAddressList();
        }
      });
    target.mailingaddress_list = (PullToRefreshListView) finder.findRequiredView(source, R.id.mailingaddress_list, "field 'mailingaddress_list'");
    view = finder.findRequiredView(source, R.id.mailingaddress_add_layout, "field 'mailingaddress_add_layout' and method 'AddMailingAddress'");
    target.mailingaddress_add_layout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.AddMailingAddress();
        }
      });
    // The back and edit views are only given click listeners and never stored, which is why reset
    // has no fields to clear for them.
    view = finder.findRequiredView(source, R.id.mailingaddress_back, "method 'onActionBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.mailingaddress_edit, "method 'editMailingAddress'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.editMailingAddress(p0);
        }
      });
  }

  public static void reset(MailingAddressFragment target) {
    target.mailingaddress_delete_layout = null;
    target.mailingaddress_list = null;
    target.mailingaddress_add_layout = null;
  }
}
