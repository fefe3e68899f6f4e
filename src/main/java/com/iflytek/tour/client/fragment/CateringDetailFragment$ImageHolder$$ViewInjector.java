/*
 * Fills the two views of a service tile holder from one inflated tile and clears them again.
 * inject casts each required view to its field type, and reset sets both fields back to null.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class CateringDetailFragment$ImageHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, CateringDetailFragment.ImageHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_service_name, "field 'image_service_name'");
    target.image_service_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_service, "field 'image_service'");
    target.image_service = (ImageView) view;
  }

  public static void reset(CateringDetailFragment.ImageHolder target) {
    target.image_service_name = null;
    target.image_service = null;
  }
}
