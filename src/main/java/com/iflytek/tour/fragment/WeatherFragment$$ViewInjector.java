/*
 * Binds WeatherFragment's nineteen view fields to views found in the inflated weather layout: the
 * status-bar spacer, the city name, the current-day panel and three forecast rows. It also routes
 * clicks on the back view to onBack. inject has to run once the layout is inflated and before the
 * fragment touches any of these fields; reset sets the same nineteen fields back to null.
 */
package com.iflytek.tour.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iflytek.tour.R;

public class WeatherFragment$$ViewInjector {
  /**
   * Lookups follow no row order, and that is harmless because each one is independent. Each lookup
   * fails through findRequiredView if its id is missing, and each cast to TextView or ImageView
   * fails if the layout holds a different widget type.
   */
  public static void inject(ButterKnife.Finder finder, final WeatherFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.weather_secondday_weatherdesc, "field 'weather_secondday_weatherdesc'");
    target.weather_secondday_weatherdesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_currentday_temperaturerange, "field 'weather_currentday_temperaturerange'");
    target.weather_currentday_temperaturerange = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_secondday_temperaturerange, "field 'weather_secondday_temperaturerange'");
    target.weather_secondday_temperaturerange = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_currentday_date, "field 'weather_currentday_date'");
    target.weather_currentday_date = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_currentday_img, "field 'weather_currentday_img'");
    // The current-day icon and the three row icons are the only ImageView casts; every other day
    // field is a TextView.
    target.weather_currentday_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.weather_secondday_week, "field 'weather_secondday_week'");
    target.weather_secondday_week = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_thirdday_img, "field 'weather_thirdday_img'");
    target.weather_thirdday_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.weather_thirdday_temperaturerange, "field 'weather_thirdday_temperaturerange'");
    target.weather_thirdday_temperaturerange = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_firstday_week, "field 'weather_firstday_week'");
    target.weather_firstday_week = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_firstday_img, "field 'weather_firstday_img'");
    target.weather_firstday_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.weather_secondday_img, "field 'weather_secondday_img'");
    target.weather_secondday_img = (ImageView) view;
    view = finder.findRequiredView(source, R.id.weather_currentday_weatherdesc, "field 'weather_currentday_weatherdesc'");
    target.weather_currentday_weatherdesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_thirdday_week, "field 'weather_thirdday_week'");
    target.weather_thirdday_week = (TextView) view;
    // The status-bar spacer is kept as a plain View because the fragment only changes its layout
    // params.
    view = finder.findRequiredView(source, R.id.statusbar, "field 'statusBarView'");
    target.statusBarView = view;
    view = finder.findRequiredView(source, R.id.weather_thirdday_weatherdesc, "field 'weather_thirdday_weatherdesc'");
    target.weather_thirdday_weatherdesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_firstday_weatherdesc, "field 'weather_firstday_weatherdesc'");
    target.weather_firstday_weatherdesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_currentday_temperature, "field 'weather_currentday_temperature'");
    target.weather_currentday_temperature = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_cityname, "field 'weather_cityname'");
    target.weather_cityname = (TextView) view;
    view = finder.findRequiredView(source, R.id.weather_firstday_temperaturerange, "field 'weather_firstday_temperaturerange'");
    target.weather_firstday_temperaturerange = (TextView) view;
    // The back control gets a listener but no field, so reset leaves it alone. The listener
    // captures the final target and forwards the clicked view to onBack.
    view = finder.findRequiredView(source, R.id.weather_back, "method 'onBack'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onBack(p0);
        }
      });
  }

  /**
   * Setting every bound field to null drops the fragment's references to the views; any later use
   * of them sees null until inject runs again.
   */
  public static void reset(WeatherFragment target) {
    target.weather_secondday_weatherdesc = null;
    target.weather_currentday_temperaturerange = null;
    target.weather_secondday_temperaturerange = null;
    target.weather_currentday_date = null;
    target.weather_currentday_img = null;
    target.weather_secondday_week = null;
    target.weather_thirdday_img = null;
    target.weather_thirdday_temperaturerange = null;
    target.weather_firstday_week = null;
    target.weather_firstday_img = null;
    target.weather_secondday_img = null;
    target.weather_currentday_weatherdesc = null;
    target.weather_thirdday_week = null;
    target.statusBarView = null;
    target.weather_thirdday_weatherdesc = null;
    target.weather_firstday_weatherdesc = null;
    target.weather_currentday_temperature = null;
    target.weather_cityname = null;
    target.weather_firstday_temperaturerange = null;
  }
}
