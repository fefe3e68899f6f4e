/*
 * Opens a WeatherFragment as a full screen. pop stores the city name and the forecast list as
 * intent extras, and getFragment passes those extras unchanged to the fragment as its arguments.
 */
package com.iflytek.tour.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.fragment.WeatherFragment;
import com.iflytek.tourapi.source.model.WeatherResultModel;

import java.io.Serializable;
import java.util.List;

public class WeatherActivity extends FragPlaceHolderActivity {

	public static void pop(Context context, String cityName, List<WeatherResultModel> datas) {
		Intent intent = new Intent(context, WeatherActivity.class);
		Bundle bundlee = new Bundle();
		bundlee.putString("CITY_NAME", cityName);
		// The list must be Serializable at run time, because the cast throws ClassCastException
		// otherwise.
		bundlee.putSerializable("WEATHER_DATA", (Serializable)datas);
		intent.putExtras(bundlee);
		context.startActivity(intent);
	}

	@Override
	protected Fragment getFragment() {
		WeatherFragment frag = new WeatherFragment();
		frag.setArguments(getIntent().getExtras());
		return frag;
	}

}
