/*
 * Binds the nine views of the collection screen onto the fragment's fields and links five of them
 * to its click handlers. inject looks up each view by id in source, casts it to the field's widget
 * type and, for the clickable ones, installs a listener that passes the clicked view to the
 * matching fragment method. reset nulls the same nine fields so the fragment keeps no view
 * references once its views are gone, and it must name every field that inject fills.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;

public class MyCollectiontFragment$$ViewInjector {
  /**
   * findRequiredView fails when the id is missing from source, and its description text names the
   * field and method in that error; each cast fails if the layout holds a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.MyCollectiontFragment target, Object source) {
    // One local is reused for every lookup, so each field assignment and listener must come right
    // after its own findRequiredView call.
    View view;
    view = finder.findRequiredView(source, R.id.btn_allselect, "field 'btn_allselect' and method 'allSelcetOnClick'");
    target.btn_allselect = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.allSelcetOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.image_deletel, "field 'image_deletel' and method 'SubmitOnClick'");
    target.image_deletel = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.SubmitOnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_mycollection_back, "field 'btn_mycollection_back' and method 'onActionBack'");
    target.btn_mycollection_back = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionBack(p0);
        }
      });
    // The two sort texts, the list and the delete label get no listener here; the fragment
    // attaches the sort click listeners itself in onCreateView.
    view = finder.findRequiredView(source, R.id.collection_time_sort, "field 'collection_time_sort'");
    target.collection_time_sort = (TextView) view;
    view = finder.findRequiredView(source, R.id.lst_mycollection, "field 'lst_mycollection'");
    target.lst_mycollection = (PullToRefreshListView) view;
    view = finder.findRequiredView(source, R.id.cancel_allselect, "field 'cancel_allselect' and method 'onActionCancel'");
    target.cancel_allselect = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionCancel(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.text_deletel, "field 'text_deletel'");
    target.text_deletel = (TextView) view;
    view = finder.findRequiredView(source, R.id.collection_type_sort, "field 'collection_type_sort'");
    target.collection_type_sort = (TextView) view;
    view = finder.findRequiredView(source, R.id.edit_mycollection, "field 'edit_mycollection' and method 'onActionEdit'");
    target.edit_mycollection = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onActionEdit(p0);
        }
      });
  }

  /**
   * Called when the views are released; a field left out here would keep its view alive after the
   * layout is gone.
   */
  public static void reset(com.iflytek.tour.client.fragment.MyCollectiontFragment target) {
    target.btn_allselect = null;
    target.image_deletel = null;
    target.btn_mycollection_back = null;
    target.collection_time_sort = null;
    target.lst_mycollection = null;
    target.cancel_allselect = null;
    target.text_deletel = null;
    target.collection_type_sort = null;
    target.edit_mycollection = null;
  }
}
