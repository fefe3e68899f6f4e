/*
 * Binds the SpeechFragment layout views to the fragment's package-private fields and attaches
 * click listeners that forward to four of its handler methods. The fragment's onCreateView calls
 * ButterKnife.inject(this, view) with the inflated layout as the source, and reset clears the same
 * nine fields again.
 */
package com.iflytek.tour.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpeechFragment$$ViewInjector {
  /**
   * Each lookup passes a description naming the field and any handler, which ButterKnife uses in
   * its error when the id is absent from source. The cast that follows assumes the layout declares
   * that view type.
   */
  public static void inject(ButterKnife.Finder finder, final SpeechFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.Speech_list, "field 'Speech_list'");
    target.Speech_list = (ListView) view;
    view = finder.findRequiredView(source, R.id.speech_layout_typesort, "field 'typeSortLayout'");
    target.typeSortLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.speech_layout_pricesort, "field 'priceSortLayout'");
    target.priceSortLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.btn_speech_back, "field 'btn_speech_back' and method 'onBack'");
    target.btn_speech_back = (ImageButton) view;
    // The anonymous listeners capture the final target. onBack and onClickSelType receive the
    // clicked view, while ClickOnSpeechSerach and PriceSortOnClick take no argument.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.Speech_Search, "field 'btn_Speech_Search' and method 'ClickOnSpeechSerach'");
    target.btn_Speech_Search = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.ClickOnSpeechSerach();
        }
      });
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusBarView'");
    // statusBarView is kept as a plain View with no cast, since the fragment only changes its
    // layout params.
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.lst_selectPrice, "field 'btn_lst_selectPrice' and method 'PriceSortOnClick'");
    target.btn_lst_selectPrice = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.PriceSortOnClick();
        }
      });
    view = finder.findRequiredView(source, R.id.txt_speechResult, "field 'txt_speechResult'");
    target.txt_speechResult = (TextView) view;
    view = finder.findRequiredView(source, R.id.lst_selectType, "field 'btn_selectType' and method 'onClickSelType'");
    target.btn_selectType = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClickSelType(p0);
        }
      });
  }

  /**
   * Nulls exactly the nine fields that inject assigns and leaves the click listeners attached to
   * the views.
   */
  public static void reset(SpeechFragment target) {
    target.Speech_list = null;
    target.typeSortLayout = null;
    target.priceSortLayout = null;
    target.btn_speech_back = null;
    target.btn_Speech_Search = null;
    target.statusBarView = null;
    target.btn_lst_selectPrice = null;
    target.txt_speechResult = null;
    target.btn_selectType = null;
  }
}
