/*
 * Launches a screen that hosts a TimeTableFragment, passing a data type, a date-and-station string
 * and a result list through the intent. pop packs these into one bundle under fixed keys and
 * starts the activity; getFragment, called by the placeholder base, forwards that same bundle to
 * the fragment as its arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.TimeTableFragment;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;

import java.io.Serializable;
import java.util.List;

public class TimeTableActivity extends FragPlaceHolderActivity {

	/**
	 * 打开本类的入口。
	 * 
	 * @param context
	 * @param dataType
	 * @param dateAndStation
	 * @param mCallList
	 */
	public static void pop(Context context,String dataType,String dateAndStation,List<SourceResultBaseModel> mCallList) {
		Intent intent = new Intent(context, TimeTableActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("DATA_TYPE",dataType);
		bundle.putString("DATEANDSTATION", dateAndStation);		
		// The cast requires the caller's List implementation to be Serializable; any other list
		// fails here with a ClassCastException.
		bundle.putSerializable("DATA_LIST",(Serializable) mCallList);
		intent.putExtras(bundle);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		TimeTableFragment frag = new TimeTableFragment();
		// The fragment receives the activity's full extras, so it must read the same key strings
		// that pop writes.
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
}
