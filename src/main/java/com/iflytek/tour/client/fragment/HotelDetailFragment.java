/*
 * Shows one hotel's detail screen: it reads the hotel id and stay dates from its arguments, loads
 * the hotel detail from the API on a background task, and fills the header, star badge, service
 * icons and room price list from the result. The first successful load runs initView and clears
 * FirstStatus. Later loads come from the date picker returning a changed range, and they only
 * refill the shared roomList that the adapter draws. The collection icon adds or deletes a
 * favourite depending on whether hotel carries a ucIID. popBookHotelRoomInfo hands a chosen room
 * to booking with the dates held in SendstartTime and SendendTime.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.DateSelectActivity;
import com.iflytek.tour.client.activity.HotelBookPreOrderActivity;
import com.iflytek.tour.client.activity.ImageListActivity;
import com.iflytek.tour.client.activity.MapBaseActivity;
import com.iflytek.tour.client.activity.PictureDetailActivity;
import com.iflytek.tour.client.activity.WapWebActivity;
import com.iflytek.tour.client.adapter.HotelDetailRoomAdapter;
import com.iflytek.tour.client.widget.NoScrollListView;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.consts.HotelLeavel;
import com.iflytek.tourapi.domain.request.QryAddUserCollectionRequest;
import com.iflytek.tourapi.domain.request.QryHotelDetailRequest_New;
import com.iflytek.tourapi.domain.request.QryMycollectionDelRequest;
import com.iflytek.tourapi.domain.result.QryAddMyCollectionResult;
import com.iflytek.tourapi.domain.result.QryHotelDetailResult_New;
import com.iflytek.tourapi.domain.result.SimpleResult;
import com.iflytek.tourapi.domain.result.SingleHotelDetailRoom;
import com.iflytek.tourapi.domain.result.SingleHotelDetail_New;
import com.iflytek.tourapi.domain.result.SingleHotelService;
import com.iflytek.tourapi.domain.result.SingleMycollection;
import com.iflytek.tourapi.domain.result.SingleResource;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 酒店详细信息
 */
public class HotelDetailFragment extends BaseFragment {

    // 键值外部传入
    public static final String KEY_HOTEL_IID = "KEY_HOTEL_IID";
    /**
     * onCreate reads all three keys from getArguments, so the arguments bundle must be set before
     * the fragment is created; an absent key just yields a null string.
     */
    public static final String KEY_SINGLE_STARTTIME = "KEY_SINGLE_STARTTIME";
    public static final String KEY_SINGLE_ENDTIME = "KEY_SINGLE_ENDTIME";

    private static final String TAG = HotelDetailFragment.class.getSimpleName();

    @InjectView(R.id.txt_hotel_detail_endtime)
    TextView txt_hotel_detail_endtime;// 结束时间

    @InjectView(R.id.detail_star)
    ImageView detail_star;// 星级图标

    @InjectView(R.id.id_hotelname)
    TextView id_hotelname;// 酒店名称
    @InjectView(R.id.id_hoteldetail_type)
    TextView id_hoteldetail_type;// 酒店类型

    @InjectView(R.id.list_price_detail_room)
    NoScrollListView list_price_detail_room;// 房间价格

    /**
     * The adapter is built over roomList itself, so every refresh mutates that same list and then
     * calls notifyDataSetChanged; assigning a new list to roomList would leave the adapter showing
     * the old one.
     */
    HotelDetailRoomAdapter adapter;

    @InjectView(R.id.gallery_scrollview)
    ScrollView scrollView;// 滚动

    @InjectView(R.id.linear_time)
    LinearLayout linear_time;// 时间选择

    @InjectView(R.id.linear_picture_detail)
    LinearLayout linear_picture_detail;// 图片详细图片

    @InjectView(R.id.id_detail_image)
    ImageView id_detail_image;

    @InjectView(R.id.txt_hotel_detail_starttime)
    TextView txt_hotel_detail_starttime;

    @InjectView(R.id.hotel_imgtotal)
    TextView hotel_imgtotal;// 图片总数

    @InjectView(R.id.id_collection)
    ImageView id_collection;

    @InjectView(R.id.hotel_detail_authenticate)
    ImageView hotel_detail_authenticate;// 酒店认证

    @InjectView(R.id.detail_description)
    TextView detail_description;// 详细简介

    @InjectView(R.id.id_hoteldetail_service)
    LinearLayout id_hoteldetail_service;

    /**
     * startTime and endTime keep the argument dates and are what the first load requests and
     * initView shows; SendstartTime and SendendTime start equal to them and then follow the
     * picker.
     */
    private String hotelIID;
    private String startTime = "";
    private String endTime = "";
    private String userIID;
    DisplayImageOptions options;
    /**
     * Set in onActivityResult as the whole number of days between the picked dates.
     */
    private int daycount = 1; // 天数
    private String SendstartTime = "";
    private String SendendTime = "";
    /**
     * Starts as an empty object, so a click handler used before the first load returns calls
     * getters on it instead of on null; each successful load replaces it with the result's hotel.
     */
    private SingleHotelDetail_New hotel = new SingleHotelDetail_New();

    private List<SingleHotelDetailRoom> roomList = new ArrayList<>();


    /**
     * Filled only on the first successful load, with the header image first; the gallery click and
     * the image count read it.
     */
    private List<SingleResource> imageList = new ArrayList<>();

    TourProgressDialog mProgressDialog = null;

    // 日历选择filed
    private Date dateStartDate = null;
    /**
     * Together with dateStartDate, holds the range parsed from the shown dates when the picker
     * opened. A failed parse keeps the earlier values (null at first), and onActivityResult then
     * treats the range as changed.
     */
    private Date dateEndDate = null;
    /**
     * Ties the DateSelectActivity result back to the case in onActivityResult.
     */
    private static final int WIN_MODEL_REQUEST_CODE = 0x346;
    /**
     * True until the first successful detail load has run initView; GetMyHotelDetail uses it to
     * choose between the full fill and a room-only refresh.
     */
    private boolean FirstStatus = true;

    /**
     * One pattern serves both for parsing the shown date text and for formatting picker results
     * and request dates, so those strings always share the yyyy-MM-dd shape.
     */
    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must not be null here, or reading the keys throws before any view exists.
        Bundle bnd = getArguments();
        hotelIID = bnd.getString(KEY_HOTEL_IID);
        startTime = bnd.getString(KEY_SINGLE_STARTTIME);
        endTime = bnd.getString(KEY_SINGLE_ENDTIME);

        // The same placeholder drawable covers loading, an empty URI and a failed load, with
        // memory and disk caching; these options are shared by the header image and every service
        // icon.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.tour_empty_img_big)
                .showImageForEmptyUri(R.drawable.tour_empty_img_big)
                .showImageOnFail(R.drawable.tour_empty_img_big)
                .imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(false)
                .bitmapConfig(Bitmap.Config.ARGB_8888).build();

        // Booking dates start as the argument dates, so a room can be booked before the picker is
        // ever used.
        SendstartTime = startTime;
        SendendTime = endTime;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = null;
        // Any failure while inflating, injecting or starting the load shows an error toast and
        // finishes the host activity; the method then returns the view as far as it got, possibly
        // null.
        try {
            view = inflater.inflate(R.layout.frag_hotel_detail_new, container, false);
            butterknife.ButterKnife.inject(this, view);
            mProgressDialog = new TourProgressDialog(getActivity(), false);

            // The user id is read once here and reused by every later detail request, including
            // date-driven reloads.
            userIID = UIAplication.getInstance().getUserId_2();

            // The adapter gets the shared roomList and this fragment; it must be attached before
            // the load starts, because the result refreshes it through notifyDataSetChanged.
            adapter = new HotelDetailRoomAdapter(getActivity(), roomList, HotelDetailFragment.this);
            list_price_detail_room.setAdapter(adapter);

            QryHotelDetailRequest_New input = new QryHotelDetailRequest_New(
                    hotelIID, userIID, startTime, endTime);
            // Without a network the request is skipped, and nothing in this class retries it, so
            // the screen keeps its empty layout.
            if (ToastUtils.getIsNetwork(getActivity())) {
                execAsyncTask(new GetMyHotelDetail(), input);
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
            finishActivity();
        }
        return view;
    }

    @OnClick(R.id.hotel_detail_back)
    @Override
    public void onActionBack(View view) {
        // Errors raised by the base back handling are turned into an error toast instead of
        // propagating out of the click.
        try {
            super.onActionBack(view);
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    /**
     * The body is empty, so clicks on this layout have no effect.
     */
    @OnClick(R.id.tour_top_layout)
    public void onTourTopLayoutClick(final View v) {
    }

    // 详细
    @OnClick(R.id.linear_picture_detail)
    public void ToPicturedeatil(final View v) {
        // The description comes from the last loaded hotel; before any load it is whatever the
        // empty object returns.
        try {
            String pictextureurlDetail = hotel.getDescription();
            PictureDetailActivity.pop(getActivity(), pictextureurlDetail);
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    // 收藏
    @OnClick(R.id.id_collection)
    public void MyCollect(final View v) {
        // An empty user id or account means not logged in. Otherwise a non-empty ucIID means the
        // hotel is already collected, so the tap deletes that collection; with no ucIID it adds
        // one, typed as a hotel and carrying the minimum price and name. Any exception is shown as
        // its message text.
        try {
            String userid = UIAplication.getInstance().getUserId_2();
            String uesraccount = UIAplication.getInstance().getUserAccount();
            if (userid.equals("") || uesraccount.equals("")) {
                ToastUtils.show(getActivity(), R.string.must_login);
            } else {
                if (hotel.getUcIID() != null && !hotel.getUcIID().equals("")) {
                    QryMycollectionDelRequest input = new QryMycollectionDelRequest(
                            hotel.getUcIID());

                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new DelUserCollection(), input);
                    }
                } else {
                    QryAddUserCollectionRequest input = new QryAddUserCollectionRequest(
                            userid, hotelIID, "酒店", hotel.getMinPrice(),
                            hotel.getName());
                    if (ToastUtils.getIsNetwork(getActivity())) {
                        execAsyncTask(new AddUserCollection(), input);
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.ShowText(getActivity(), e.getMessage());
        }
    }

    // 跳转MapBaseActivity
    @OnClick(R.id.hoteldetail_layoout_address)
    public void onHotelDetailAddressClick(final View v) {
        // Both coordinates must parse as numbers; a null or non-numeric value throws, shows the
        // location toast and returns before the map activity is started.
        double tourLngx = 0; // 酒店的经度
        double tourLaty = 0; // 酒店的纬度
        try {
            tourLngx = Double.parseDouble(hotel.getLngX()); // 酒店的经度
            tourLaty = Double.parseDouble(hotel.getLatY()); // 酒店的纬度
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.ShowText(getActivity(), "酒店位置不详，无法定位查看");
            return;
        }
        // The map activity receives the hotel as its end point: longitude under X, latitude under
        // Y, plus the name and a hotel search type.
        Intent intentmap = new Intent(getActivity(), MapBaseActivity.class);
        intentmap.putExtra("KEY_ENDPOINT_X", tourLngx);
        intentmap.putExtra("KEY_ENDPOINT_Y", tourLaty);
        intentmap.putExtra("KEY_ENDPOINT_NAME", hotel.getName());
        intentmap.putExtra("KEY_SEARCH_TYPE", "酒店");
        getActivity().startActivity(intentmap);
    }

    @OnClick(R.id.linear_time)
    public void KeyGoSelectDate() {

        // Successfully parsed dates are also saved as dateStartDate and dateEndDate, so
        // onActivityResult can tell whether the user changed the range.
        Date StartDate;
        Date EndDate;
        try {
            StartDate = dateFormat.parse(txt_hotel_detail_starttime.getText()
                    .toString());
            EndDate = dateFormat.parse(txt_hotel_detail_endtime.getText().toString());
            dateStartDate = StartDate;
            dateEndDate = EndDate;
        } catch (Exception e) {
            // 防止捕捉的字符串不标准，导致转换的时候异常！
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DATE, +1);
            StartDate = c.getTime();
            c.add(Calendar.DATE, +1);
            EndDate = c.getTime();
            Log.i("酒店搜索日期异常", e.getMessage());
        }
        // The picker opens in range mode, not single-selection mode, and shows three months.
        selectDate(StartDate, EndDate, false, 3);
    }

    /*************************************************************************************
     * @param startdate     设置开始日期  数据类型为：Date
     * @param enddate       设置默认结束日期
     * @param bSelProd      是否为单选模式
     * @param monthCount    日历展示月份数
     *                      <p/>
     *                      参照该方法进行时间选择
     */
    public void selectDate(Date startdate, Date enddate,
                           boolean bSelProd, int monthCount) {
        // The result comes back to onActivityResult under WIN_MODEL_REQUEST_CODE; both dates are
        // sent as yyyy-MM-dd strings.
        Intent intent = new Intent(getActivity(), DateSelectActivity.class);
        Bundle bundl = new Bundle();
        bundl.putString("START_DATE", dateFormat.format(startdate));
        bundl.putString("END_DATE", dateFormat.format(enddate));
        bundl.putBoolean("SELECTMODEL", bSelProd);
        bundl.putInt("MONTH_COUNT", monthCount); // monthCount 表示需要查看月份。
        bundl.putBoolean("TODAT_ISCANSELECT", false);
        intent.putExtras(bundl);
        startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // Other request codes fall through untouched, and a cancelled picker (any result other
        // than RESULT_OK) changes nothing.
        switch (requestCode) {
            case WIN_MODEL_REQUEST_CODE:
                if (resultCode == getActivity().RESULT_OK) {
                    Date StartCurrentDate = (Date) result
                            .getSerializableExtra("BACK_STARTDATE");
                    Date EndCurrentDate = (Date) result
                            .getSerializableExtra("BACK_ENDDATE");

                    // The shown text is updated before CheckPriceByDate runs, because that method
                    // builds its request from these TextViews rather than from the Date objects.
                    txt_hotel_detail_starttime.setText(dateFormat
                            .format(StartCurrentDate));
                    txt_hotel_detail_endtime.setText(dateFormat
                            .format(EndCurrentDate));

                    SendstartTime = dateFormat
                            .format(StartCurrentDate);
                    SendendTime = dateFormat.format(EndCurrentDate);
                    // The millisecond difference is truncated to whole days: picked dates two days
                    // apart give 172800000 / 1000 / 60 / 60 / 24 = 2.
                    daycount = (int) ((EndCurrentDate.getTime() - StartCurrentDate
                            .getTime()) / 1000 / 60 / 60 / 24);

                    // Millisecond offsets from the range shown when the picker opened. Prices
                    // reload if either end moved or no shown range was saved.
                    int betweent1 = dateStartDate == null ? 1 : (int) (StartCurrentDate.getTime() - dateStartDate
                            .getTime());
                    // Example: keeping the start and moving the end one day later gives betweent1
                    // 0 and betweent2 86400000, so prices reload.
                    int betweent2 = dateEndDate == null ? 1 : (int) (EndCurrentDate.getTime() - dateEndDate
                            .getTime());

                    // 日期变化时根据时间重新获取酒店价格
                    if (betweent1 != 0 || betweent2 != 0) {
                        CheckPriceByDate();
                    }
                }
                break;
        }
    }

    // 选择时间后重新获取价格
    @SuppressLint("SimpleDateFormat")
    public void CheckPriceByDate() {
        // The dates come from the shown TextViews, and the reply goes through GetMyHotelDetail. If
        // no earlier load succeeded, FirstStatus is still true and this reply takes the full
        // first-load path instead of the room-only refresh.
        try {
            String startDate = txt_hotel_detail_starttime.getText()
                    .toString();
            String EndDate = txt_hotel_detail_endtime.getText().toString();

            System.out.println("----------------请求服务器获取酒店房间价格-----------------");
            mProgressDialog.SetMessage("正在加载房间价格...");

            QryHotelDetailRequest_New input = new QryHotelDetailRequest_New(
                    hotelIID, userIID, startDate, EndDate);
            if (ToastUtils.getIsNetwork(getActivity())) {
                execAsyncTask(new GetMyHotelDetail(), input);
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    // 取得预定时间
    public String GetStarttime() {
        // Returns the last picked start date, or the argument date if the picker never returned a
        // result; the end getter below works the same way.
        return SendstartTime;
    }

    public String GetEndtime() {
        return SendendTime;
    }

    /**
     * 初始化界面
     */
    private void initView() {

        // The whole fill sits in one try, so any failure, such as a null level or service list,
        // shows the error toast and leaves the views after that point unset.
        try {
            id_hotelname.setText(hotel.getName());

            ImageLoader.getInstance().displayImage(hotel.getImgUrl(),
                    id_detail_image, options);

            // substring(1) removes just the first character, which is 准 only when the level begins
            // with it; any other level is shown whole, joined to the hotel type by a slash.
            if (hotel.getLevel().contains("准")) {
                id_hoteldetail_type.setText(hotel.getLevel().substring(1) + "/"
                        + hotel.gethType());
            } else {
                id_hoteldetail_type.setText(hotel.getLevel() + "/"
                        + hotel.gethType());
            }

            // Position and address are joined with no separator.
            detail_description.setText(hotel.getPosition()
                    + hotel.getAddress());

            // These are the argument dates; picker results update the same views later in
            // onActivityResult.
            txt_hotel_detail_starttime.setText(startTime);
            txt_hotel_detail_endtime.setText(endTime);

            ImageLoader.getInstance().displayImage(hotel.getImgUrl(),
                    id_detail_image, options, null);

            // Uses the same non-empty ucIID test as MyCollect, so the icon matches what the next
            // tap will do.
            if (hotel.getUcIID() != null && !hotel.getUcIID().equals("")) { // 已经收藏
                id_collection
                        .setBackgroundResource(R.drawable.tour_collect_select_icon);
            } else {
                id_collection
                        .setBackgroundResource(R.drawable.tour_collect_noselect_icon);
            }

            // The gallery click is attached only when there are images; it opens ImageListActivity
            // at index 0, which is the header image whenever the hotel had one.
            if (imageList != null && imageList.size() > 0) {
                id_detail_image.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            ImageListActivity.pop(v.getContext(),
                                    (ArrayList) imageList, 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                hotel_imgtotal.setText(imageList.size() + "");
            } else {
                hotel_imgtotal.setText("0");
            }

            // HotelLeavel maps the level text to a star count; only 3, 4 and 5 have badge images,
            // and any other count hides the badge.
            detail_star.setVisibility(View.VISIBLE);
            String leavelString = hotel.getLevel();
            int leavelNum = HotelLeavel.getHotelStarNumber(leavelString);
            switch (leavelNum) {
                case 3:
                    detail_star.setImageResource(R.drawable.hotel_star_3);
                    break;
                case 4:
                    detail_star.setImageResource(R.drawable.hotel_star_4);
                    break;
                case 5:
                    detail_star.setImageResource(R.drawable.hotel_star_5);
                    break;
                default:
                    detail_star.setVisibility(View.GONE);
            }

            // Only "是" shows the authenticated badge; null, empty and "否" hide it, and any other
            // value leaves the layout's own visibility.
            if (hotel.getIsAuthenticate() == null
                    || hotel.getIsAuthenticate().equals("")
                    || hotel.getIsAuthenticate().equals("否")) {
                hotel_detail_authenticate.setVisibility(View.GONE);
            } else if (hotel.getIsAuthenticate().equals("是")) {
                hotel_detail_authenticate.setVisibility(View.VISIBLE);
            }

            // The new list is replaced at once by getServiceList; a null service list makes size()
            // throw into the catch below.
            List<SingleHotelService> hotelservice = new ArrayList<SingleHotelService>();
            hotelservice = hotel.getServiceList();
            // At most four service icons are shown: six services give 4, two give 2.
            int maxnum = 4;

            if (hotelservice.size() > 0) {
                LayoutInflater inflater = LayoutInflater
                        .from(getActivity());

                // One LayoutParams object is shared by every entry; setMargins takes pixels.
                LinearLayout.LayoutParams layout = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                layout.setMargins(4, 2, 0, 2);

                if (hotelservice.size() <= 4) {
                    maxnum= hotelservice.size();
                }
                for (int i= 0;
                     i < maxnum;
                     i++) {
                    // Each entry is inflated without attaching to the container and added
                    // explicitly. Existing children are not removed, which works because initView
                    // runs only once, on the first successful load.
                    View view = inflater.inflate(R.layout.part_service_image,
                            id_hoteldetail_service, false);

                    ImageHolder imageHolder = new ImageHolder();
                    butterknife.ButterKnife.inject(imageHolder, view);

                    SingleHotelService hotelservice1 = hotelservice.get(i);
                    ImageLoader.getInstance().displayImage(
                            hotelservice1.getImageURL(), imageHolder.image_service,
                            options);
                    imageHolder.image_service_name.setText(hotelservice1.getName());

                    id_hoteldetail_service.addView(view,
                            layout);
                }
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    /**
     * Holds one service entry's views; HotelDetailFragment$ImageHolder$$ViewInjector fills these
     * fields when initView injects an entry.
     */
    class ImageHolder {
        @InjectView(R.id.image_service_name)
        TextView image_service_name;

        @InjectView(R.id.image_service)
        ImageView image_service;
    }

    @OnClick(R.id.hotel_detail_authenticate)
    public void onAuthenticateImgClick(final View v) {
        // 仅进行跳转
        String pageurl = String
                .format("http://merchant-portal.example/CA.Portal/Parts/Manage/MerchantsDetails.aspx?GID=%s&GName=%s",
                        hotel.getCAIID(), hotel.getName());

        // The formatted page address, with CAIID and the hotel name inserted, opens in
        // WapWebActivity under FIND_URL.
        Intent intent = new Intent(getActivity(), WapWebActivity.class);
        intent.putExtra("FIND_URL", pageurl);
        getActivity().startActivity(intent);
    }

    // 酒店预订
    public void popBookHotelRoomInfo(SingleHotelDetailRoom mbookRoom) {

        // Writes the hotel id and name into the room object passed in, so the booking screen gets
        // them along with the booking dates, level and type.
        mbookRoom.setHIID(hotel.gethIID());
        mbookRoom.setHName(hotel.getName());

        //带结束时间
        HotelBookPreOrderActivity.pop(getActivity(), mbookRoom, SendstartTime,
                SendendTime, hotel.getLevel(), hotel.gethType());
    }

    /**
     * Shows the progress dialog around the add-collection request; on success it stores the new
     * ucIID in hotel, so the next tap on the icon deletes instead of adding.
     */
    class AddUserCollection extends
            AsyncTask<QryAddUserCollectionRequest, Void, QryAddMyCollectionResult> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected QryAddMyCollectionResult doInBackground(
                QryAddUserCollectionRequest... params) {

            // Runs off the main thread; only the request object crosses over, and the UI is
            // touched in onPostExecute.
            return getApi().QryAddMyCollection(params[0]);
        }

        @Override
        protected void onPostExecute(QryAddMyCollectionResult result) {

            try {
                // 请求结束取消加载框显示
                mProgressDialog.hide();
                // A failed result leaves ucIID and the icon as they were; a null collect in a
                // success throws into the catch.
                if (handleResult(result)) {
                    SingleMycollection collect = result.getCollect();
                    hotel.setUcIID(collect.getUcIID());
                    id_collection
                            .setBackgroundResource(R.drawable.tour_collect_select_icon);
                }
            } catch (Exception e) {
                ToastUtils.show(getActivity(), R.string.view_error);
                Log.i("酒店列表添加收藏请求返回时数据转换异常", e.getMessage());
            }
        }

    }

    /**
     * The delete counterpart: on success it clears ucIID to an empty string, which MyCollect and
     * initView read as not collected.
     */
    class DelUserCollection extends
            AsyncTask<QryMycollectionDelRequest, Void, SimpleResult> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected SimpleResult doInBackground(
                QryMycollectionDelRequest... params) {
            return getApi().DelMycollectionInfo(params[0]);

        }

        @Override
        protected void onPostExecute(SimpleResult result) {

            // 请求结束取消加载框显示
            mProgressDialog.hide();
            if (handleResult(result)) {
                try {
                    hotel.setUcIID("");
                    id_collection
                            .setBackgroundResource(R.drawable.tour_collect_noselect_icon);
                } catch (Exception e) {
                    ToastUtils.show(getActivity(), R.string.view_error);
                    Log.i("酒店列表删除特产收藏请求返回时数据转换异常", e.getMessage());
                }
            }
        }
    }

    /**
     * Serves both the initial load from onCreateView and the date-driven reloads from
     * CheckPriceByDate; FirstStatus decides how far a successful reply reaches.
     */
    class GetMyHotelDetail extends
            AsyncTask<QryHotelDetailRequest_New, Void, QryHotelDetailResult_New> {

        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected QryHotelDetailResult_New doInBackground(
                QryHotelDetailRequest_New... params) {
            return getApi().GetHotelDetailInfo(params[0]);

        }

        @Override
        protected void onPostExecute(QryHotelDetailResult_New result) {

            // 请求结束取消加载框显示
            mProgressDialog.hide();

            try {
                // A failed result empties the room list instead of keeping prices that belong to
                // the old dates.
                if (handleResult(result)) {
                    if (!FirstStatus) {
                        // 非首次加载时只更新房间列表
                        roomList.clear();
                        // The whole hotel, ucIID included, is replaced by the new result.
                        // imageList and the header views keep the values from the first load.
                        hotel = null;
                        hotel = result.getHotel();

                        // A non-blank main image URL is put first in the resource list, creating
                        // the list if it is null or empty; the first-load branch below does the
                        // same.
                        if (hotel.getImgUrl() != null
                                && !hotel.getImgUrl().trim().equals("")) {
                            SingleResource resource = new SingleResource();
                            resource.setResourceName(hotel.getName());
                            resource.setResourceUrl(hotel.getImgUrl());

                            if (hotel.getResourcesList() == null
                                    || hotel.getResourcesList().size() < 1) {
                                hotel.setResourcesList(new ArrayList<SingleResource>());
                            }
                            hotel.getResourcesList().add(0, resource);
                        }

                        roomList.addAll(hotel.getRoomList());
                        adapter.notifyDataSetChanged();
                    } else {
                        hotel = result.getHotel();

                        if (hotel.getImgUrl() != null
                                && !hotel.getImgUrl().trim().equals("")) {
                            SingleResource resource = new SingleResource();
                            resource.setResourceName(hotel.getName());
                            resource.setResourceUrl(hotel.getImgUrl());

                            if (hotel.getResourcesList() == null
                                    || hotel.getResourcesList().size() < 1) {
                                hotel.setResourcesList(new ArrayList<SingleResource>());
                            }
                            hotel.getResourcesList().add(0, resource);
                        }

                        roomList.addAll(hotel.getRoomList());
                        // The resource list, with the header image prepended, becomes the gallery
                        // list that initView counts.
                        imageList.addAll(hotel.getResourcesList());

                        // initView runs before FirstStatus is cleared; it catches its own errors,
                        // so the flag flips even if the fill stops partway.
                        initView();
                        FirstStatus = false;

                        adapter.notifyDataSetChanged();

                        if (scrollView != null) {
                            // After the content is set, the page scrolls to a vertical offset of
                            // 20 pixels.
                            scrollView.smoothScrollTo(0, 20);
                        }

                    }

                } else {
                    roomList.clear();
                    adapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                Log.i("酒店详情数据获取初始化异常", e.getMessage());
                ToastUtils.show(getActivity(), R.string.view_error);
            }
        }
    }

}
