/*
 * Binds the scenic spot detail fragment's view fields and click handlers to an inflated layout.
 * `inject` looks up each id in `source`, casts the view into the matching field of `target`, and
 * for ids that carry a handler installs an `OnClickListener` that forwards the clicked view to a
 * target method. Six ids (address layout, order button, the two tab headers, consult and top
 * layout) get only a listener and no field. `reset` nulls every field that `inject` assigned but
 * leaves the listeners on the views, so it belongs after `inject`, when the fragment lets go of
 * its views.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ScenicSpotDetailFragment$$ViewInjector {
  /**
   * A single local `view` is reused for every lookup, and each `setOnClickListener` call acts on
   * the view found just before it. Moving a lookup away from its listener would attach that
   * handler to the wrong view. `findRequiredView` fails with the given description text when the
   * id is absent from `source`. Each cast fails if the layout declares a different widget type for
   * that id.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ScenicSpotDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scenicspot_imgtotal, "field 'scenicspot_imgtotal'");
    target.scenicspot_imgtotal = (TextView) view;
    // The collection icon is both stored in a field and wired to the target's `Collection`
    // handler, so the same view reference serves the cast and the listener.
    view = finder.findRequiredView(source, R.id.scenicspot_collection, "field 'scenicspot_collection' and method 'Collection'");
    target.scenicspot_collection = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.Collection(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenicspot_oderneedknow, "field 'scenicspot_oderneedknow'");
    target.scenicspot_oderneedknow = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_line1, "field 'viewpoint_line1'");
    target.viewpoint_line1 = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_headimg, "field 'viewpoint_detail_headimg'");
    target.viewpoint_detail_headimg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_address, "field 'viewpoint_detail_address'");
    target.viewpoint_detail_address = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_describe, "field 'viewpoint_detail_describe'");
    target.viewpoint_detail_describe = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_businesstime_start, "field 'viewpoint_detail_businesstime_start'");
    target.viewpoint_detail_businesstime_start = (TextView) view;
    view = finder.findRequiredView(source, R.id.scenicspot_describtion, "field 'scenicspot_describtion'");
    target.scenicspot_describtion = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_characteristic, "field 'viewpoint_detail_characteristic'");
    target.viewpoint_detail_characteristic = (TextView) view;
    // The authentication badge likewise gets a field plus a click handler that opens its detail
    // page.
    view = finder.findRequiredView(source, R.id.scenic_detail_authenticate, "field 'scenic_detail_authenticate' and method 'onAuthenticateImgClick'");
    target.scenic_detail_authenticate = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onAuthenticateImgClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewpoint_line2, "field 'viewpoint_line2'");
    target.viewpoint_line2 = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_level, "field 'viewpoint_detail_level'");
    target.viewpoint_detail_level = (TextView) view;
    // The back button keeps its field and routes clicks to `onActionBack`, which the target
    // overrides from its base class.
    view = finder.findRequiredView(source, R.id.btn_viewpoint_detail_back, "field 'btn_viewpoint_detail_back' and method 'onActionBack'");
    target.btn_viewpoint_detail_back = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_viewpoint_detail_search, "field 'btn_viewpoint_detail_search'");
    target.btn_viewpoint_detail_search = (ImageView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_name, "field 'viewpoint_detail_name'");
    target.viewpoint_detail_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.scenicspot_detail_payprice, "field 'scenicspot_detail_payprice'");
    target.scenicspot_detail_payprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_pointname, "field 'viewpoint_detail_pointname'");
    target.viewpoint_detail_pointname = (TextView) view;
    view = finder.findRequiredView(source, R.id.viewpoint_detail_theme, "field 'viewpoint_detail_theme'");
    target.viewpoint_detail_theme = (TextView) view;
    // From here on, views are only wired to handlers and never stored, which is why `reset` has no
    // matching lines for these ids.
    view = finder.findRequiredView(source, R.id.scenicspotdetail_address_layout, "method 'onSceniceSpotDetailAddressClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onSceniceSpotDetailAddressClick(p0);
        }
      });
    // The reservation button's handler shows the ticket popup or a login prompt in the target.
    view = finder.findRequiredView(source, R.id.btn_scenicspot_oder, "method 'ImmediateReservation'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.ImmediateReservation(p0);
        }
      });
    // This tab header and the overview header below switch between the booking-notice and
    // description panes.
    view = finder.findRequiredView(source, R.id.viewpoint_details_oderneedknow, "method 'ClickProduct'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.ClickProduct(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.viewpoint_detail_Overview, "method 'ClickViewpointDetails'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.ClickViewpointDetails(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenicspots_consult, "method 'IntoTracking'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.IntoTracking(p0);
        }
      });
    // The top layout is wired like the rest, but the target's handler body is empty, so taps on it
    // are simply consumed.
    view = finder.findRequiredView(source, R.id.tour_top_layout, "method 'onTourTopLayoutClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onTourTopLayoutClick(p0);
        }
      });
  }

  /**
   * Clears exactly the 19 fields set in `inject`, in the same order. It does not detach the
   * listeners, which still hold `target` through their anonymous classes.
   */
  public static void reset(com.iflytek.tour.client.fragment.ScenicSpotDetailFragment target) {
    target.scenicspot_imgtotal = null;
    target.scenicspot_collection = null;
    target.scenicspot_oderneedknow = null;
    target.viewpoint_line1 = null;
    target.viewpoint_detail_headimg = null;
    target.viewpoint_detail_address = null;
    target.viewpoint_detail_describe = null;
    target.viewpoint_detail_businesstime_start = null;
    target.scenicspot_describtion = null;
    target.viewpoint_detail_characteristic = null;
    target.scenic_detail_authenticate = null;
    target.viewpoint_line2 = null;
    target.viewpoint_detail_level = null;
    target.btn_viewpoint_detail_back = null;
    target.btn_viewpoint_detail_search = null;
    target.viewpoint_detail_name = null;
    target.scenicspot_detail_payprice = null;
    target.viewpoint_detail_pointname = null;
    target.viewpoint_detail_theme = null;
  }
}
