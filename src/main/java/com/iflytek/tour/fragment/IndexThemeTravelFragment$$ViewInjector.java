/*
 * Binds the fragment's webView field to the tourapp_wap_web view found in source; reset sets it
 * back to null.
 */
package com.iflytek.tour.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class IndexThemeTravelFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.fragment.IndexThemeTravelFragment target, Object source) {
    View view;
    // A missing view makes ButterKnife throw, and the quoted field name goes into its error
    // message.
    view = finder.findRequiredView(source, R.id.tourapp_wap_web, "field 'webView'");
    target.webView = (WebView) view;
  }

  public static void reset(com.iflytek.tour.fragment.IndexThemeTravelFragment target) {
    target.webView = null;
  }
}
