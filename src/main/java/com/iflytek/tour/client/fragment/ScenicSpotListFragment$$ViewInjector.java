/*
 * Wires ScenicSpotListFragment to its layout: inject looks up each view by id under the given
 * source through the ButterKnife Finder, casts it into the matching fragment field, and gives four
 * views click listeners that forward to buttonUp, Search, buttonfind and onActionBack; reset later
 * nulls those fields. The quoted text passed with each lookup names the fields or methods that
 * depend on that id and goes into the error ButterKnife raises when a required view is absent.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class ScenicSpotListFragment$$ViewInjector {
  /**
   * Every lookup is required, so inject stops at the first missing id, and fields assigned before
   * that point stay set; the anonymous listeners capture target, which is why it is final.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.ScenicSpotListFragment target, Object source) {
    View view;
    // This view is both stored in a field and given a click handler, so a tap calls buttonUp with
    // the tapped view.
    view = finder.findRequiredView(source, R.id.scenicspots_search, "field 'scenicspots_search' and method 'buttonUp'");
    target.scenicspots_search = (ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.buttonUp(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenicspotlist_sort, "field 'scenicspotlist_sort'");
    target.scenicspotlist_sort = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.scenicspot_search, "field 'scenicspot_search'");
    target.scenicspot_search = (ImageButton) view;
    // The view with id scenicspot_head goes into mTwelveKey, so the field name and the id differ
    // here.
    view = finder.findRequiredView(source, R.id.scenicspot_head, "field 'mTwelveKey'");
    target.mTwelveKey = (View) view;
    view = finder.findRequiredView(source, R.id.rv_scenicspot_shade, "field 'mDialpad_shade'");
    target.mDialpad_shade = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.viewpoint_pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = (PullToRefreshListView) view;
    // One EditText fills two fields, scenicspot_et_search and editTextSerach, so both refer to the
    // same view after inject.
    view = finder.findRequiredView(source, R.id.scenicspot_et_search, "field 'scenicspot_et_search' and field 'editTextSerach'");
    target.scenicspot_et_search = (EditText) view;
    target.editTextSerach = (EditText) view;
    view = finder.findRequiredView(source, R.id.rv_scenicspot_searchbox, "field 'mDialpad'");
    target.mDialpad = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.scenicspotlist_theme, "field 'scenicspotlist_theme'");
    target.scenicspotlist_theme = (LinearLayout) view;
    // The last three ids only carry click handlers; their views are not kept in any field.
    view = finder.findRequiredView(source, R.id.scenicspot_search_icon, "method 'Search'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.Search(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.scenicspot_fork, "method 'buttonfind'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.buttonfind(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_scenicspot_back, "method 'onActionBack'");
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

  /**
   * Clears the ten view fields that inject set; listeners already attached to the views are left
   * in place.
   */
  public static void reset(com.iflytek.tour.client.fragment.ScenicSpotListFragment target) {
    target.scenicspots_search = null;
    target.scenicspotlist_sort = null;
    target.scenicspot_search = null;
    target.mTwelveKey = null;
    target.mDialpad_shade = null;
    target.mPullRefreshListView = null;
    target.scenicspot_et_search = null;
    target.editTextSerach = null;
    target.mDialpad = null;
    target.scenicspotlist_theme = null;
  }
}
