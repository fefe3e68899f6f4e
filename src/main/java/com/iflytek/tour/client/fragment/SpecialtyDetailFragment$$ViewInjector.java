/*
 * Binds the views of SpecialtyDetailFragment's inflated layout to its fields and connects clicks
 * on some of them to the fragment's handler methods. inject looks up each id through the Finder in
 * source, casts the view to the field's type and stores it. For ids bound to a method, inject also
 * sets a listener that forwards the clicked view to that method. inject must run after the layout
 * is inflated and before the fragment reads these fields. reset nulls the fields again, but the
 * shopping-cart and top-layout ids get only listeners and have no field to clear.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class SpecialtyDetailFragment$$ViewInjector {
  /**
   * findRequiredView throws if the id is absent from source, and the quoted description names the
   * field or method in that error. In this program source is the root view that onCreateView
   * inflates.
   */
  public static void inject(ButterKnife.Finder finder, final SpecialtyDetailFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.specialty_detail_specialtyName, "field 'specialty_detail_specialtyName'");
    // The cast is unchecked, so a layout element of a different widget type fails here with a
    // ClassCastException.
    target.specialty_detail_specialtyName = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_introduce, "field 'specialty_detail_introduce'");
    target.specialty_detail_introduce = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_price, "field 'specialty_detail_price'");
    target.specialty_detail_price = (TextView) view;
    view = finder.findRequiredView(source, R.id.scenicspot_imgsize, "field 'scenicspot_imgsize'");
    target.scenicspot_imgsize = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_order, "field 'specialty_detail_order' and method 'orderSpecialtyDetail'");
    target.specialty_detail_order = (Button) view;
    // The listener can reach target only because target is declared final. Each listener passes
    // the clicked view through unchanged.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.orderSpecialtyDetail(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.specialty_detail_collect, "field 'specialty_detail_collect' and method 'CollectSpecialtyDetail'");
    target.specialty_detail_collect = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.CollectSpecialtyDetail(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.specialty_detail_img, "field 'specialty_detail_img'");
    target.specialty_detail_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_conusel, "field 'specialty_detail_conusel' and method 'ConuselSpecialtyDetail'");
    target.specialty_detail_conusel = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.ConuselSpecialtyDetail(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_specialtydetail_services, "field 'layout_specialtydetail_services'");
    target.layout_specialtydetail_services = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_back, "field 'specialty_detail_back' and method 'onActionBack'");
    target.specialty_detail_back = (ImageButton) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onActionBack(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_shopping_car, "field 'add_shopping_car' and method 'AddshopSpecialtyDetail'");
    target.add_shopping_car = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.AddshopSpecialtyDetail(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.specialty_detail_subHead, "field 'specialty_detail_subHead'");
    target.specialty_detail_subHead = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_authenticate, "field 'specialty_detail_authenticate' and method 'onAuthenticateImgClick'");
    target.specialty_detail_authenticate = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onAuthenticateImgClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.specialty_detail_unit, "field 'specialty_detail_unit'");
    target.specialty_detail_unit = (TextView) view;
    view = finder.findRequiredView(source, R.id.specialty_detail_textview_Infor, "field 'specialty_detail_textview_Infor'");
    target.specialty_detail_textview_Infor = (TextView) view;
    // This id is bound only to a method, so the view is not stored on target and reset has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.specialty_detail_shoppingcart, "method 'onShoppingcartClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onShoppingcartClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tour_top_layout, "method 'onTourTopLayoutClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View p0
        ) {
          target.onTourTopLayoutClick(p0);
        }
      });
  }

  /**
   * reset clears only the field references. Listeners set in inject stay attached to the views.
   */
  public static void reset(SpecialtyDetailFragment target) {
    target.specialty_detail_specialtyName = null;
    target.specialty_detail_introduce = null;
    target.specialty_detail_price = null;
    target.scenicspot_imgsize = null;
    target.specialty_detail_order = null;
    target.specialty_detail_collect = null;
    target.specialty_detail_img = null;
    target.specialty_detail_conusel = null;
    target.layout_specialtydetail_services = null;
    target.specialty_detail_back = null;
    target.add_shopping_car = null;
    target.specialty_detail_subHead = null;
    target.specialty_detail_authenticate = null;
    target.specialty_detail_unit = null;
    target.specialty_detail_textview_Infor = null;
  }
}
