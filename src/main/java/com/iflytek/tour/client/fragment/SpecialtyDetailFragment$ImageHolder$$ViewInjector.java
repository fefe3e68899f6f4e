/*
 * Binds the name label and icon of one inflated service item to an ImageHolder, and reset clears
 * both. initView creates a fresh holder for each service item and injects it, so each item has its
 * own pair of references.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpecialtyDetailFragment$ImageHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SpecialtyDetailFragment.ImageHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_service_name, "field 'image_service_name'");
    target.image_service_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_service, "field 'image_service'");
    target.image_service = (ImageView) view;
  }

  public static void reset(SpecialtyDetailFragment.ImageHolder target) {
    target.image_service_name = null;
    target.image_service = null;
  }
}
