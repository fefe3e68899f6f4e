/*
 * Binds the name text and icon of one service entry layout to an ImageHolder. initView inflates
 * one entry per shown service and injects a new holder into it, and reset nulls both fields.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class HotelDetailFragment$ImageHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.HotelDetailFragment.ImageHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_service_name, "field 'image_service_name'");
    target.image_service_name = (TextView) view;
    view = finder.findRequiredView(source, R.id.image_service, "field 'image_service'");
    target.image_service = (ImageView) view;
  }

  public static void reset(com.iflytek.tour.client.fragment.HotelDetailFragment.ImageHolder target) {
    target.image_service_name = null;
    target.image_service = null;
  }
}
