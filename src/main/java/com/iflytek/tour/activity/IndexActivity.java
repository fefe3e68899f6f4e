/*
 * Runs the main screen: a footer of four content tabs plus a voice button, and a voice-query
 * pipeline that ends in result screens. Tab taps go through onClickMenu. It recolours the footer,
 * updates the per-tab click counters and calls change, which adds or reuses a cached fragment and
 * shows it. A speech result stores its ResponseMessage, shows the loading dialog and starts a
 * location fix. The location callback then picks a path: handlerSource for recognised services,
 * which runs GetSourceInfo, or queryData for free text, which runs SpeechQry. Shared fields such
 * as respMessage, speechText, toDay, X/Y, currentCity and startCity/endCity/startDate carry state
 * between these asynchronous steps, so they must be set before the later step reads them.
 */
package com.iflytek.tour.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.iflytek.tour.ITabContent;
import com.iflytek.tour.R;
import com.iflytek.tour.fragment.IndexFindFragment;
import com.iflytek.tour.fragment.IndexHomeFragment;
import com.iflytek.tour.fragment.IndexMineFragment;
import com.iflytek.tour.fragment.IndexThemeTravelFragment;
import com.iflytek.tour.speech.utils.ISpeechCallback;
import com.iflytek.tour.speech.utils.ResponseMessage;
import com.iflytek.tour.speech.utils.SlotFlightModel;
import com.iflytek.tour.speech.utils.SlotTrainModel;
import com.iflytek.tour.speech.utils.SlotWeatherModel;
import com.iflytek.tour.speech.utils.TourSpeech;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
import com.iflytek.tourapi.domain.result.BaseResult;
import com.iflytek.tourapi.domain.result.QrySourceResult;
import com.iflytek.tourapi.domain.result.QrySpeechResult;
import com.iflytek.tourapi.source.model.BaseRequestParam;
import com.iflytek.tourapi.source.model.FlightRequestParam;
import com.iflytek.tourapi.source.model.SourceBaseModel;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;
import com.iflytek.tourapi.source.model.TrainRequestParam;
import com.iflytek.tourapi.source.model.WeatherRequestParam;
import com.iflytek.tourapi.source.model.WeatherResultModel;
import com.lanretor.map.utils.ILocationCallback;
import com.lanretor.map.utils.IPOISearchCallBack;
import com.lanretor.map.utils.MapLocation;
import com.lanretor.map.utils.MapPOISearch;
import com.lanretor.util.widget.LoadDialog;
import com.lanretor.utils.AsyncTaskUtil;
import com.lanretor.utils.FormatUtil;
import com.lanretor.utils.SystemUtil;
import com.lanretor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class IndexActivity extends BaseActivity {

    /**
     * Fragments keyed by the FRAG_ constants; getInstance creates each one once, so a tab's
     * fragment object is reused every time it is selected again.
     */
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Fragment> mFragmentCache = new HashMap<Integer, Fragment>();

    /**
     * Fragments already added to R.id.container; change uses it to choose between adding and
     * reusing, and to hide all of them before showing the selected one.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<Fragment>();

    /**
     * 当前所在的fragment
     */
    static final int FRAG_HOME = 0;

    /**
     * These constants are only keys into mFragmentCache; onClickMenu pairs each one with its
     * fragment class.
     */
    static final int FRAG_FIND = 1;
    static final int FRAG_THEMETRAVEL = 2;

    static final int FRAG_PERSONCENTER = 3;

    /**
     * Footer buttons; the voice button opens the speech dialog instead of switching a fragment.
     */
    private RadioButton rb_indexhome = null;
    private RadioButton rb_indexfind = null;
    private RadioButton rb_indexvoice = null;
    private RadioButton rb_indexthemetravel = null;
    private RadioButton rb_indexpersoncenter = null;

    /**
     * One loading dialog shared by the whole voice flow; it is shown when a speech result arrives
     * and dismissed when a branch stops or a query returns.
     */
    private LoadDialog mProgressDialog = null;

    /**
     * Location and POI search helpers, whose callbacks continue the voice flow after a speech
     * result.
     */
    private MapLocation mapLocation = null;
    private MapPOISearch mApPoiSearch = null;

    /**
     * One listener for all five footer buttons; onClickMenu tells them apart by view id.
     */
    View.OnClickListener listener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            onClickMenu(v);
        }
    };

    /**
     * Consecutive-selection counters per tab, keyed "home", "find", "theme" and "mine"; after
     * setCliekValue at most one key is positive, and change reads that value as the repeat count.
     */
    private Map<String, Integer> clickMap = new HashMap<String, Integer>();

    /**
     * Set by handlerSource just before a flight or train request and read back by GetSourceInfo to
     * build the timetable title; startDate must be a hyphen-separated year-month-day string.
     */
    String startCity, endCity, startDate;
    /**
     * Latest speech result; it is stored before the location fix starts, and isLocationComplete
     * and handlerSource read it only after that fix completes.
     */
    private ResponseMessage respMessage;

    private TourSpeech speechDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        // Created before the voice button is wired, because that button's click calls
        // speechDialog.showSpeech().
        speechDialog = new TourSpeech(this, speechCallback);

        rb_indexhome = (RadioButton) findViewById(R.id.index_rb_home);
        rb_indexfind = (RadioButton) findViewById(R.id.index_rb_find);
        rb_indexvoice = (RadioButton) findViewById(R.id.index_rb_voice);
        rb_indexthemetravel = (RadioButton) findViewById(R.id.index_rb_themetravel);
        rb_indexpersoncenter = (RadioButton) findViewById(R.id.index_rb_personcenter);

        rb_indexhome.setOnClickListener(listener);
        rb_indexfind.setOnClickListener(listener);
        rb_indexvoice.setOnClickListener(listener);
        rb_indexthemetravel.setOnClickListener(listener);
        rb_indexpersoncenter.setOnClickListener(listener);

        mProgressDialog = new LoadDialog(this, false);

        // The helpers are only constructed here; mapLocation.start() runs only after a speech
        // result arrives.
        mapLocation = new MapLocation(this, locationCallback);
        mApPoiSearch = new MapPOISearch(this, searchCallBack);

        initView();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            String data = extras.getString("data");

            if (!TextUtils.isEmpty(data))
                ;
        }
    }

    @SuppressLint("UseSparseArrays")
    private void initView() {
        // Resets both collections, then adds the home fragment with justInit true, so onReview is
        // not called for this first display.
        mFragments = new ArrayList<Fragment>();
        mFragmentCache = new HashMap<Integer, Fragment>();
        change(FRAG_HOME, IndexHomeFragment.class, true);

        // Runs after home is shown, so the home counter starts at 1 to match the tab already on
        // screen.
        initClickMap();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Opens WapDivActivity with the information list page when NoticeIID is missing or empty.
        // Otherwise it opens the detail page with NoticeIID put into its iid parameter. After
        // that, NotifyID (0 when absent) goes to clearNotification.
        Bundle extras = intent.getExtras();
        String NoticeIID = extras.getString("NoticeIID", "");
        int NotifyID = extras.getInt("NotifyID", 0);
        Intent iNews = new Intent(this, WapDivActivity.class);
        if (TextUtils.isEmpty(NoticeIID)) {
            iNews.putExtra(
                    "WAP_URL",
                    "http://app.travelguide.example/Trip.Web_Android/parts/information/list.html");
        } else {
            iNews.putExtra(
                    "WAP_URL",
                    String.format(
                            "http://app.travelguide.example/Trip.Web_Android/parts/information/detail.html?iid=%s",
                            NoticeIID));
        }
        startActivity(iNews);
        clearNotification(NotifyID);
    }

    /**
     * 初始化各tab的点击计数，首页默认为1
     */
    private void initClickMap() {
        // Home starts at 1 because it is visible after onCreate, so the first tap on home counts
        // as the second consecutive selection and yields 2.
        clickMap.put("home", 1);
        clickMap.put("find", 0);
        clickMap.put("theme", 0);
        clickMap.put("mine", 0);
    }

    /**
     * 设置map中的click 自增值，其余tab清零
     */
    private void setCliekValue(String clickKey) {
        // Builds a fresh map in which the chosen key goes up by one and every other key becomes 0.
        // Example: {home:1, find:0, …}, then "home" gives home 2, then "find" gives find 1 and
        // home 0. A key not in the map leaves every value at 0.
        Map<String, Integer> tempMap = new HashMap<String, Integer>();
        for (String key : clickMap.keySet()) {
            if (key.equals(clickKey)) {
                int keyValue = clickMap.get(key);
                int nextValue = keyValue + 1;
                tempMap.put(key, nextValue);
            } else {
                tempMap.put(key, 0);
            }
        }
        this.clickMap = null;
        this.clickMap = tempMap;

    }

    public RadioButton getThemeTravelRadioButton() {
        return rb_indexthemetravel;
    }

    /**
     * Each tab case updates clickMap before calling change, because change reads the counter it
     * just set; the voice case touches neither clickMap nor fragments.
     */
    public void onClickMenu(View v) {
        switch (v.getId()) {
            case R.id.index_rb_home:
                setFooterBtnTextColor(rb_indexhome);
                setCliekValue("home");
                change(FRAG_HOME, IndexHomeFragment.class, false);
                break;

            case R.id.index_rb_find:
                setFooterBtnTextColor(rb_indexfind);
                setCliekValue("find");
                change(FRAG_FIND, IndexFindFragment.class, false);
                break;

            // Since counters are untouched here, tapping home, then voice, then home again still
            // gives home 3 and passes 3 to onReview.
            case R.id.index_rb_voice:
                setFooterBtnTextColor(rb_indexvoice);
                speechDialog.showSpeech();
                break;

            case R.id.index_rb_themetravel:
                setFooterBtnTextColor(rb_indexthemetravel);
                setCliekValue("theme");
                change(FRAG_THEMETRAVEL, IndexThemeTravelFragment.class, false);
                break;

            case R.id.index_rb_personcenter:
                setFooterBtnTextColor(rb_indexpersoncenter);
                setCliekValue("mine");
                change(FRAG_PERSONCENTER, IndexMineFragment.class, false);
                break;
            default:
                break;
        }
    }

    /**
     * 设置底下按钮文字颜色
     */
    private void setFooterBtnTextColor(RadioButton select) {
        // Greys the four tab buttons, then colours only the selected one green.
        rb_indexhome.setTextColor(getResources().getColor(R.color.color_lightgray));
        rb_indexfind.setTextColor(getResources().getColor(R.color.color_lightgray));
        rb_indexthemetravel.setTextColor(getResources().getColor(R.color.color_lightgray));
        rb_indexpersoncenter.setTextColor(getResources().getColor(R.color.color_lightgray));

        select.setTextColor(getResources().getColor(R.color.color_green));
    }

    private void change(final Integer frag, Class<?> c, Boolean justInit) {
        // Fetches or creates the cached fragment for this key; the class passed in must implement
        // ITabContent, because a reused fragment is cast to it.
        final Fragment fragment = getInstance(frag, c);
        final FragmentManager manager = getSupportFragmentManager();
        // A new fragment is recorded and added in its own committed transaction, before the
        // hide/show transaction below.
        if (!mFragments.contains(fragment)) {
            mFragments.add(fragment);
            manager.beginTransaction().add(R.id.container, fragment).commit();
        } else if (!justInit) {
            //当切换到已经拥有的fragment时
            for (final String key : clickMap.keySet()) {
                int keyValue = clickMap.get(key);
                if (keyValue > 0) {
                    ((ITabContent) fragment).onReview(keyValue);
                    break;
                }
            }
        }

        final FragmentTransaction tran = manager.beginTransaction();

        // Hides every known fragment, the target included; showing the target in the same
        // transaction leaves only it visible.
        for (Fragment item : mFragments) {
            Log.i("旅游首页tab", item.toString());
            tran.hide(item);
        }
        tran.show(fragment).commit();
    }

    private Fragment getInstance(final Integer frag, Class<?> c) {
        // Creates the fragment by reflection, which needs an accessible no-argument constructor.
        // If creation throws, nothing is cached and null is returned.
        if (!mFragmentCache.containsKey(frag)) {
            try {
                mFragmentCache.put(frag, (Fragment) c.newInstance());
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return mFragmentCache.get(frag);
    }

    // 双击退出
    int isBackPressCount = 0;

    TimerTask task = new TimerTask() {
        @Override
        public void run() {
            isBackPressCount = 0;

        }
    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            isBackPressCount++;
            if (isBackPressCount == 1) {
                ToastUtil.show(this, "再按一次退出");
                initTimer();
                res = false;
            } else if (isBackPressCount == 2) {
                super.onBackPressed();
            }
        } else
            res = super.onKeyDown(keyCode, event);
        return res;
    }

    private void initTimer() {
        // A new daemon Timer per first press; after 2000 ms its background thread sets the counter
        // back to 0, so a later press starts over.
        Timer timer = new Timer(true);
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                isBackPressCount = 0;
            }
        };
        timer.schedule(task, 2000);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * X holds longitude and Y latitude, as strings; each location fix overwrites them, and
     * queryData sends them with the query text.
     */
    private String X = "118.284613";
    private String Y = "29.72102";
    /**
     * Recognised text of the last speech result, kept so SpeechActivity can show it next to the
     * results.
     */
    private String speechText = "";

    private ISpeechCallback speechCallback = new ISpeechCallback() {
        @Override
        public void onSpeechCallback(ResponseMessage rm) {

            // Only a non-empty rc starts the flow. toDay is taken now and becomes the default date
            // for flight, train and transport queries. Everything after this waits for the
            // location callback.
            if (!TextUtils.isEmpty(rm.getRc())) {
                mProgressDialog.show();
                Calendar calendar = Calendar.getInstance();
                toDay = calendar.getTime();

                respMessage = rm;
                speechText = rm.getText();
                mapLocation.start();
            }
        }
    };

    private ILocationCallback locationCallback = new ILocationCallback() {

        @Override
        public void isLocationFailed(int code) {
            // A failed fix ends the voice request: the dialog closes and the stored response is
            // not processed.
            ToastUtil.show(IndexActivity.this, "定位失败,请查看是否开启定位权限");
            mProgressDialog.dismiss();
        }

        @Override
        public void isLocationComplete(AMapLocation location) {
            // Stores the fix, then dispatches on rc. "0" with a non-empty service goes to
            // handlerSource, and "4" with non-empty text goes to queryData. Any other case only
            // dismisses the dialog.
            X = String.valueOf(location.getLongitude());
            Y = String.valueOf(location.getLatitude());
            currentCity = location.getCity();
            currentAdress = location.getAddress();

            if (respMessage.getRc().equals("0")) {
                if (respMessage.getService() != null
                        && !respMessage.getService().equals(""))
                    handlerSource();
                else
                    mProgressDialog.dismiss();
            } else if (respMessage.getRc().equals("4")) {
                if (respMessage.getText() != null
                        && !respMessage.getText().equals(""))
                    queryData(respMessage.getText());
                else
                    mProgressDialog.dismiss();
            } else {
                mProgressDialog.dismiss();
            }
        }
    };

    String currentCity = "";
    String currentAdress = "";
    private Date toDay;

    private IPOISearchCallBack searchCallBack = new IPOISearchCallBack() {
        @Override
        public void isSearchFaild(String msg) {
        }

        @Override
        public void isSearchSuccess(List<PoiItem> pois) {
            List<SpeechResultInfo> myData = new ArrayList<SpeechResultInfo>();
            for (PoiItem poi : pois) {
                LatLonPoint mylocation = poi.getLatLonPoint();
                // Here x takes latitude and y longitude, the reverse of the X/Y fields. Every item
                // is tagged with the same category string passed to SpeechActivity.
                String y = String.valueOf(mylocation.getLongitude());
                String x = String.valueOf(mylocation.getLatitude());
                SpeechResultInfo simpleResult = new SpeechResultInfo(poi.getPoiId(), poi.getTitle(), "", "公共设施", "", "", "", "", poi.getAdName(), x, y, poi.getSnippet(), String.valueOf(poi.getDistance()), poi.getTel());
                myData.add(simpleResult);
            }

            // The list goes to SpeechActivity as built, even when pois is empty.
            SpeechActivity.pop(IndexActivity.this, speechText, myData, "公共设施");
        }
    };

    private void queryData(String text) {
        // Checks the network first, so no task is queued offline and the dialog is closed here.
        if (!SystemUtil.checkNetwork(this)) {
            ToastUtil.show(this, R.string.network_error);
            mProgressDialog.dismiss();
            return;
        }

        // Removes ASCII punctuation and whitespace runs before sending, e.g. "hotel, near me!"
        // becomes "hotelnearme"; the current X/Y go with it.
        QrySpeechRequest input = new QrySpeechRequest(
                text.replaceAll("[\\p{Punct}\\s]+", ""), X, Y);
        execAsyncTask(new SpeechQry(), input);
    }

    /**
     * Runs the free-text speech query on a worker thread; onPostExecute runs on the UI thread and
     * dispatches on the result type string.
     */
    class SpeechQry extends AsyncTask<QrySpeechRequest, Void, QrySpeechResult> {

        @Override
        protected QrySpeechResult doInBackground(QrySpeechRequest... params) {
            return getApi().SpeechQry(params[0]);
        }

        @Override
        protected void onPostExecute(QrySpeechResult result) {
            // Dismissed before the type check, so the POI search and the other screens run with
            // the dialog closed; unknown result types do nothing further.
            mProgressDialog.dismiss();
            if (handleResult(result)) {

                if (result.getResultType().equals("公共设施")) {
                    double longitude = Double.valueOf(X);
                    double latitude = Double.valueOf(Y);

                    // LatLonPoint takes latitude first, so Y is passed before X; the search
                    // keyword is the result value and the current address goes along with it.
                    mApPoiSearch.doSearchQuery(new LatLonPoint(latitude,
                                    longitude), result.getResultValue(), currentAdress,
                            20);
                } else if (result.getResultType().equals("交通")) {
                    SourceBaseModel sourceModel = result.getSourceBaseModel();

                    // Expects dateSimpleFormat to return three hyphen-separated parts, which
                    // become the 年/月/日 pieces of the transport title.
                    String[] dateArray = FormatUtil.dateSimpleFormat(toDay)
                            .split("-");
                    String dateAndStation = dateArray[0] + "年" + dateArray[1]
                            + "月" + dateArray[2] + "日" + "去往黄山各大景区";
                    TimeTableActivity.pop(IndexActivity.this, "car",
                            dateAndStation, sourceModel.getDataList());
                } else if (result.getResultType().equals("关键字搜索") || result.getResultType().equals("周边搜索")) {
                    // Keyword and nearby results open SpeechActivity only when the list is
                    // non-empty; otherwise a no-data toast is shown.
                    if (result.getListSpeechResultInfos().size() > 0) {
                        SpeechActivity.pop(IndexActivity.this, speechText,
                                result.getListSpeechResultInfos(), "周边关键字");
                    } else {
                        ToastUtil.show(IndexActivity.this, "未查询到相关数据");
                    }
                }
            }
        }

    }

    private void handlerSource() {
        // Routes by service name, ignoring case. Flight and Ctripflight share one branch; train
        // and weather have their own.
        boolean isRequest = false;
        try {
            if (respMessage.getService().equalsIgnoreCase("flight")
                    || respMessage.getService().equalsIgnoreCase("Ctripflight")) {
                try {
                    // Each branch casts the slots to its own model, so a service whose slots have
                    // another type throws and lands in this branch's catch.
                    SlotFlightModel flightSlot = (SlotFlightModel) respMessage.getSemantic()
                            .getSlots();

                    String startLoc = flightSlot.getStartLoc().getCityAddr();
                    String endLoc = flightSlot.getEndLoc().getCityAddr();
                    String date = flightSlot.getStartDate().getDate();
                    String type = flightSlot.getType();

                    // A missing destination stops the flow with a prompt; because of the return,
                    // the queryData fallback below is skipped.
                    if (TextUtils.isEmpty(endLoc)) {
                        mProgressDialog.dismiss();
                        ToastUtil.show(this, "请说出航班的目的地");
                        return;
                    }

                    if (TextUtils.isEmpty(startLoc)) {
                        // A missing start city defaults to the located city with every "市"
                        // removed, e.g. "合肥市" becomes "合肥".
                        startLoc = currentCity.replace("市", "");
                    }
                    if (TextUtils.isEmpty(date)) {
                        // A missing date defaults to toDay, the moment the speech result arrived,
                        // formatted by FormatUtil.dateSimpleFormat.
                        date = FormatUtil.dateSimpleFormat(toDay);
                    }

                    if (TextUtils.isEmpty(type)) {
                        type = "单程";
                    }

                    BaseRequestParam param = new FlightRequestParam(startLoc,
                            endLoc, type, date);
                    if (!SystemUtil.checkNetwork(this)) {
                        ToastUtil.show(this, R.string.network_error);
                        mProgressDialog.dismiss();
                        return;
                    }

                    // Marked only after validation and the network check pass; the saved city and
                    // date fields are what GetSourceInfo later uses for the title.
                    isRequest = true;

                    startCity = startLoc;
                    endCity = endLoc;
                    startDate = date;

                    execAsyncTask(new GetSourceInfo(),
                            new QrySourceRequest(param));
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    e.printStackTrace();
                }
            } else if (respMessage.getService().equalsIgnoreCase("train")) {
                try {
                    SlotTrainModel trainSlot = (SlotTrainModel) respMessage.getSemantic()
                            .getSlots();

                    String startLoc = trainSlot.getStartLoc().getCityAddr();
                    String endLoc = trainSlot.getEndLoc().getCityAddr();
                    String date = trainSlot.getStartDate().getDate();

                    if (TextUtils.isEmpty(endLoc)) {
                        mProgressDialog.dismiss();
                        ToastUtil.show(this, "请说出火车的目的地");
                        return;
                    }

                    if (TextUtils.isEmpty(startLoc)) {
                        startLoc = currentCity.replace("市", "");
                    }
                    if (TextUtils.isEmpty(date)) {
                        date = FormatUtil.dateSimpleFormat(toDay);
                    }

                    BaseRequestParam param = new TrainRequestParam(startLoc, endLoc, date);
                    if (!SystemUtil.checkNetwork(this)) {
                        ToastUtil.show(this, R.string.network_error);
                        mProgressDialog.dismiss();
                        return;
                    }

                    isRequest = true;
                    startCity = startLoc;
                    endCity = endLoc;
                    startDate = date;

                    execAsyncTask(new GetSourceInfo(), new QrySourceRequest(param));
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    e.printStackTrace();
                }
            } else if (respMessage.getService().equalsIgnoreCase("weather")) {
                try {
                    SlotWeatherModel weatherSlot = (SlotWeatherModel) respMessage
                            .getSemantic().getSlots();
                    String cityName = "";

                    cityName = weatherSlot.getLocation().getCityAddr();

                    if (TextUtils.isEmpty(cityName)) {
                        cityName = currentCity.replace("市", "");
                    }

                    BaseRequestParam param = new WeatherRequestParam(cityName);

                    if (!SystemUtil.checkNetwork(this)) {
                        ToastUtil.show(this, R.string.network_error);
                        mProgressDialog.dismiss();
                        return;
                    }

                    isRequest = true;

                    // Overwrites currentCity with the requested city so WeatherActivity can show
                    // it; it stays until the next location fix replaces it.
                    currentCity = cityName;
                    execAsyncTask(new GetSourceInfo(), new QrySourceRequest(param));
                } catch (Exception e) {
                    mProgressDialog.dismiss();
                    e.printStackTrace();
                }
            }

            // 未发起数据源请求时改走语音关键字查询
            if (!isRequest) {
                queryData(respMessage.getText());
            }
        } catch (Exception e) {
            // An exception outside the branch-level catches also closes the dialog, so the request
            // ends without a result screen.
            mProgressDialog.dismiss();
            e.printStackTrace();
        }
    }

    /**
     * 获取数据源
     */
    class GetSourceInfo extends AsyncTask<QrySourceRequest, Void, QrySourceResult> {

        @Override
        protected QrySourceResult doInBackground(QrySourceRequest... params) {
            return getApi().GetSourceInfo(params[0]);
        }

        @Override
        protected void onPostExecute(QrySourceResult result) {
            // Dismisses first, then continues only if handleResult accepts the result;
            // unsuccessful models and unknown source types end with a no-data toast.
            mProgressDialog.dismiss();
            if (handleResult(result)) {

                SourceBaseModel sourceModel = result.getSourceBaseModel();
                if (sourceModel.isSuccess()
                        && sourceModel.getSourceType().equals("flight")) {

                    // Builds the title from the saved fields, e.g. parts A, B, C with 合肥 and 北京
                    // give "A年B月C日 合肥到北京".
                    String[] dateArray = startDate.split("-");
                    String dateAndStation = dateArray[0] + "年" + dateArray[1]
                            + "月" + dateArray[2] + "日" + " " + startCity + "到"
                            + endCity;
                    TimeTableActivity
                            .pop(IndexActivity.this, "flight", dateAndStation,
                                    sourceModel.getDataList());
                } else if (sourceModel.isSuccess()
                        && sourceModel.getSourceType().equals("train")) {

                    String[] dateArray = startDate.split("-");
                    String dateAndStation = dateArray[0] + "年" + dateArray[1]
                            + "月" + dateArray[2] + "日" + " " + startCity + "到"
                            + endCity;
                    TimeTableActivity.pop(IndexActivity.this, "train",
                            dateAndStation, sourceModel.getDataList());
                } else if (sourceModel.isSuccess()
                        && sourceModel.getSourceType().equals("weather")) {

                    List<WeatherResultModel> dataList = new ArrayList<WeatherResultModel>();
                    // Each item is cast to WeatherResultModel, so a weather result must contain
                    // only that model type.
                    for (SourceResultBaseModel item : sourceModel.getDataList()) {
                        dataList.add((WeatherResultModel) item);
                    }
                    WeatherActivity.pop(IndexActivity.this, currentCity,
                            dataList);
                } else {
                    ToastUtil.show(IndexActivity.this, "未查询到相关数据，请稍后再试");
                }
            }
        }

    }

    public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        // Hands the task and its params to AsyncTaskUtil.executeConcurrently and returns what that
        // call returns.
        return AsyncTaskUtil.executeConcurrently(task, params);
    }

    /**
     * 获取IClientApi对象
     *
     * @return IClientApi
     */
    protected IClientApi getApi() {
        // Passes the application context rather than the activity to the factory.
        return TourApiFactory.getInstance(getApplicationContext());
    }

    /**
     * 接口请求完毕后的特殊处理
     *
     * @param res 返回值
     * @return true:正常结果处理流程 false:结果异常，不再继续处理
     */
    protected boolean handleResult(BaseResult res) {

        // The do/while(false) lets each failed check break straight to the single return. The
        // checks run in order: network error, unknown error with its code, then business failure
        // with the user message.
        boolean bSucess = false;

        do {
            // 网络异常
            if (res.isNetError()) {
                ToastUtil.show(this, R.string.network_busy);
                break;
            }

            // 未知异常
            if (res.isUnKonwError()) {
                ToastUtil.show(this, "发生未知错误，错误码：" + res.getResultCode());
                break;
            }

            // 业务异常
            if (!res.isSucess()) {
                ToastUtil.show(this, res.getUserMsg());
                break;
            }

            // Reached only when no check broke out, so true means the caller may go on with the
            // result.
            bSucess = true;
        } while (false);
        return bSucess;
    }

}
