/*
 * Binds the pre-order fragment's layout to its fields and click handlers. inject looks up each
 * required view by id in the source, casts it into the matching field of the target, and attaches
 * click listeners that forward to the target's back, receipt and booking methods. reset nulls the
 * nine view fields again but leaves the listeners on the views.
 */
package com.iflytek.tour.client.fragment;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;
import com.iflytek.tour.client.widget.NoScrollListView;

public class LinePreOrderFragment$$ViewInjector
{
	/**
	 * Each lookup goes through ButterKnife's findRequiredView, which fails if the id is absent;
	 * the quoted text names the field or method that needed the view.
	 */
	public static void inject(ButterKnife.Finder finder, final LinePreOrderFragment target, Object source)
	{
		View view;
		view = finder.findRequiredView(source, R.id.linepreorder_linedays, "field 'linepreorder_linedays'");
		target.linepreorder_linedays = (TextView) view;

		view = finder.findRequiredView(source, R.id.tour_favorable_money, "field 'tour_favorable_money'");
		target.tour_favorable_money = (TextView) view;

		view = finder.findRequiredView(source, R.id.linepreorder_linename, "field 'linepreorder_linename'");
		target.linepreorder_linename = (TextView) view;

		// The cast must match the view type in the layout, so changing the widget type there
		// requires changing it here and in the fragment field.
		view = finder.findRequiredView(source, R.id.linepreorder_lineschedule, "field 'scheduleSpinner'");
		target.scheduleSpinner = (Spinner) view;

		view = finder.findRequiredView(source, R.id.linepreorder_userlist, "field 'user_list'");
		target.user_list = (NoScrollListView) view;

		view = finder.findRequiredView(source, R.id.linepreorder_linedesc, "field 'linepreorder_linedesc'");
		target.linepreorder_linedesc = (TextView) view;

		view = finder.findRequiredView(source, R.id.order_realprice, "field 'id_order_realprice'");
		target.id_order_realprice = (TextView) view;

		view = finder.findRequiredView(source, R.id.linepreorder_totalmoney, "field 'linepreorder_totalmoney'");
		target.linepreorder_totalmoney = (TextView) view;

		view = finder.findRequiredView(source, R.id.linepreorder_pricelist, "field 'price_list'");
		target.price_list = (NoScrollListView) view;

		view = finder.findRequiredView(source, R.id.linepreorder_back, "method 'onActionBack'");
		// The listeners capture target, which is why the parameter is final; only onActionBack
		// receives the clicked view, the other two methods take no arguments.
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.onActionBack(p0);
			}
		});

		view = finder.findRequiredView(source, R.id.linepreorder_aboutreceipt, "method 'goWriteReceipt'");
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.goWriteReceipt();
			}
		});

		view = finder.findRequiredView(source, R.id.linepreorder_btn_buy, "method 'bookLine'");
		view.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View p0)
			{
				target.bookLine();
			}
		});
	}

	public static void reset(LinePreOrderFragment target)
	{
		// After reset the fragment must not touch these fields until inject runs again.
		target.linepreorder_linedays = null;
		target.tour_favorable_money = null;
		target.linepreorder_linename = null;
		target.scheduleSpinner = null;
		target.user_list = null;
		target.linepreorder_linedesc = null;
		target.id_order_realprice = null;
		target.linepreorder_totalmoney = null;
		target.price_list = null;
	}

}
