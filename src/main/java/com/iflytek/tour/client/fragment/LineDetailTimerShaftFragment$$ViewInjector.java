/*
 * Binds the fragment's widgets and click handlers to views found by id in an inflated layout.
 * inject fills six fields, casting each view to its widget type, and attaches listeners that
 * forward clicks on the back and pre-order views to the fragment; reset nulls only those six
 * fields.
 */
package com.iflytek.tour.client.fragment;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class LineDetailTimerShaftFragment$$ViewInjector
{
	public static void inject( final ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.LineDetailTimerShaftFragment target, Object source )
	{
		android.view.View view;
		// Every lookup is required, so a missing id makes the finder fail with the given
		// description; note that the fields gridView and listView come from the ids gridview_new
		// and list_plan_new.
		view = finder.findRequiredView( source, R.id.mlayout, "field 'mlayout'" );
		target.mlayout = (android.widget.LinearLayout)view;

		view = finder.findRequiredView( source, R.id.img_linedetail_head, "field 'img_linedetail_head'" );
		target.img_linedetail_head = (android.widget.ImageView)view;

		view = finder.findRequiredView( source, R.id.scrollview, "field 'scrollview'" );
		target.scrollview = (android.widget.HorizontalScrollView)view;

		view = finder.findRequiredView( source, R.id.gridview_new, "field 'gridView'" );
		target.gridView = (android.widget.GridView)view;

		view = finder.findRequiredView( source, R.id.tourlin_tourplan, "field 'tourlin_tourplan'" );
		target.tourlin_tourplan = (android.widget.TextView)view;

		view = finder.findRequiredView( source, R.id.list_plan_new, "field 'listView'" );
		target.listView = (android.widget.ExpandableListView)view;

		view = finder.findRequiredView( source, R.id.tourline_time_back, "method 'onActionBack'" );
		// The listener holds target itself, so clicks still reach the fragment after reset has
		// cleared its fields.
		view.setOnClickListener( new android.view.View.OnClickListener()
		{
			@Override
			public void onClick( android.view.View v )
			{
				target.onActionBack( v );
			}
		} );

		view = finder.findRequiredView( source, R.id.btn_plan_pre_order, "method 'onPreOrder'" );
		view.setOnClickListener( new android.view.View.OnClickListener()
		{
			@Override
			public void onClick( android.view.View v )
			{
				target.onPreOrder( v );
			}
		} );

	}


	public static void reset( com.iflytek.tour.client.fragment.LineDetailTimerShaftFragment target )
	{
		target.mlayout = null;
		target.img_linedetail_head = null;
		target.scrollview = null;
		target.gridView = null;
		target.tourlin_tourplan = null;
		target.listView = null;

	}
}
