/*
 * Shows a city's weather: a block for the current conditions and three forecast rows, filled from
 * a list of WeatherResultModel passed in the fragment arguments. onCreate reads the city name and
 * that list from the Bundle, builds the image-loading options and decides once whether it is day
 * or night. onCreateView inflates the layout, injects the views and calls initView. initView sets
 * currentWeather to the first list entry, calls loadCurrentWeather and then fills the three rows.
 * Every method that can fail prints the stack trace and calls finishActivity.
 */
package com.iflytek.tour.client.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.source.model.WeatherResultModel;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 天气信息
 *
 */
public class WeatherFragment extends BaseFragment {

    /**
     * This is the value getLogTag returns.
     */
    private static final String TAG = WeatherFragment.class.getSimpleName();

    /**
     * Callers must put the city name string under KEY_CITYNAME and a Serializable List of
     * WeatherResultModel under KEY_WEATHERDATA.
     */
    public static final String KEY_CITYNAME = "CITY_NAME";
    public static final String KEY_WEATHERDATA = "WEATHER_DATA";

    private String cityName;

    /**
     * The empty list is replaced in onCreate by the deserialized one. If the argument is absent,
     * getSerializable returns null, and the later get(0) in initView throws, which finishes the
     * activity.
     */
    private List<WeatherResultModel> dataList = new ArrayList<WeatherResultModel>();
    private DisplayImageOptions options;

    /**
     * False means night. The value is decided once in onCreate and not recomputed while the
     * fragment lives.
     */
    private boolean isDay = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If getArguments returns null, the getString call throws. The catch block then finishes
        // the activity before any view exists.
        try {
            Bundle mBundle = getArguments();
            cityName = mBundle.getString(KEY_CITYNAME);
            dataList = (List<WeatherResultModel>) mBundle.getSerializable(KEY_WEATHERDATA);
            // One placeholder drawable covers loading, an empty URI and a failed load. Images are
            // cached in memory and on disk and are not scaled.
            options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.tour_empty_img_small) // resource or
                    .showImageForEmptyUri(R.drawable.tour_empty_img_small) // resource or
                            // drawable
                    .showImageOnFail(R.drawable.tour_empty_img_small) // resource or
                            // drawable
                    .imageScaleType(ImageScaleType.NONE).cacheInMemory(true).cacheOnDisk(true)
                    .considerExifParams(false).bitmapConfig(Bitmap.Config.ARGB_8888).build();

            Date date = Calendar.getInstance().getTime();
            // getHours gives the local hour from 0 to 23, so night covers hours 19 through 5. For
            // example, 18:45 has hour 18 and counts as day, 05:30 has hour 5 and counts as night,
            // and 06:00 counts as day.
            if (date.getHours() > 18 || date.getHours() < 6) {
                isDay = false;
            } else {
                isDay = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_weather, container, false);
        // Injection has to happen before initView, because until then every view field is null.
        ButterKnife.inject(this, view);
        try {
            initView();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(getActivity(), R.string.view_error);
            finishActivity();
        }
        return view;
    }

    /**
     * Needs at least three list entries: index 0 is today and indices 1 and 2 are the next days.
     * With fewer entries, the rows filled so far stay set, an IndexOutOfBoundsException is caught
     * and the activity finishes.
     */
    private void initView() {
        try {
            weather_cityname.setText(cityName);
            // 当前天气
            currentWeather = dataList.get(0);
            loadCurrentWeather();

            // 第一天天气
            if (isDay) {
                // Both branches build the same range text, night temperature first: night "12" and
                // day "20" give "12℃/20℃". Only the description and the picture depend on isDay.
                weather_firstday_temperaturerange.setText(dataList.get(0).getNight_air_temperature()
                        + "℃" + "/" + dataList.get(0).getDay_air_temperature() + "℃");
                weather_firstday_weatherdesc.setText(dataList.get(0).getDay_weather());
                weather_firstday_week.setText(getWeekDay(dataList.get(0).getWeekday()));

                ImageLoader.getInstance().displayImage(dataList.get(0).getDay_weather_pic(),
                        weather_firstday_img, options);
            } else {
                weather_firstday_temperaturerange.setText(dataList.get(0).getNight_air_temperature()
                        + "℃" + "/" + dataList.get(0).getDay_air_temperature() + "℃");
                weather_firstday_weatherdesc.setText(dataList.get(0).getNight_weather());
                weather_firstday_week.setText(getWeekDay(dataList.get(0).getWeekday()));

                ImageLoader.getInstance().displayImage(dataList.get(0).getNight_weather_pic(),
                        weather_firstday_img, options);
            }

            // 第二天天气
            weather_secondday_temperaturerange.setText(dataList.get(1).getNight_air_temperature()
                    + "℃" + "/" + dataList.get(1).getDay_air_temperature() + "℃");
            // The second and third rows always show the daytime description and picture, whatever
            // isDay holds.
            weather_secondday_weatherdesc.setText(dataList.get(1).getDay_weather());
            weather_secondday_week.setText(getWeekDay(dataList.get(1).getWeekday()));

            ImageLoader.getInstance().displayImage(dataList.get(1).getDay_weather_pic(),
                    weather_secondday_img, options);

            // 第三天天气
            weather_thirdday_temperaturerange.setText(dataList.get(2).getNight_air_temperature()
                    + "℃" + "/" + dataList.get(2).getDay_air_temperature() + "℃");
            weather_thirdday_weatherdesc.setText(dataList.get(2).getDay_weather());
            weather_thirdday_week.setText(getWeekDay(dataList.get(2).getWeekday()));

            ImageLoader.getInstance().displayImage(dataList.get(2).getDay_weather_pic(),
                    weather_thirdday_img, options);
        } catch (Exception e) {
            e.printStackTrace();
            finishActivity();
        }
    }

    /**
     * This is assigned only by initView and read by loadCurrentWeather.
     */
    WeatherResultModel currentWeather = null;

    private void loadCurrentWeather() {
        try {
            // This range uses "~" where the rows use "/", so night "12" and day "20" display as
            // "12℃~20℃".
            weather_currentday_temperaturerange.setText(currentWeather.getNight_air_temperature()
                    + "℃" + "~" + dataList.get(0).getDay_air_temperature() + "℃");
            // getDay is sliced as four year digits, two month digits and the remaining characters
            // as the day, joined with 年, 月 and 日. A value shorter than six characters makes
            // substring throw, which is caught here.
            String date = currentWeather.getDay().substring(0, 4) + "年"
                    + currentWeather.getDay().substring(4, 6) + "月"
                    + currentWeather.getDay().substring(6) + "日";
            weather_currentday_date.setText(date + " " + getWeekDay(currentWeather.getWeekday()));
            // isDay chooses the description, the single temperature and the picture together, so
            // all three always come from the same half of the day.
            if (isDay) {
                weather_currentday_weatherdesc.setText(currentWeather.getDay_weather());
                weather_currentday_temperature
                        .setText(currentWeather.getDay_air_temperature() + "℃");

                ImageLoader.getInstance().displayImage(currentWeather.getDay_weather_pic(),
                        weather_currentday_img, options);
            } else {
                weather_currentday_weatherdesc.setText(currentWeather.getNight_weather());
                weather_currentday_temperature.setText(currentWeather.getNight_air_temperature()
                        + "℃");

                ImageLoader.getInstance().displayImage(currentWeather.getNight_weather_pic(),
                        weather_currentday_img, options);
            }
        } catch (Exception e) {
            e.printStackTrace();
            finishActivity();
        }
    }

    @InjectView(R.id.weather_currentday_date)
    TextView weather_currentday_date;
    @InjectView(R.id.weather_currentday_img)
    ImageView weather_currentday_img;
    @InjectView(R.id.weather_currentday_weatherdesc)
    TextView weather_currentday_weatherdesc;
    @InjectView(R.id.weather_currentday_temperature)
    TextView weather_currentday_temperature;
    @InjectView(R.id.weather_currentday_temperaturerange)
    TextView weather_currentday_temperaturerange;

    @InjectView(R.id.weather_firstday_img)
    ImageView weather_firstday_img;
    @InjectView(R.id.weather_firstday_weatherdesc)
    TextView weather_firstday_weatherdesc;
    @InjectView(R.id.weather_firstday_week)
    TextView weather_firstday_week;
    @InjectView(R.id.weather_firstday_temperaturerange)
    TextView weather_firstday_temperaturerange;

    @InjectView(R.id.weather_secondday_img)
    ImageView weather_secondday_img;
    @InjectView(R.id.weather_secondday_weatherdesc)
    TextView weather_secondday_weatherdesc;
    @InjectView(R.id.weather_secondday_week)
    TextView weather_secondday_week;
    @InjectView(R.id.weather_secondday_temperaturerange)
    TextView weather_secondday_temperaturerange;

    @InjectView(R.id.weather_thirdday_img)
    ImageView weather_thirdday_img;
    @InjectView(R.id.weather_thirdday_weatherdesc)
    TextView weather_thirdday_weatherdesc;
    @InjectView(R.id.weather_thirdday_week)
    TextView weather_thirdday_week;
    @InjectView(R.id.weather_thirdday_temperaturerange)
    TextView weather_thirdday_temperaturerange;

    @InjectView(R.id.weather_cityname)
    TextView weather_cityname;

    /**
     * The back button is wired up by the injector's click listener, and the handling is passed to
     * BaseFragment's onActionBack.
     */
    @OnClick(R.id.weather_back)
    public void onBack(View v) {
        super.onActionBack(v);
    }

    /**
     * Maps the numbers 1 to 7 to 星期一 through 星期日, so "3" gives 星期三. Any other parsed number falls
     * to the default branch and returns an empty string, which leaves the weekday label blank.
     */
    private String getWeekDay(String weekDayNum) {
        int weekNum = SystemUtils.parseIntNoException(weekDayNum);
        String result = "";
        switch (weekNum) {
            case 1:
                result = "星期一";
                break;
            case 2:
                result = "星期二";
                break;
            case 3:
                result = "星期三";
                break;
            case 4:
                result = "星期四";
                break;
            case 5:
                result = "星期五";
                break;
            case 6:
                result = "星期六";
                break;
            case 7:
                result = "星期日";
                break;
            default:
                break;
        }
        return result;
    }


    @Override
    protected String getLogTag() {
        return TAG;
    }

}
