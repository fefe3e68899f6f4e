/*
 * Binds the payment fragment's widget fields to views found in an inflated layout, and attaches
 * click listeners to the pay and back buttons. inject must run before the fragment reads any of
 * these fields. reset sets the fields back to null so the fragment stops referencing the views.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.iflytek.tour.client.widget.NoScrollListView;

public class LinePayFragment$$ViewInjector {
	/**
	 * Each findRequiredView call looks up one id under source. The quoted text names the field or
	 * method that needed the view and goes into the error raised when the view is absent, so a
	 * layout lacking any of these ids fails here rather than later.
	 */
	public static void inject(ButterKnife.Finder finder, final LinePayFragment target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.linepay_txt_childprice, "field 'linepay_txt_childprice'");
		target.linepay_txt_childprice = (TextView)view;
		view = finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
		target.tour_favorable_money = (TextView)view;
		view = finder.findRequiredView(source, R.id.linepay_list_paytype, "field 'linepay_list_paytype'");
		target.linepay_list_paytype = (NoScrollListView)view;
		view = finder.findRequiredView(source, R.id.linepay_txt_adultcount, "field 'linepay_txt_adultcount'");
		target.linepay_txt_adultcount = (TextView)view;
		view = finder.findRequiredView(source, R.id.linepay_txt_linename, "field 'linepay_txt_linename'");
		target.linepay_txt_linename = (TextView)view;
		// Stored as a plain View with no cast, matching the field's declared type.
		view = finder.findRequiredView(source, R.id.linepay_view_pricesplit, "field 'linepay_view_pricesplit'");
		target.linepay_view_pricesplit = view;
		view = finder.findRequiredView(source, R.id.linepay_txt_totalprice, "field 'linepay_txt_totalprice'");
		target.linepay_txt_totalprice = (TextView)view;
		view = finder.findRequiredView(source, R.id.linepay_layout_childprice, "field 'linepay_layout_childprice'");
		target.linepay_layout_childprice = (LinearLayout)view;
		view = finder.findRequiredView(source, R.id.linepay_txt_ordernumber, "field 'linepay_txt_ordernumber'");
		target.linepay_txt_ordernumber = (TextView)view;
		view = finder.findRequiredView(source, R.id.linepay_txt_adultprice, "field 'linepay_txt_adultprice'");
		target.linepay_txt_adultprice = (TextView)view;
		view = finder.findRequiredView(source, R.id.linepay_layout_adultprice, "field 'linepay_layout_adultprice'");
		target.linepay_layout_adultprice = (LinearLayout)view;
		view = finder.findRequiredView(source, R.id.linepay_txt_linedesc, "field 'linepay_txt_linedesc'");
		target.linepay_txt_linedesc = (TextView)view;
		view = finder.findRequiredView(source, R.id.linepay_txt_childcount, "field 'linepay_txt_childcount'");
		target.linepay_txt_childcount = (TextView)view;
		// The pay button has no field. It is looked up only to attach a listener, which calls
		// goPayForProduct without passing the clicked view.
		view = finder.findRequiredView(source, R.id.linepay_btn_gopay, "method 'goPayForProduct'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(
				View p0) {
				target.goPayForProduct();
			}
		});
		// The back button's listener forwards the clicked view to onActionBack.
		view = finder.findRequiredView(source, R.id.linepay_back, "method 'onActionBack'");
		view.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(
				View p0) {
				target.onActionBack(p0);
			}
		});
	}

	/**
	 * Clears only the thirteen field bindings; the two click listeners stay attached to their
	 * buttons.
	 */
	public static void reset(LinePayFragment target) {
		target.linepay_txt_childprice = null;
		target.tour_favorable_money = null;
		target.linepay_list_paytype = null;
		target.linepay_txt_adultcount = null;
		target.linepay_txt_linename = null;
		target.linepay_view_pricesplit = null;
		target.linepay_txt_totalprice = null;
		target.linepay_layout_childprice = null;
		target.linepay_txt_ordernumber = null;
		target.linepay_txt_adultprice = null;
		target.linepay_layout_adultprice = null;
		target.linepay_txt_linedesc = null;
		target.linepay_txt_childcount = null;
	}
}
