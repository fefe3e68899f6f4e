/*
 * Opens a WeatherFragment for a city name and its list of weather results. pop packs both into a
 * bundle under CITY_NAME and WEATHER_DATA and starts the activity; getFragment passes those extras
 * on as the fragment's arguments.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.iflytek.tour.client.fragment.WeatherFragment;
import com.iflytek.tourapi.source.model.WeatherResultModel;

import java.io.Serializable;
import java.util.List;

public class WeatherActivity extends FragPlaceHolderActivity {

	/**
	 * 打开本类的入口。
	 * 
	 * @param context
	 * @param CityName
	 * @param data
	 */
	public static void pop(Context context,String CityName,List<WeatherResultModel> data) {
		Intent intent = new Intent(context, WeatherActivity.class);
		Bundle bundlee=new Bundle();
		bundlee.putString("CITY_NAME",CityName);
		// The cast requires the list implementation to be Serializable, or it throws a
		// ClassCastException.
		bundlee.putSerializable("WEATHER_DATA",(Serializable)data);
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
