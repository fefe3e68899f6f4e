/*
 * Turns the KEY_PATH_STEPS list from the arguments into one name/context map per step and shows
 * the maps through a SimpleAdapter on item_mapstep.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.iflytek.tour.R;
import com.iflytek.tour.map.utils.SingleMapPathStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the steps of a route (KEY_PATH_STEPS): each step's name and text.
 */
public class MapPathFragment extends BaseFragment {
	private static final String TAG = MapPathFragment.class.getSimpleName();

	@Override
	protected String getLogTag() {
		return TAG;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_map_path, container, false);
		// A missing argument gives null and the loop throws; an empty list shows an empty
		// ListView.
		List<SingleMapPathStep> listStep = (List<SingleMapPathStep>) getArguments().getSerializable("KEY_PATH_STEPS");
		List<Map<String, String>> data = new ArrayList<Map<String, String>>();
		for (SingleMapPathStep step : listStep) {
			// The keys "name" and "context" must match the from-array below; SimpleAdapter pairs
			// each key with the view id at the same index.
			Map<String, String> row = new HashMap<String, String>();
			row.put("name", step.getStepName());
			row.put("context", step.getStepContext());
			data.add(row);
		}
		ListView listView = (ListView) view.findViewById(R.id.list_map_path);
		listView.setAdapter(new SimpleAdapter(getActivity(), data, R.layout.item_mapstep,
				new String[] { "name", "context" }, new int[] { R.id.txt_stepName, R.id.txt_stepContext }));
		return view;
	}
}
