/*
 * Binds the twelve view fields of a shopping-cart row holder to the views inside an inflated row,
 * and clears them again. inject looks up each view by its resource id and casts it to the field's
 * widget type, and reset sets the same fields back to null.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * Each field assigned here must keep a widget type that matches the view the row layout declares
 * under that id; otherwise the cast fails at bind time.
 */
public class ShoppingCartAdapter$ViewHolder$$ViewInjector {
  /**
   * Called once per newly inflated row, with the row as source. findRequiredView fails for any
   * missing id, and the quoted field name is used in that failure message.
   */
  public static void inject(ButterKnife.Finder finder, final ShoppingCartAdapter.ViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_plus, "field 'item_shoppingcart_plus'");
    target.item_shoppingcart_plus = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_specialtycount, "field 'item_shoppingcart_specialtycount'");
    target.item_shoppingcart_specialtycount = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_specialtydesc, "field 'item_shoppingcart_specialtydesc'");
    target.item_shoppingcart_specialtydesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_select, "field 'item_shoppingcart_select'");
    target.item_shoppingcart_select = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_layout_select, "field 'item_shoppingcart_layout_select'");
    target.item_shoppingcart_layout_select = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_specialtyname, "field 'item_shoppingcart_specialtyname'");
    target.item_shoppingcart_specialtyname = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_specialtyprice, "field 'item_shoppingcart_specialtyprice'");
    target.item_shoppingcart_specialtyprice = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_layout_countoperate, "field 'item_shoppingcart_layout_countoperate'");
    target.item_shoppingcart_layout_countoperate = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_entertime, "field 'item_shoppingcart_entertime'");
    target.item_shoppingcart_entertime = (TextView) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_reduce, "field 'item_shoppingcart_reduce'");
    target.item_shoppingcart_reduce = (ImageButton) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_specialtyimg, "field 'item_shoppingcart_specialtyimg'");
    target.item_shoppingcart_specialtyimg = (ImageView) view;
    view = finder.findRequiredView(source, R.id.item_shoppingcart_img_disable, "field 'item_shoppingcart_img_disable'");
    target.item_shoppingcart_img_disable = (ImageView) view;
  }

  /**
   * Drops the view references after unbinding so the holder keeps no views. It must list every
   * field that inject assigns.
   */
  public static void reset(ShoppingCartAdapter.ViewHolder target) {
    target.item_shoppingcart_plus = null;
    target.item_shoppingcart_specialtycount = null;
    target.item_shoppingcart_specialtydesc = null;
    target.item_shoppingcart_select = null;
    target.item_shoppingcart_layout_select = null;
    target.item_shoppingcart_specialtyname = null;
    target.item_shoppingcart_specialtyprice = null;
    target.item_shoppingcart_layout_countoperate = null;
    target.item_shoppingcart_entertime = null;
    target.item_shoppingcart_reduce = null;
    target.item_shoppingcart_specialtyimg = null;
    target.item_shoppingcart_img_disable = null;
  }
}
