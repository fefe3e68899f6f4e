/*
 * Connects the close image button found in the source to ExamDrawerSortThemeTow.closeAction
 * through ButterKnife's Finder, so a tap on it calls that method; reset has nothing to release.
 */
package com.iflytek.tour.client.utils;

import android.view.View;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class ExamDrawerSortThemeTow$$ViewInjector {
	public static void inject(ButterKnife.Finder finder, final ExamDrawerSortThemeTow target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.example_dimss_finish, "method 'closeAction'");
		view.setOnClickListener(
			new android.view.View.OnClickListener() {
				public void onClick(
					android.view.View p0
				) {
					target.closeAction();
				}
			}
		);
	}

	public static void reset(ExamDrawerSortThemeTow target) {
	}
}
