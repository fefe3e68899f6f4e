/*
 * Binds the home fragment's fields and click handlers to views found under a source root, in the
 * form the ButterKnife runtime expects of a generated injector class. inject looks up each id
 * through the Finder and casts the result into the matching field of the target. It then attaches
 * an anonymous click listener for each handler id, and that listener forwards the clicked view to
 * the named fragment method. reset clears the nine view fields again. inject must run before the
 * fragment reads any of these fields.
 */
package com.iflytek.tour.client.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class IndexHomeFragment$$ViewInjector {
	/**
	 * Every lookup goes through findRequiredView, so a layout without one of these ids throws at
	 * that step, with the quoted text naming the field or method. Fields assigned before that
	 * point keep their values.
	 */
	public static void inject(ButterKnife.Finder finder, final com.iflytek.tour.client.fragment.IndexHomeFragment target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.index_top_search_edit, "field 'index_top_search_edit'");
		// The cast is not checked against the layout, so an id that names a view of another class
		// throws ClassCastException here.
		target.index_top_search_edit = (EditText) view;
		view = finder.findRequiredView(source, R.id.vp, "field 'viewPager'");
		target.viewPager = (ViewPager) view;
		view = finder.findRequiredView(source, R.id.index_home_notice_type, "field 'index_home_notice_type'");
		target.index_home_notice_type = (TextView) view;
		view = finder.findRequiredView(source, R.id.index_home_gridview_find, "field 'gridView'");
		target.gridView = (GridView) view;
		view = finder.findRequiredView(source, R.id.index_home_notice_content, "field 'index_home_notice_content'");
		target.index_home_notice_content = (TextView) view;
		view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
		target.tv_title = (TextView) view;
		view = finder.findRequiredView(source, R.id.index_home_line_list, "field 'index_home_line_list'");
		target.index_home_line_list = (ListView) view;
		view = finder.findRequiredView(source, R.id.index_home_find_layout, "field 'index_home_find_layout'");
		target.index_home_find_layout = (HorizontalScrollView) view;
		view = finder.findRequiredView(source, R.id.index_home_notice_layout, "field 'index_home_notice_layout'");
		target.index_home_notice_layout = (LinearLayout) view;
		// From here on the looked-up view is not stored in a field; only its listener is set. Each
		// listener captures the final target, so the view keeps a reference to the fragment.
		view = finder.findRequiredView(source, R.id.index_home_title_line, "method 'GoLineListPage'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					// The clicked view p0 is passed through as the handler's argument.
					target.GoLineListPage(p0);
				}
			}
		);
		// The target methods here open the menus of the fragment's SlidingMenu, so they depend on
		// that menu having been built after inject returned.
		view = finder.findRequiredView(source, R.id.index_btn_personcenter, "method 'showPersonCenter'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.showPersonCenter(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_title_specialty, "method 'GoSpecialtyListPage'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.GoSpecialtyListPage(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_noticecenter, "method 'GoNoticeCenterPage'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.GoNoticeCenterPage(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_line_more, "method 'GotoLineListPage'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.GotoLineListPage(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_btn_phoneservice, "method 'showPulbicService'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.showPulbicService(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_title_hotel, "method 'showHotel'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.showHotel(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_sign_gift, "method 'onClickSignGiftAction'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.onClickSignGiftAction(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_title_themetravel, "method 'GoThemeTravelPage'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.GoThemeTravelPage(p0);
				}
			}
		);
		view = finder.findRequiredView(source, R.id.index_home_title_ticket, "method 'GoScenicTicketPage'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				@Override
				public void onClick(android.view.View p0) {
					target.GoScenicTicketPage(p0);
				}
			}
		);
	}

	/**
	 * Only the field bindings are nulled. The listeners that inject set are not removed by this
	 * method, and the views that carry them are not touched.
	 */
	public static void reset(com.iflytek.tour.client.fragment.IndexHomeFragment target) {
		target.index_top_search_edit = null;
		target.viewPager = null;
		target.index_home_notice_type = null;
		target.gridView = null;
		target.index_home_notice_content = null;
		target.tv_title = null;
		target.index_home_line_list = null;
		target.index_home_find_layout = null;
		target.index_home_notice_layout = null;
	}
}
