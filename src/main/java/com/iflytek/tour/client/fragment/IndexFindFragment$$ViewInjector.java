/*
 * Binds the discovery fragment's grid by looking up the required id_gridview view in the source
 * and storing it on the target; reset clears that field again.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class IndexFindFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.IndexFindFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_gridview, "field 'id_gridview'");
    target.id_gridview = (GridView) view;
  }

  public static void reset(com.iflytek.tour.client.fragment.IndexFindFragment target) {
    target.id_gridview = null;
  }
}
