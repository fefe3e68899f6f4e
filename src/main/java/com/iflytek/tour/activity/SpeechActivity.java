/*
 * Hosts a SpeechFragment and hands it the extras that pop puts on the launching intent.
 */
package com.iflytek.tour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.fragment.SpeechFragment;
import com.iflytek.tourapi.domain.SpeechResultInfo;

import java.io.Serializable;
import java.util.List;

public class SpeechActivity extends FragPlaceHolderActivity {
	
	/**
	 * MyListData must be a Serializable list implementation, or the cast throws;
	 * FLAG_ACTIVITY_NEW_TASK allows starting from a context that is not an Activity.
	 */
	public static void pop(Context context, String speechResult, List<SpeechResultInfo> MyListData, String sourceType) {
		Intent intent = new Intent(context, SpeechActivity.class);
		Bundle b = new Bundle();
		b.putString("KEY_SPEECH_RESULT", speechResult);
		b.putString("SOURCE_TYPE", sourceType);
		b.putSerializable("KEY_SPEECH_LIST_RESULT", (Serializable) MyListData);
		intent.putExtras(b);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}
	@Override protected Fragment getFragment() {
		SpeechFragment frag = new SpeechFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}
	
}
