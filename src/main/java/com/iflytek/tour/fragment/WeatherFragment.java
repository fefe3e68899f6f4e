/*
 * Shows a weather screen for one city from a serialized list of daily forecasts passed in the
 * fragment arguments: a current-day panel built from the first entry, plus three rows for the
 * first three entries. onCreate reads the city name and the list, builds the image options and
 * decides day or night from the hour. onCreateView binds views with ButterKnife, sizes the
 * status-bar spacer and runs initView, which fills the rows and calls loadCurrentWeather for the
 * panel. The isDay flag chosen in onCreate decides which description, temperature and icon the
 * panel and first row show, and failures while filling the screen lead to finishActivity.
 */
package com.iflytek.tour.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tourapi.source.model.WeatherResultModel;
import com.lanretor.utils.ParseUtil;
import com.lanretor.utils.SystemUtil;
import com.lanretor.utils.ToastUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class WeatherFragment extends BaseFragment {

    private static final String TAG = WeatherFragment.class.getSimpleName();

    public static final String KEY_WEATHERDATA = "WEATHER_DATA";

    public static final String KEY_CITYNAME = "CITY_NAME";

    /**
     * Replaced in onCreate by the argument list, which is null when KEY_WEATHERDATA is absent;
     * initView needs at least three entries.
     */
    private List<WeatherResultModel> dataList = new ArrayList<WeatherResultModel>();

    private String cityName;

    /**
     * Shared by every displayImage call, so all four icons use the same placeholder and caching
     * rules.
     */
    private DisplayImageOptions options;

    /**
     * Set in onCreate from the hour at that moment and not assigned again anywhere in this class.
     */
    private boolean isDay = false;

    /**
     * 当前天气，当前天气=第一个天气，但是当日间天气跟夜间天气不一样时取决于isDay标记
     */
    WeatherResultModel currentWeather = null;

    @InjectView(R.id.statusbar)
    View statusBarView;

    @InjectView(R.id.weather_cityname)
    TextView weather_cityname;

    @InjectView(R.id.weather_currentday_date)
    TextView weather_currentday_date;

    @InjectView(R.id.weather_currentday_temperature)
    TextView weather_currentday_temperature;

    @InjectView(R.id.weather_currentday_temperaturerange)
    TextView weather_currentday_temperaturerange;

    @InjectView(R.id.weather_currentday_weatherdesc)
    TextView weather_currentday_weatherdesc;

    @InjectView(R.id.weather_currentday_img)
    ImageView weather_currentday_img;

    @InjectView(R.id.weather_firstday_week)
    TextView weather_firstday_week;

    @InjectView(R.id.weather_firstday_temperaturerange)
    TextView weather_firstday_temperaturerange;

    @InjectView(R.id.weather_firstday_weatherdesc)
    TextView weather_firstday_weatherdesc;

    @InjectView(R.id.weather_firstday_img)
    ImageView weather_firstday_img;

    @InjectView(R.id.weather_secondday_week)
    TextView weather_secondday_week;

    @InjectView(R.id.weather_secondday_temperaturerange)
    TextView weather_secondday_temperaturerange;

    @InjectView(R.id.weather_secondday_weatherdesc)
    TextView weather_secondday_weatherdesc;

    @InjectView(R.id.weather_secondday_img)
    ImageView weather_secondday_img;

    @InjectView(R.id.weather_thirdday_week)
    TextView weather_thirdday_week;

    @InjectView(R.id.weather_thirdday_temperaturerange)
    TextView weather_thirdday_temperaturerange;

    @InjectView(R.id.weather_thirdday_weatherdesc)
    TextView weather_thirdday_weatherdesc;

    @InjectView(R.id.weather_thirdday_img)
    ImageView weather_thirdday_img;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            Bundle extras = getArguments();
            this.cityName = extras.getString(KEY_CITYNAME);

            this.dataList = (List<WeatherResultModel>) extras
                    .getSerializable(KEY_WEATHERDATA);

            // The same small empty image is shown while loading, for a null or empty URI, and on
            // failure. Images are cached in memory and on disk and are drawn without scaling.
            options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.tour_empty_img_small)
                    .showImageForEmptyUri(R.drawable.tour_empty_img_small)
                    .showImageOnFail(R.drawable.tour_empty_img_small)
                    .imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
                    .cacheOnDisk(true).considerExifParams(false)
                    .bitmapConfig(Bitmap.Config.ARGB_8888).build();

            // Day means hours 7 through 17. At 6:59 getHours is 6 and the strict test fails; at
            // 17:59 it is 17 and passes; at 18:00 it is night again.
            Date date = Calendar.getInstance().getTime();
            if (date.getHours() > 6 && date.getHours() < 18) {
                isDay = true;
            } else {
                isDay = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.finishActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_weather, container, false);
        ButterKnife.inject(this, view);

        initStatusBarView();

        // initView catches every Exception inside it, so this toast shows only if something
        // escapes that handler, such as an exception from its own finishActivity call.
        try {
            this.initView();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show(getActivity(), R.string.view_error);
            this.finishActivity();
        }

        return view;
    }

    private void initStatusBarView() {
        // The spacer is made full width, with its height taken from SystemUtil's status bar
        // height, as LinearLayout params.
        int statusBarHright = SystemUtil.getStateBarHight(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHright);
        statusBarView.setLayoutParams(params);
    }

    private void initView() {
        try {
            weather_cityname.setText(cityName);
            // currentWeather is the first entry. A null or empty list throws here, after the city
            // name is set but before any row is filled, and the catch calls finishActivity.
            currentWeather = dataList.get(0);

            this.loadCurrentWeather();

            // Both branches write the same night/day temperature pair for the first row; only the
            // description and the icon switch between day and night values.
            if (isDay) {
                weather_firstday_temperaturerange
                        .setText(dataList.get(0).getNight_air_temperature()
                                + "℃" + "/"
                                + dataList.get(0).getDay_air_temperature()
                                + "℃");
                weather_firstday_weatherdesc.setText(dataList.get(0)
                        .getDay_weather());
                weather_firstday_week.setText(getWeekDay(dataList.get(0)
                        .getWeekday()));
                ImageLoader.getInstance().displayImage(
                        dataList.get(0).getDay_weather_pic(),
                        weather_firstday_img, options);

            } else {
                weather_firstday_temperaturerange
                        .setText(dataList.get(0).getNight_air_temperature()
                                + "℃" + "/"
                                + dataList.get(0).getDay_air_temperature()
                                + "℃");
                weather_firstday_weatherdesc.setText(dataList.get(0)
                        .getNight_weather());
                weather_firstday_week.setText(getWeekDay(dataList.get(0)
                        .getWeekday()));
                ImageLoader.getInstance().displayImage(
                        dataList.get(0).getNight_weather_pic(),
                        weather_firstday_img, options);
            }

            // Rows two and three always show the daytime description and icon. A list with fewer
            // than three entries throws at the missing index, leaving earlier rows filled, and the
            // catch calls finishActivity.
            weather_secondday_temperaturerange
                    .setText(dataList.get(1).getNight_air_temperature() + "℃"
                            + "/" + dataList.get(1).getDay_air_temperature()
                            + "℃");
            weather_secondday_weatherdesc.setText(dataList.get(1)
                    .getDay_weather());
            weather_secondday_week.setText(getWeekDay(dataList.get(1)
                    .getWeekday()));
            ImageLoader.getInstance().displayImage(
                    dataList.get(1).getDay_weather_pic(),
                    weather_secondday_img, options);

            weather_thirdday_temperaturerange
                    .setText(dataList.get(2).getNight_air_temperature() + "℃"
                            + "/" + dataList.get(2).getDay_air_temperature()
                            + "℃");
            weather_thirdday_weatherdesc.setText(dataList.get(2)
                    .getDay_weather());
            weather_thirdday_week.setText(getWeekDay(dataList.get(2)
                    .getWeekday()));
            ImageLoader.getInstance().displayImage(
                    dataList.get(2).getDay_weather_pic(), weather_thirdday_img,
                    options);
        } catch (Exception e) {
            e.printStackTrace();
            this.finishActivity();
        }
    }

    private void loadCurrentWeather() {
        try {
            // The panel's range puts a tilde between the night and day temperatures, unlike the
            // slash in the rows, so 12 and 20 become 12℃~20℃.
            weather_currentday_temperaturerange.setText(currentWeather
                    .getNight_air_temperature()
                    + "℃" + "~" + currentWeather.getDay_air_temperature() + "℃");
            // getDay is split into year, month and day: the first four characters, the next two,
            // then the rest, so 12345678 becomes 1234年56月78日. A day string shorter than six
            // characters throws StringIndexOutOfBoundsException and a null one throws
            // NullPointerException; both end in finishActivity.
            String date = currentWeather.getDay().substring(0, 4) + "年"
                    + currentWeather.getDay().substring(4, 6) + "月"
                    + currentWeather.getDay().substring(6) + "日";
            weather_currentday_date.setText(date + " "
                    + getWeekDay(currentWeather.getWeekday()));

            // The large temperature shows a single value, day or night, chosen by isDay together
            // with the matching description and icon.
            if (isDay) {
                weather_currentday_weatherdesc.setText(currentWeather
                        .getDay_weather());
                weather_currentday_temperature.setText(currentWeather
                        .getDay_air_temperature() + "℃");
                ImageLoader.getInstance().displayImage(
                        currentWeather.getDay_weather_pic(),
                        weather_currentday_img, options);

            } else {
                weather_currentday_weatherdesc.setText(currentWeather
                        .getNight_weather());
                weather_currentday_temperature.setText(currentWeather
                        .getNight_air_temperature() + "℃");
                ImageLoader.getInstance().displayImage(
                        currentWeather.getNight_weather_pic(),
                        weather_currentday_img, options);
            }

        } catch (Exception e) {
            e.printStackTrace();
            this.finishActivity();
        }
    }

    /**
     * After parsing with ParseUtil.parseIntNoException, 1 to 7 map to the Chinese names for Monday
     * through Sunday. Any other number gives an empty string, so the weekday label goes blank.
     */
    private String getWeekDay(String weekDayNum) {
        int weekNum = ParseUtil.parseIntNoException(weekDayNum);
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

    @OnClick(R.id.weather_back)
    public void onBack(View v) {
        super.onActionBack(v);
    }
}
