/*
 * Binds the views of one order-list row to the fields of MyOrderListAdapter.HodlerView, and later
 * clears them. inject looks up each of the fourteen views by its resource id inside the given
 * source and stores it in the holder, cast to the field's type. reset sets the same fourteen
 * fields back to null. MyOrderListAdapter.getView reaches inject through
 * ButterKnife.inject(holder, convertView) when it inflates a new row.
 */
package com.iflytek.tour.client.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

/**
 * 我的订单Adapter HodlerView ViewInjector
 *
 */
public class MyOrderListAdapter$HodlerView$$ViewInjector {
  /**
   * Each lookup goes through ButterKnife's findRequiredView, which fails with the quoted field
   * description when the id is missing from source, so the row layout must contain all fourteen
   * ids. A view whose class differs from the field type fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final MyOrderListAdapter.HodlerView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.OderGoodsName, "field 'txt_OderGoodsName'");
    target.txt_OderGoodsName = (TextView) view;
        view = finder.findRequiredView(source, R.id.sumPrice, "field 'txt_sumPrice'");
    target.txt_sumPrice = (TextView) view;
        view = finder.findRequiredView(source, R.id.OrderType, "field 'txt_OrderType'");
    target.txt_OrderType = (TextView) view;
        view = finder.findRequiredView(source, R.id.Pay, "field 'layout_ForPayLayout'");
    target.layout_ForPayLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.btn_OrderDetail, "field 'btn_OrderDetail'");
    target.btn_OrderDetail = (Button) view;
        view = finder.findRequiredView(source, R.id.ConsumeNumber, "field 'txt_ConsumeNumber'");
    target.txt_ConsumeNumber = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_myorder_txt_parentorder_number, "field 'item_myorder_txt_parentorder_number'");
    target.item_myorder_txt_parentorder_number = (TextView) view;
        view = finder.findRequiredView(source, R.id.TimeOfTravel, "field 'txt_TimeOfTravel'");
    target.txt_TimeOfTravel = (TextView) view;
        view = finder.findRequiredView(source, R.id.OrderState, "field 'txt_OrderState'");
    target.txt_OrderState = (TextView) view;
        view = finder.findRequiredView(source, R.id.TimeOfSubmit, "field 'txt_TimeOfSubmit'");
    target.txt_TimeOfSubmit = (TextView) view;
        view = finder.findRequiredView(source, R.id.OrderKey, "field 'txt_OrderKey'");
    target.txt_OrderKey = (TextView) view;
        view = finder.findRequiredView(source, R.id.Detail, "field 'layout_ForDeatailLayout'");
    target.layout_ForDeatailLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay'");
    target.btn_pay = (Button) view;
        view = finder.findRequiredView(source, R.id.item_myorder_layout_parentorder_number, "field 'item_myorder_layout_parentorder_number'");
    target.item_myorder_layout_parentorder_number = (LinearLayout) view;
  }

  /**
   * Drops every reference that inject stored, so the holder no longer keeps the row's views; any
   * field read after this is null.
   */
  public static void reset(MyOrderListAdapter.HodlerView target) {
    target.txt_OderGoodsName = null;
    target.txt_sumPrice = null;
    target.txt_OrderType = null;
    target.layout_ForPayLayout = null;
    target.btn_OrderDetail = null;
    target.txt_ConsumeNumber = null;
    target.item_myorder_txt_parentorder_number = null;
    target.txt_TimeOfTravel = null;
    target.txt_OrderState = null;
    target.txt_TimeOfSubmit = null;
    target.txt_OrderKey = null;
    target.layout_ForDeatailLayout = null;
    target.btn_pay = null;
    target.item_myorder_layout_parentorder_number = null;
  }
}
