/*
 * Builds a map screen from the fragment arguments. onCreateView reads the MARKERLIST_MAP list,
 * puts one marker per point and moves the camera onto the first. The lifecycle methods forward to
 * the MapView so the map can draw, pause and free its resources.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.iflytek.tour.R;
import com.iflytek.tour.map.utils.MapPostionModel;

import java.util.List;

/**
 * Shows each place of MARKERLIST_MAP as a marker (title, snippet) and centres on the first.
 */
public class BasicMapFragment extends BaseFragment {
	private static final String TAG = BasicMapFragment.class.getSimpleName();
	MapView mapView;

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_basic_map, container, false);
		mapView = (MapView) view.findViewById(R.id.basic_map);
		// The MapView receives its onCreate, with the saved state, before its map is used.
		mapView.onCreate(savedInstanceState);
		AMap aMap = mapView.getMap();
		// The arguments must carry this key with a list; otherwise the loop throws
		// NullPointerException.
		List<MapPostionModel> pointList = (List<MapPostionModel>) getArguments().getSerializable("MARKERLIST_MAP");
		// getLatY is passed as latitude and getLngX as longitude, the order LatLng takes.
		for (MapPostionModel point : pointList)
			aMap.addMarker(new MarkerOptions().position(new LatLng(point.getLatY(), point.getLngX()))
					.title(point.getTitle()).snippet(point.getSnippet()));
		if (!pointList.isEmpty())
			aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(pointList.get(0).getLatY(), pointList.get(0).getLngX())));
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
		mapView.onPause();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
}
