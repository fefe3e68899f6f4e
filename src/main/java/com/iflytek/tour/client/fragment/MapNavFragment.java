/*
 * Starts guidance on the shared AMapNavi engine for a route already calculated there, with
 * TTSController as the engine's listener so instructions are spoken. The lifecycle methods forward
 * to the navigation view created in onCreateView. onDestroy stops guidance, detaches the speaker
 * and stops speech.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.iflytek.tour.R;
import com.iflytek.tour.map.utils.TTSController;

/**
 * Navigates along the route already calculated on the AMapNavi engine (by MapBaseActivity), in
 * emulator mode when "isemulator" is true, with voice through TTSController.
 */
public class MapNavFragment extends BaseFragment implements AMapNaviViewListener {
	private static final String TAG = MapNavFragment.class.getSimpleName();
	private AMapNavi mAMapNavi;
	private TTSController ttsManager;
	private AMapNaviView naviView;

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_basic_navi, container, false);
		naviView = (AMapNaviView) view.findViewById(R.id.navi_view);
		naviView.onCreate(savedInstanceState);
		naviView.setAMapNaviViewListener(this);
		ttsManager = TTSController.getInstance(getActivity().getApplicationContext());
		ttsManager.startSpeaking();
		mAMapNavi = AMapNavi.getInstance(getActivity());
		mAMapNavi.setAMapNaviListener(ttsManager);
		// A missing "isemulator" argument reads as false, so guidance then follows the real GPS
		// position.
		mAMapNavi.startNavi(getArguments().getBoolean("isemulator") ? AMapNavi.EmulatorNaviMode
				: AMapNavi.GPSNaviMode);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		naviView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		naviView.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		naviView.onDestroy();
		mAMapNavi.stopNavi();
		// The engine is shared, so the listener is removed here to stop instructions from reaching
		// the speaker after this screen is gone.
		mAMapNavi.removeAMapNaviListener(ttsManager);
		ttsManager.stopSpeaking();
	}

	@Override
	public void onNaviCancel() {
		// Cancelling from the navigation view closes the whole host activity, not just this
		// fragment.
		getActivity().finish();
	}
}
