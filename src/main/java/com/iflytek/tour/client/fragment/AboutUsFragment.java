/*
 * Builds the about page. The version text joins the app name with the installed package's
 * versionName, and the back control calls onActionBack.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.tour.R;

/** About page: the app's name and version, and back. */
public class AboutUsFragment extends BaseFragment {

	@Override
	protected String getLogTag() {
		return AboutUsFragment.class.getSimpleName();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View view = inflater.inflate(R.layout.frag_about_us, container, false);
		// Stays empty if the lookup fails, so the text then reads the app name followed by " v".
		String version = "";
		try {
			// Flag 0 asks for no extra package details; only versionName is read.
			version = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		((TextView) view.findViewById(R.id.about_txt_version)).setText(getString(R.string.app_name) + " v" + version);
		view.findViewById(R.id.about_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onActionBack(v);
			}
		});
		return view;
	}
}
