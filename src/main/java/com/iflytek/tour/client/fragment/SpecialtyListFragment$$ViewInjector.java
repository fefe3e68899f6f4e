/*
 * Binds the views of a SpecialtyListFragment layout to the fragment's fields and connects its
 * click handlers. inject looks up each view by id in source through the finder and casts it to the
 * field's type. For the four views that also name a method, it attaches a listener that forwards
 * the click, with the clicked view, to that fragment method. reset sets the same ten fields back
 * to null. inject has to run on an inflated layout before any of these fields is used.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class SpecialtyListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialtyListFragment target, Object source) {
    View view;
    // The description string only names the field or method the view is bound to; ButterKnife's
    // findRequiredView uses it in the exception it throws when the id is not found in source.
    view = finder.findRequiredView(source, R.id.rv_specialtylist_searchbox, "field 'mDialpad'");
    target.mDialpad = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.themeSelect, "field 'themeSelect'");
    target.themeSelect = (TextView) view;
    view = finder.findRequiredView(source, R.id.imageButtonfind, "field 'imageButtonfind' and method 'onButtonFind'");
    target.imageButtonfind = (ImageButton) view;
    // The anonymous listener captures the final target, so each click calls into the same fragment
    // instance that was injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onButtonFind(p0);
        }
      });
    // No listener is attached here, so the found view is cast and stored directly without going
    // through the shared view variable.
    target.mTwelveKey = (LinearLayout) finder.findRequiredView(source, R.id.lv_specialtylist_titlebar, "field 'mTwelveKey'");
    view = finder.findRequiredView(source, R.id.imageButtonTo_search, "field 'imageButton1' and method 'onImageButton'");
    target.imageButton1 = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onImageButton(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.specialty_new_list_Theme_select, "field 'specialty_new_list_Theme_select' and method 'onSpecialtyClassLayoutClick'");
    target.specialty_new_list_Theme_select = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onSpecialtyClassLayoutClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.im_speialtylist_back, "field 'speialty_list_back' and method 'onActionBack'");
    target.speialty_list_back = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
    target.editTextSerach = (EditText) finder.findRequiredView(source, R.id.et_specialtylist_search, "field 'editTextSerach'");
    view = finder.findRequiredView(source, R.id.specialty_new_list_Sort, "field 'specialty_new_list_Sort'");
    target.specialty_new_list_Sort = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.specialty_pull_refresh_list, "field 'mPullRefreshListView'");
    target.mPullRefreshListView = (PullToRefreshListView) view;
  }

  /**
   * Only the fragment's field references are cleared; the click listeners set in inject stay
   * attached to the views themselves.
   */
  public static void reset(SpecialtyListFragment target) {
    target.mDialpad = null;
    target.themeSelect = null;
    target.imageButtonfind = null;
    target.mTwelveKey = null;
    target.imageButton1 = null;
    target.specialty_new_list_Theme_select = null;
    target.speialty_list_back = null;
    target.editTextSerach = null;
    target.specialty_new_list_Sort = null;
    target.mPullRefreshListView = null;
  }
}
