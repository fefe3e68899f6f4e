/*
 * Binds the two row views of an ExamDrawerSort.ImageHolder by resource id through ButterKnife's
 * Finder, and reset sets both back to null. ExamDrawerSort calls ButterKnife.inject once per
 * inflated row; findRequiredView throws if either id is missing from that row.
 */
package com.iflytek.tour.client.utils;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ExamDrawerSort$ImageHolder$$ViewInjector
{
  public static void inject(ButterKnife.Finder finder, final ExamDrawerSort.ImageHolder target, Object source)
  {
    target.sort_item_down_line = ((View)finder.findRequiredView(source, R.id.sort_item_down_line, "field 'sort_item_down_line'"));
    target.sort_item_info = ((TextView)finder.findRequiredView(source, R.id.sort_item_info, "field 'sort_item_info'"));
  }

  public static void reset(ExamDrawerSort.ImageHolder target)
  {
    target.sort_item_down_line = null;
    target.sort_item_info = null;
  }
}
