/*
 * Wires SplashActivity's start button. inject looks up the required btn_start view in source,
 * stores it in target.btn_start and routes its clicks to target.start. reset clears that field so
 * the activity no longer holds the view.
 */
package com.iflytek.tour.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Injects the views and click listener of SplashActivity for ButterKnife.
 */
public class SplashActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final SplashActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'start'");
    target.btn_start = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.start(p0);
        }
      });
  }

  public static void reset(SplashActivity target) {
    target.btn_start = null;
  }
}
