/*
 * Binds a LineListFragment to its layout. inject looks up ten views by id in the source, casts
 * each one to its field's widget type and stores it on the target. It also attaches click
 * listeners to three buttons that forward to the fragment's handler methods. reset clears the same
 * ten fields so the fragment keeps no view references once its layout is gone.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class LineListFragment$$ViewInjector {
  /**
   * Each findRequiredView call fails with the quoted field description when the id is absent, so
   * the layout must contain all ten ids, and each cast must match the widget type the layout
   * declares for that id.
   */
  public static void inject(ButterKnife.Finder finder, final LineListFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_linelist_searchbox, "field 'mDialpad'");
    target.mDialpad = (android.widget.RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.et_linelist_search, "field 'editTextSerach'");
    target.editTextSerach = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.imageButtonTo_search, "field 'imageButton1' and method 'buttonimagedown1'");
    target.imageButton1 = (android.widget.ImageButton) view;
    // The anonymous listener captures the final target, so a click reaches the fragment instance
    // that was injected, with the clicked view passed through unchanged.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {

          target.buttonimagedown1(p0);
        }
      });
    target.mTwelveKey = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.lv_linelist_titlebar, "field 'mTwelveKey'");
    view = finder.findRequiredView(source, R.id.im_linelist_back1, "field 'speialty_list_back1'");
    target.speialty_list_back1 = (android.widget.ImageButton) view;
    view = finder.findRequiredView(source, R.id.linelist_sort, "field 'linelist_sort'");
    target.linelist_sort = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.im_linelist_back, "field 'speialty_list_back' and method 'onActionBack'");
    target.speialty_list_back = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {

          target.onActionBack(p0);
        }
      });
    target.linelist_theme = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.linelist_theme, "field 'linelist_theme'");
    view = finder.findRequiredView(source, R.id.imageButtonfind, "field 'imageButtonfind' and method 'buttonfind'");
    target.imageButtonfind = (android.widget.ImageButton) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0) {

          target.buttonfind(p0);
        }
      });
    target.mylist_view = (com.handmark.pulltorefresh.library.PullToRefreshListView) finder.findRequiredView(source, R.id.linelist_pull_refresh_list, "field 'mylist_view'");
  }

  /**
   * Must null exactly the fields assigned in inject; the click listeners attached there are not
   * removed and stay on the views.
   */
  public static void reset(LineListFragment target) {
    target.mDialpad = null;
    target.editTextSerach = null;
    target.imageButton1 = null;
    target.mTwelveKey = null;
    target.speialty_list_back1 = null;
    target.linelist_sort = null;
    target.speialty_list_back = null;
    target.linelist_theme = null;
    target.imageButtonfind = null;
    target.mylist_view = null;
  }
}
