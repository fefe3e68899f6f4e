/*
 * Shows search results for a spoken or typed query, lets the user filter them by category and sort
 * them by price, and opens detail pages, timetables or weather screens from them. Voice results
 * follow a chain: a ResponseMessage is stored in respMessage, MapLocation is started, and the
 * location callback reads respMessage to call either handlerSource (flight, train or weather
 * slots, sent through GetSourceInfo) or queryData (free text, sent through SpeechQry). listspeeche
 * is the list handed to the adapter, and dataBackUp holds the full set that filters are rebuilt
 * from. The loading dialog is shown before a chain starts and dismissed when its callbacks finish
 * or bail out.
 */
package com.iflytek.tour.fragment;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.iflytek.tour.ICustomPopWindowListener;
import com.iflytek.tour.R;
import com.iflytek.tour.activity.TimeTableActivity;
import com.iflytek.tour.activity.WapActivity;
import com.iflytek.tour.activity.WeatherActivity;
import com.iflytek.tour.adapter.SpeechQryAdapter;
import com.iflytek.tour.speech.utils.ISpeechCallback;
import com.iflytek.tour.speech.utils.ResponseMessage;
import com.iflytek.tour.speech.utils.SlotFlightModel;
import com.iflytek.tour.speech.utils.SlotTrainModel;
import com.iflytek.tour.speech.utils.SlotWeatherModel;
import com.iflytek.tour.speech.utils.TourSpeech;
import com.iflytek.tour.widget.CustomPopupWindows;
import com.iflytek.tourapi.domain.SpeechResultInfo;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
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
import com.lanretor.utils.FormatUtil;
import com.lanretor.utils.SystemUtil;
import com.lanretor.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class SpeechFragment extends BaseFragment {

    public static final String TAG = SpeechFragment.class.getSimpleName();

    public static final String KEY_SOURCE_TYPE = "SOURCE_TYPE";
    public static final String KEY_SPEECH_LIST_RESULT = "KEY_SPEECH_LIST_RESULT";
    public static final String KEY_SPEECH_RESULT = "KEY_SPEECH_RESULT";

    /*绑定组件*/
    @InjectView(R.id.Speech_list)
    ListView Speech_list;
    @InjectView(R.id.speech_layout_typesort)
    LinearLayout typeSortLayout;
    @InjectView(R.id.speech_layout_pricesort)
    LinearLayout priceSortLayout;
    @InjectView(R.id.btn_speech_back)
    ImageButton btn_speech_back;
    @InjectView(R.id.Speech_Search)
    ImageButton btn_Speech_Search;
    @InjectView(R.id.statusbar)
    View statusBarView;
    @InjectView(R.id.lst_selectPrice)
    ImageButton btn_lst_selectPrice;
    @InjectView(R.id.txt_speechResult)
    TextView txt_speechResult;
    @InjectView(R.id.lst_selectType)
    ImageButton btn_selectType;

    /**
     * Labels offered by the filter popup. "全部" is the value filterChange treats as no filter, and
     * selectFilter starts at it.
     */
    private String[] filterArray = new String[]{"全部", "线路", "酒店", "景点", "特产"};
    private CustomPopupWindows filterPopupWindows = null;
    private String selectFilter = "全部";
    /**
     * X holds the longitude and Y the latitude, both as strings. These initial values are used
     * until isLocationComplete overwrites them, and SpeechQry parses them back with
     * Double.valueOf.
     */
    private String X = "118.284613";
    private String Y = "29.72102";

    /**
     * Flipped by every price-sort click, where true means the next click sorts ascending. The
     * speech callback resets it to true for each new query.
     */
    private boolean isASC = true;//用于价格排序
    private String speechResult = "";
    private String currentAdress = "";
    /**
     * Replaced in onCreate by the list from the arguments. Afterwards it is only cleared and
     * refilled in place, so it stays the same object that was handed to SpeechQryAdapter.
     */
    private List<SpeechResultInfo> listspeeche = new ArrayList<>();
    private List<SpeechResultInfo> dataBackUp = new ArrayList<>();
    private SpeechQryAdapter adapter = null;
    LoadDialog mProgressDialog = null;
    private String sourceType = "";
    String currentCity = "黄山";
    //这三个参数用来存储当前查询请求的信息
    String startCity;
    /**
     * startCity, endCity and startDate are written by handlerSource just before GetSourceInfo
     * starts and are read in its onPostExecute to build the timetable title. Locals in
     * handlerSource share these names, hence the explicit this. qualifiers there.
     */
    String endCity;
    String startDate;


    /**
     * Captured once in onCreate and used as the default query date and for the transport title.
     */
    private Date toDay;
    private MapLocation mapLocation = null;
    private MapPOISearch mApPoiSearch = null;
    private TourSpeech speechDialog;


    /**
     * The arguments must carry all three keys, because onCreateView calls equals on sourceType.
     * The initial list is copied into dataBackUp so filters can restore it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getArguments();
        this.speechResult = extras.getString(KEY_SPEECH_RESULT);
        this.listspeeche = (List<SpeechResultInfo>) extras.getSerializable(KEY_SPEECH_LIST_RESULT);
        this.dataBackUp.addAll(listspeeche);
        this.sourceType = extras.getString(KEY_SOURCE_TYPE);

        Calendar calendar = Calendar.getInstance();
        this.toDay = calendar.getTime();

        // The callback fields passed here are field initializers, so they are already set when
        // onCreate runs.
        mProgressDialog = new LoadDialog(getActivity(), false);
        mapLocation = new MapLocation(getActivity(), locationCallback);
        mApPoiSearch = new MapPOISearch(getActivity(), searchCallBack);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_speech, container, false);
        // Injection must come before any access to the bound views below.
        ButterKnife.inject(this, view);

        initStatusBarView();


        this.txt_speechResult.setText(this.speechResult);
        adapter = new SpeechQryAdapter(getActivity(), listspeeche);
        Speech_list.setAdapter(adapter);

        speechDialog = new TourSpeech(getActivity(), speechCallback);

        filterPopupWindows = new CustomPopupWindows(getActivity(), customPopWindowListener, "筛选", filterArray);


        // Chooses a detail page by the item's type and fills its id into the URL, plus the minimum
        // price for scenic spots. Items of any other type, such as public facilities, open
        // nothing.
        Speech_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SpeechResultInfo sInfo = listspeeche.get(position);
                if (sInfo.getType().equals("线路")) {
                    String thme = "";
                    String url = String.format("http://app.tour.example/Trip.Web_Android/parts/route/detail.html?iid=%s&theme=%s",
                            sInfo.getID(), thme);
                    openWapActivity(url);
                }
                if (sInfo.getType().equals("酒店")) {
                    String url = String.format("http://app.tour.example/Trip.Web_Android/parts/hotel/details.aspx?iid=%s",
                            sInfo.getID());
                    openWapActivity(url);
                }

                if (sInfo.getType().equals("景点")) {
                    String url = String.format("http://app.tour.example/Trip.Web_Android/parts/scene/detail.html?SSIID=%s&Price=%s",
                            sInfo.getID(), sInfo.getMinPrice());
                    openWapActivity(url);
                }

                if (sInfo.getType().equals("特产")) {
                    String url = String.format("http://app.tour.example/Trip.Web_Android/parts/native/detail.html?iid=%s",
                            sInfo.getID());
                    openWapActivity(url);
                }

            }
        });

        // Text from the home screen is wrapped in a message with rc "4" so the location callback
        // routes it to queryData. respMessage must be set before mapLocation.start(), because
        // isLocationComplete reads it.
        if (this.sourceType.equals("IndexHomeFragment")) {// 语音识别
            this.mProgressDialog.show();
            respMessage = new ResponseMessage();
            respMessage.setRc("4");
            respMessage.setText(this.speechResult);
            this.mapLocation.start();
        } else if (this.sourceType.equals("公共设施")) {// 公共设施
            priceSortLayout.setVisibility(View.GONE);
            typeSortLayout.setVisibility(View.GONE);
        } else {
            //显示排序控件
            priceSortLayout.setVisibility(View.VISIBLE);
            typeSortLayout.setVisibility(View.VISIBLE);
        }


        return view;
    }

    /*初始化控件*/
    private void initStatusBarView() {
        int statusBarHright = SystemUtil.getStateBarHight(getActivity());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, statusBarHright);
        statusBarView.setLayoutParams(params);
    }

    /*打开链接*/
    private void openWapActivity(String url) {

        Intent intent = new Intent();
        intent.putExtra("WAP_URL", url);
        intent.setClass(getActivity(), WapActivity.class);
        startActivity(intent);
    }

    /**
     * Rebuilds the shown list from dataBackUp. For example, with selectFilter "酒店" only items
     * whose getType() equals it are kept, while "全部" copies everything back. Because the rebuild
     * starts from the backup, any earlier price sort is lost.
     */
    private void filterChange() {

        List<SpeechResultInfo> selectResult = new ArrayList<SpeechResultInfo>();

        if (selectFilter.equals("全部")) {
            selectResult.addAll(dataBackUp);
        } else {
            for (SpeechResultInfo item : dataBackUp) {
                if (item.getType().equals(selectFilter)) {
                    selectResult.add(item);
                }
            }
        }

        listspeeche.clear();
        listspeeche.addAll(selectResult);
        adapter.notifyDataSetChanged();
    }


    /**
     * Only "筛选" events are handled. Picking the value that is already selected skips the rebuild.
     */
    private ICustomPopWindowListener customPopWindowListener = new ICustomPopWindowListener() {
        @Override
        public void callbackCustomMethod(String type, String value) {
            boolean isChange = false;
            if (type.equals("筛选")) {
                if (!value.equals(selectFilter)) {
                    selectFilter = value;
                    isChange = true;
                }
            }
            if (isChange) {
                filterChange();
            }
        }
    };

    private ISpeechCallback speechCallback = new ISpeechCallback() {
        @Override
        public void onSpeechCallback(ResponseMessage respMessage) {
            // A message with an empty rc is ignored. Otherwise the recognized text is shown and
            // location is started, and the actual query runs from locationCallback.
            if (!TextUtils.isEmpty(respMessage.getRc())) {
                mProgressDialog.show();
                isASC = true;
                SpeechFragment.this.respMessage = respMessage;
                SpeechFragment.this.txt_speechResult.setText(respMessage.getText());
                mapLocation.start();
            }
        }
    };

    private ILocationCallback locationCallback = new ILocationCallback() {
        @Override
        public void isLocationFailed(int i) {
            ToastUtil.show(getActivity(), "定位失败,请查看是否开启定位权限");
            mProgressDialog.dismiss();
        }

        @Override
        public void isLocationComplete(AMapLocation aMapLocation) {
            // The coordinates, city and address are refreshed before every query, so the requests
            // below use the latest position.
            X = String.valueOf(aMapLocation.getLongitude());
            Y = String.valueOf(aMapLocation.getLatitude());
            currentCity = aMapLocation.getCity();
            currentAdress = aMapLocation.getAddress();
            // rc "0" with a non-empty service goes to the slot-based handlerSource, and rc "4"
            // with non-empty text goes to the free-text queryData. Every other case just closes
            // the dialog.
            if (respMessage.getRc().equals("0")) {
                if (respMessage.getService() != null && !respMessage.getService().equals("")) {
                    handlerSource();
                } else {
                    mProgressDialog.dismiss();
                }
            } else if (respMessage.getRc().equals("4")) {
                if (respMessage.getText() != null && !respMessage.getText().equals("")) {
                    queryData(respMessage.getText());
                } else {
                    mProgressDialog.dismiss();
                }
            } else {
                mProgressDialog.dismiss();
            }
        }

    };

    private IPOISearchCallBack searchCallBack = new IPOISearchCallBack() {
        @Override
        public void isSearchSuccess(List<PoiItem> pois) {
            // POI results hide the sort and filter controls.
            priceSortLayout.setVisibility(View.GONE);
            typeSortLayout.setVisibility(View.GONE);

            // Each POI becomes a "公共设施" entry carrying its coordinates, snippet, distance as a
            // string and phone number. Both lists are then replaced, so a later filter works on
            // these entries.
            List<SpeechResultInfo> dataList = new ArrayList<SpeechResultInfo>();
            for (PoiItem poiItem : pois) {
                LatLonPoint mylocation = poiItem.getLatLonPoint();
                String y = String.valueOf(mylocation.getLatitude());
                String x = String.valueOf(mylocation.getLongitude());
                SpeechResultInfo simpleResult = new SpeechResultInfo(
                        poiItem.getPoiId(), poiItem.getTitle(), "", "公共设施", "", "", "", "", poiItem.getAdName(),
                        x, y, poiItem.getSnippet(), String.valueOf(poiItem.getDistance()), poiItem.getTel());
                dataList.add(simpleResult);
            }
            listspeeche.clear();
            dataBackUp.clear();
            listspeeche.addAll(dataList);
            dataBackUp.addAll(listspeeche);
            adapter.notifyDataSetChanged();

        }

        @Override
        public void isSearchFaild(String s) {

        }
    };

    /*点击事件*/
    //点击返回
    @OnClick(R.id.btn_speech_back)
    public void onBack(View view) {
        // Back handling is delegated to BaseFragment.onActionBack.
        super.onActionBack(view);
    }

    //点击语音搜索
    @OnClick(R.id.Speech_Search)
    public void ClickOnSpeechSerach() {
        // Switches the button to its selected background and opens the voice dialog, whose result
        // arrives in speechCallback.
        btn_Speech_Search.setBackgroundResource(R.drawable.index_voice_select);
        speechDialog.showSpeech();
    }

    //点击筛选
    @OnClick(R.id.lst_selectType)
    public void onClickSelType(View view) {
        try {
            // The popup is anchored to the fragment's root view and centered horizontally. Any
            // exception from showing it is only logged.
            filterPopupWindows.showAtLocation(this.getView(), Gravity.CENTER_HORIZONTAL, 0, 0);
            filterPopupWindows.update();
        } catch (Exception e) {
            Log.i("popupwindow异常", e.getMessage());
        }
    }

    //按价格排序：
    @OnClick(R.id.lst_selectPrice)
    public void PriceSortOnClick() {
        if (isASC) {
            Comparator comp = new MyComparator();
            Collections.sort(listspeeche, comp);
            adapter.notifyDataSetChanged();
            isASC = false;
        } else {
            Comparator comp = new MyDESCComparator();
            Collections.sort(listspeeche, comp);
            adapter.notifyDataSetChanged();
            isASC = true;
        }
    }


    /**
     * Runs the free-text query off the UI thread using only the first request passed in, then
     * dispatches on the result type on the UI thread.
     */
    class SpeechQry extends AsyncTask<QrySpeechRequest, Void, QrySpeechResult> {

        @Override
        protected QrySpeechResult doInBackground(QrySpeechRequest... queryparams) {
            return getApi().SpeechQry(queryparams[0]);
        }

        @Override
        protected void onPostExecute(QrySpeechResult result) {

            mProgressDialog.dismiss();

            if (handleResult(result)) {
                if (result.getResultType().equals("公共设施")) {
                    double lon = Double.valueOf(X);
                    double lat = Double.valueOf(Y);
                    // LatLonPoint takes latitude first, so Y is passed before X. The recognized
                    // value and the current address go to the POI search, whose results arrive in
                    // searchCallBack.
                    mApPoiSearch.doSearchQuery(new LatLonPoint(lat, lon), result.getResultValue(), currentAdress, 20);
                } else if (result.getResultType().equals("交通")) {
                    SourceBaseModel sourceModel = result.getSourceBaseModel();
                    // The title needs dateSimpleFormat to yield at least three dash-separated
                    // parts, which are joined with the 年, 月 and 日 markers before the fixed
                    // destination text.
                    String[] dateArray = FormatUtil.dateSimpleFormat(toDay).split("-");
                    String dateAndStation = dateArray[0] + "年" + dateArray[1] + "月" + dateArray[2] + "日" + "去往黄山各大景区";
                    TimeTableActivity.pop(getActivity(), "car", dateAndStation, sourceModel.getDataList());
                } else if (result.getResultType().equals("关键字搜索") || result.getResultType().equals("周边搜索")) {

                    // A non-empty keyword or nearby result replaces both lists and shows the sort
                    // controls. An empty one keeps the previous list and only shows a toast.
                    if (result.getListSpeechResultInfos().size() > 0) {
                        priceSortLayout.setVisibility(View.VISIBLE);
                        typeSortLayout.setVisibility(View.VISIBLE);
                        listspeeche.clear();
                        dataBackUp.clear();
                        listspeeche.addAll(result.getListSpeechResultInfos());
                        dataBackUp.addAll(listspeeche);
                        adapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.show(getActivity(), "未查询到相关数据");
                    }
                }
            }

        }
    }

    private void queryData(String key) {
        // Runs of ASCII punctuation and whitespace are removed from both the displayed and the
        // sent text, so "hotel, near me." becomes "hotelnearme". Without a network connection the
        // dialog closes and no task starts.
        txt_speechResult.setText(key.replaceAll("[\\p{Punct}\\s]+", ""));
        QrySpeechRequest input = new QrySpeechRequest(
                key.replaceAll("[\\p{Punct}\\s]+", ""), X, Y);
        if (!SystemUtil.checkNetwork(getActivity())) {
            ToastUtil.show(getActivity(), R.string.network_error);
            mProgressDialog.dismiss();
        } else {
            execAsyncTask(new SpeechQry(), input);
        }
    }


    /**
     * Shared between the producers (onCreateView and speechCallback) and the consumers
     * (locationCallback and handlerSource). It is read only after location completes.
     */
    private ResponseMessage respMessage;

    /**
     * Flight (including "Ctripflight"), train and weather services each build a source request and
     * return once the task starts. A flight or train query without a destination stops with a
     * prompt. A missing start city becomes the current city with "市" removed (for example "黄山市"
     * becomes "黄山"), a missing date becomes today, and a missing flight trip type becomes "单程".
     */
    private void handlerSource() {

        boolean isRequest = false;

        try {

            if (respMessage.getService().equalsIgnoreCase("flight")
                    || respMessage.getService().equalsIgnoreCase("Ctripflight")) {
                final SlotFlightModel flightModel = (SlotFlightModel) this.respMessage.getSemantic().getSlots();

                String startCity = flightModel.getStartLoc().getCityAddr();
                String endCity = flightModel.getEndLoc().getCityAddr();
                String startDate = flightModel.getStartDate().getDate();
                String tripType = flightModel.getType();

                if (TextUtils.isEmpty(endCity)) {
                    mProgressDialog.dismiss();
                    ToastUtil.show(getActivity(), "请说出航班的目的地");
                    return;
                }

                if (TextUtils.isEmpty(startCity))
                    startCity = currentCity.replace("市", "");

                if (TextUtils.isEmpty(startDate))
                    startDate = FormatUtil.dateSimpleFormat(toDay);

                if (TextUtils.isEmpty(tripType))
                    tripType = "单程";

                BaseRequestParam request = new FlightRequestParam(startCity, endCity, tripType, startDate);

                if (!SystemUtil.checkNetwork(getActivity())) {
                    ToastUtil.show(getActivity(), R.string.network_error);
                    mProgressDialog.dismiss();
                    return;
                }

                // The query fields are stored only after the network check passes, so a failed
                // check leaves the previous values intact.
                isRequest = true;
                SpeechFragment.this.startCity = startCity;
                SpeechFragment.this.endCity = endCity;
                SpeechFragment.this.startDate = startDate;
                QrySourceRequest qryRequest = new QrySourceRequest(request);
                execAsyncTask(new GetSourceInfo(), qryRequest);

                return;
            }

            if (respMessage.getService().equalsIgnoreCase("train")) {
                final SlotTrainModel trainModel = (SlotTrainModel) this.respMessage.getSemantic().getSlots();
                String startCity = trainModel.getStartLoc().getCityAddr();
                String endCity = trainModel.getEndLoc().getCityAddr();
                String startDate = trainModel.getStartDate().getDate();

                if (TextUtils.isEmpty(endCity)) {
                    mProgressDialog.dismiss();
                    ToastUtil.show(getActivity(), "请说出火车的目的地");
                    return;
                }

                if (TextUtils.isEmpty(startCity))
                    startCity = currentCity.replace("市", "");

                if (TextUtils.isEmpty(startDate))
                    startDate = FormatUtil.dateSimpleFormat(toDay);

                BaseRequestParam request = new TrainRequestParam(startCity, endCity, startDate);

                if (!SystemUtil.checkNetwork(getActivity())) {
                    ToastUtil.show(getActivity(), R.string.network_error);
                    mProgressDialog.dismiss();
                    return;
                }

                isRequest = true;
                this.startCity = startCity;
                this.endCity = endCity;
                this.startDate = startDate;
                QrySourceRequest qryRequest = new QrySourceRequest(request);
                execAsyncTask(new GetSourceInfo(), qryRequest);

                return;

            }

            if (respMessage.getService().equalsIgnoreCase("weather")) {

                final SlotWeatherModel weatherModel = (SlotWeatherModel) this.respMessage.getSemantic().getSlots();

                String location = weatherModel.getLocation().getCityAddr();

                if (TextUtils.isEmpty(location))
                    location = currentCity.replace("市", "");

                BaseRequestParam request = new WeatherRequestParam(location);

                if (!SystemUtil.checkNetwork(getActivity())) {
                    ToastUtil.show(getActivity(), R.string.network_error);
                    mProgressDialog.dismiss();
                    return;
                }

                isRequest = true;
                // currentCity is set to the queried location because GetSourceInfo passes it to
                // WeatherActivity as the title.
                currentCity = location;
                QrySourceRequest qryRequest = new QrySourceRequest(request);
                execAsyncTask(new GetSourceInfo(), qryRequest);

                return;

            }

        } catch (Exception e) {
            // If slot parsing throws, for example when the slots are not of the expected model,
            // isRequest stays false. The block below then falls back to sending the raw text
            // through queryData.
            mProgressDialog.dismiss();
            e.printStackTrace();
        }

        try {
            // This path is also reached when the service matches none of the three branches.
            if (!isRequest) {
                mProgressDialog.dismiss();
                queryData(this.respMessage.getText());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*后台获取结果*/
    class GetSourceInfo extends AsyncTask<QrySourceRequest, Void, QrySourceResult> {

        @Override
        protected QrySourceResult doInBackground(QrySourceRequest... queryparams) {
            return getApi().GetSourceInfo(queryparams[0]);
        }

        @Override
        protected void onPostExecute(QrySourceResult result) {
            mProgressDialog.dismiss();
            if (handleResult(result)) {
                SourceBaseModel sourceModel = result.getSourceBaseModel();
                // Flight and train titles split the stored startDate on "-" and add the stored
                // start and end cities. A failed model, or any other source type, ends in the "no
                // data" toast.
                if (sourceModel.isSuccess() && sourceModel.getSourceType().equals("flight")) {
                    String[] dateArray = startDate.split("-");
                    String dateAndStation = dateArray[0] + "年" + dateArray[1] + "月" + dateArray[2] + "日" + " " +
                            startCity + "到" + endCity;
                    TimeTableActivity.pop(getActivity(), "flight", dateAndStation, sourceModel.getDataList());
                } else if (sourceModel.isSuccess() && sourceModel.getSourceType().equals("train")) {
                    String[] dateArray = startDate.split("-");
                    String dateAndStation = dateArray[0] + "年" + dateArray[1] + "月" + dateArray[2] + "日" + " " +
                            startCity + "到" + endCity;
                    TimeTableActivity.pop(getActivity(), "train", dateAndStation, sourceModel.getDataList());
                } else if (sourceModel.isSuccess() && sourceModel.getSourceType().equals("weather")) {
                    List<WeatherResultModel> dataList = new ArrayList<>();
                    for (SourceResultBaseModel weatherModel : sourceModel.getDataList()) {
                        // Each entry is cast to WeatherResultModel, so a weather result must
                        // contain only that model type.
                        dataList.add((WeatherResultModel) weatherModel);
                    }
                    WeatherActivity.pop(getActivity(), currentCity, dataList);
                } else {
                    ToastUtil.show(getActivity(), "未查询到相关数据，请稍后再试");
                }
            }
        }
    }


    /**
     * Orders by minimum price parsed as a float. For example, "12.5" against "8" returns 1, so "8"
     * sorts first.
     */
    public class MyComparator implements Comparator<SpeechResultInfo> {
        @Override
        public int compare(SpeechResultInfo s1, SpeechResultInfo s2) {
            float price1 = Float.parseFloat(s1.getMinPrice());
            float price2 = Float.parseFloat(s2.getMinPrice());

            return price1 > price2 ? 1 : (price1 < price2 ? -1 : 0);
        }
    }

    /**
     * Has the same parsing as MyComparator with the result signs reversed, so "12.5" sorts before
     * "8".
     */
    public class MyDESCComparator implements Comparator<SpeechResultInfo> {
        @Override
        public int compare(SpeechResultInfo s1, SpeechResultInfo s2) {
            float price1 = Float.parseFloat(s1.getMinPrice());
            float price2 = Float.parseFloat(s2.getMinPrice());

            return price1 > price2 ? -1 : (price1 < price2 ? 1 : 0);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the location, POI and speech helpers created in onCreate and onCreateView, and
        // drops the references to the first two afterwards.
        super.onDestroy();
        mapLocation.destory();
        mApPoiSearch.destory();
        mapLocation = null;
        mApPoiSearch = null;
        speechDialog.destory();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops location updates whenever the fragment leaves the screen.
        mapLocation.stop();
    }

    @Override
    protected String getLogTag() {
        // Returns the simple class name held in TAG.
        return TAG;
    }
}
