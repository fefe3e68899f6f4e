/*
 * Binds the seven theme images of the theme-travel fragment. inject finds each view by resource ID
 * in the source, casts it to ImageView and stores it on the target. reset sets the same seven
 * fields back to null. No listeners are added here; the fragment attaches them itself after
 * injection.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class IndexThemeTravelFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, IndexThemeTravelFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.parent_offspringTravel, "field 'parent_offspringTravel'");
    target.parent_offspringTravel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.PickTeaTravel, "field 'PickTeaTravel'");
    target.PickTeaTravel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.cyclingTravel, "field 'cyclingTravel'");
    target.cyclingTravel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.paintfromlifeTravel, "field 'paintfromlifeTravel'");
    target.paintfromlifeTravel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.loverTravel, "field 'loverTravel'");
    target.loverTravel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.honeymoonTravel, "field 'honeymoonTravel'");
    target.honeymoonTravel = (ImageView) view;
    view = finder.findRequiredView(source, R.id.img_photoGraphy, "field 'img_photoGraphy'");
    target.img_photoGraphy = (ImageView) view;
  }

  /**
   * Only the field references are cleared; listeners the fragment set stay on the views.
   */
  public static void reset(IndexThemeTravelFragment target) {
    target.parent_offspringTravel = null;
    target.PickTeaTravel = null;
    target.cyclingTravel = null;
    target.paintfromlifeTravel = null;
    target.loverTravel = null;
    target.honeymoonTravel = null;
    target.img_photoGraphy = null;
  }
}
