/*
 * Opens a TimeTableFragment as a full screen. pop packs the data type name, the station-and-date
 * text and the result list into the intent bundle. getFragment hands that same bundle to the
 * fragment as its arguments.
 */
package com.iflytek.tour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.fragment.TimeTableFragment;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;

import java.io.Serializable;
import java.util.List;

public class TimeTableActivity extends FragPlaceHolderActivity {

	public static void pop(Context context, String DataName, String stationDate, List<SourceResultBaseModel> Data) {
		Intent intent = new Intent(context, TimeTableActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("DATA_TYPE", DataName);
		bundle.putString("DATEANDSTATION", stationDate);
		// The cast needs the list object itself to be Serializable; otherwise it throws
		// ClassCastException.
		bundle.putSerializable("DATA_LIST", (Serializable)Data);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		TimeTableFragment frag = new TimeTableFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
