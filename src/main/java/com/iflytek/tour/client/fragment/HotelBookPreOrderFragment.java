/*
 * Drives a hotel room booking form, where onCreate reads the room, stay dates, level and type from
 * the fragment arguments and the user profile, and onCreateView injects the views, seeds one guest
 * row and prices the stay from the room's per-night list. A wheel in a popup sets the room count,
 * and onChanged scales the totals and grows or shrinks the guest list to match. Picking new dates
 * goes through DateSelectActivity, and onActivityResult refetches per-night prices via
 * GetMyHotelRoomPriceDetail when they differ from the baseline stored in SelectDate. Submitting
 * checks login, guest rows, phone and price, builds orderlist and posts it with SubmitHotelOrder,
 * which opens the pay screen on success.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.DateSelectActivity;
import com.iflytek.tour.client.activity.HotelPreOrderPayActivity;
import com.iflytek.tour.client.adapter.HotelRoomUserAdapter_New;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.NoScrollListView;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.myview.FastLoginPopupWindow;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryHotelRoomPriceByTimeRequest;
import com.iflytek.tourapi.domain.request.SubmitHotelRoomOrderRequest;
import com.iflytek.tourapi.domain.result.QryHotelRoomPriceByTimeResult;
import com.iflytek.tourapi.domain.result.QryPublicOderResult;
import com.iflytek.tourapi.domain.result.SingleHotelDetailRoom;
import com.iflytek.tourapi.domain.result.SingleHotelOrderlInfo;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.SingleRoomUserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * Implements OnWheelChangedListener so that the room-count wheel in the popup can report
 * selections to onChanged.
 */
public class HotelBookPreOrderFragment extends BaseFragment implements
        OnWheelChangedListener {
    private static final String TAG = HotelBookPreOrderFragment.class
            .getSimpleName();

    @Override
    protected String getLogTag() {
        return TAG;
    }

    // GetMyHotelRoomPriceDetail
    class GetMyHotelRoomPriceDetail extends
            AsyncTask<QryHotelRoomPriceByTimeRequest, Void, QryHotelRoomPriceByTimeResult> {

        @Override
        protected void onPreExecute() {
            // Both tasks share the one dialog created in onCreate; CheckPriceByDate sets its
            // message before this task starts.
            mProgressDialog.show();
        }

        @Override
        protected QryHotelRoomPriceByTimeResult doInBackground(
                QryHotelRoomPriceByTimeRequest... params) {
            return getApi().getRoomPriceDetail(params[0]);
        }

        @Override
        protected void onPostExecute(QryHotelRoomPriceByTimeResult result) {
            // Per-night prices from the server replace the room's original list, and the same
            // total, discount and payable figures as InitView are recomputed from them.
            mProgressDialog.hide();
            try {
                if (handleResult(result)) {
                    float allroomprice;

                    isFirstLoad = false;
                    priceinfolist.clear();
                    priceinfolist.addAll(result.GetHotelRoomPriceList());

                    cashBack = 0.0f;
                    cashBackTotal = 0.0f;

                    roomprice = 0.0f;
                    // Sums one room's price over all nights, and its cashback per night. For
                    // example, nights priced 300 and 320 with cashbacks 20 and 10 and percount 2
                    // give roomprice 620, total 1240, cashBackTotal 60 and a payable 1180. Prices
                    // go through Float.parseFloat, so an unreadable price throws into the catch
                    // below, while cashbacks use parseFloatNoException.
                    for (int i = 0; i < priceinfolist.size(); i++) {
                        roomprice += Float.parseFloat(priceinfolist.get(i)
                                .getPrice());
                        cashBack += SystemUtils.parseFloatNoException(priceinfolist.get(i).getCashBack());
                    }
                    cashBackTotal = cashBack * percount;
                    hotelroom_price.setText(FormatUtils
                            .formatDecimal(roomprice));
                    allroomprice = roomprice * percount;
                    id_order_allprice.setText(FormatUtils.formatDecimal(allroomprice));
                    cashBackTotal = cashBack * percount;
                    // The discount label is shown only when there is a positive cashback;
                    // otherwise the payable equals the full total.
                    if (cashBackTotal > 0) {
                        tour_favorable_money.setText("立减" + FormatUtils.formatDecimal(cashBackTotal) + "元");
                        id_order_realprice.setText(FormatUtils.formatDecimal(allroomprice - cashBackTotal));
                        tour_favorable_money.setVisibility(View.VISIBLE);
                    } else {
                        id_order_realprice.setText(FormatUtils.formatDecimal(allroomprice));
                        tour_favorable_money.setVisibility(View.GONE);
                    }
                } else {
                    // A rejected result zeroes every price, which makes SubmitRoomOrder refuse the
                    // order with its no-valid-price message until a fetch succeeds.
                    roomprice = 0.0f;
                    cashBack = 0.0f;
                    cashBackTotal = 0.0f;
                    hotelroom_price.setText("0");
                    id_order_allprice.setText("0");
                    tour_favorable_money.setVisibility(View.GONE);
                    id_order_realprice.setText("0");
                }
            } catch (Exception e) {
                // Any exception here is logged and shown as a toast, and views already written
                // before it keep their new text.
                Log.i("酒店房间价格更新数据获取异常", String.valueOf(e.getMessage()));
                ToastUtils.show(getActivity(), R.string.view_error);
            }
        }
    }

    // 提交酒店订单提交
    class SubmitHotelOrder extends
            AsyncTask<SubmitHotelRoomOrderRequest, Void, QryPublicOderResult> {
        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected QryPublicOderResult doInBackground(
                SubmitHotelRoomOrderRequest... params) {
            // Runs off the UI thread; the request already carries the guest order lines built by
            // checkUsers.
            return getApi().submitHotelRoomOrderInfo(params[0]);
        }

        @Override
        protected void onPostExecute(QryPublicOderResult result) {
            mProgressDialog.hide();
            // Success needs both an accepted result and a non-null order id; the hosting activity
            // is then finished and the pay screen is opened with the returned order number, while
            // any other outcome leaves the form open with its input.
            if (handleResult(result) && result.getOiIID() != null) {
                finishActivity();
                Toast.makeText(getActivity(), "订单提交成功", Toast.LENGTH_SHORT).show();
                HotelPreOrderPayActivity.pop(getActivity(), result.getOiNumber());
            }
        }
    }

    private ImageButton roomnum_dimss;
    /**
     * Created in onCreate, so it exists before either task can run.
     */
    TourProgressDialog mProgressDialog = null;
    /**
     * Tags the date-picker launch so that onActivityResult handles only that result.
     */
    private static final int WIN_MODEL_REQUEST_CODE = 838;
    /**
     * Argument keys; onCreate reads all five, and calls contains on the level string, so a missing
     * level argument throws there.
     */
    public static final String KEY_ROOM_DETAIL = "KEY_ROOM_DETAIL";
    public static final String KEY_STARTTIME = "KEY_STARTTIME"; // 酒店入住日期
    public static final String KEY_ENDTIME = "KEY_ENDTIME"; // 酒店离店时间
    public static final String KEY_LEVAEL = "KEY_LEVAEL"; // 酒店的等级
    public static final String KEY_GETHTYPE = "KEY_GETHTYPE"; // 酒店的类型

    /**
     * Supplies hotel and room ids, names, type and the initial per-night price list; checkUsers
     * also takes price id, name and type from its first price entry.
     */
    private SingleHotelDetailRoom room;
    private String starttime;
    private String endtime;
    private String levael;

    /**
     * Stay dates written into every order line; they start as the argument dates and
     * CheckPriceByDate replaces them with the picked ones.
     */
    private String sendStarttime; // 发送服务器的入住离店时间
    private String sendendtime;

    /**
     * Rebuilt from scratch on each checkUsers call, with one entry per guest row.
     */
    private List<SingleHotelOrderlInfo> orderlist = new ArrayList<SingleHotelOrderlInfo>();

    // 用户信息
    private String userPhone;
    private String UserName;
    private String userIDCard;

    // 页面数据组件
    @InjectView(R.id.list_hotel_room_preorder)
    NoScrollListView list_hotel_room_preorder;
    @InjectView(R.id.hotelbook_preorder_hotelname)
    TextView hotelname;
    @InjectView(R.id.hotelbook_preorder_hotelroom_type)
    TextView hotelroom_type;
    @InjectView(R.id.hotelbook_preorder_hotelstar)
    TextView hotelstar;
    @InjectView(R.id.hotelbook_preorder_hotelroom_price)
    TextView hotelroom_price;
    @InjectView(R.id.hotelbook_preorder_hotelroom_starttime)
    TextView hotelroom_starttime;
    @InjectView(R.id.hotelbook_preorder_hotelroom_endtime)
    TextView hotelroom_endtime;
    @InjectView(R.id.tour_favorable_money)
    TextView tour_favorable_money;
    @InjectView(R.id.hotelbook_eveing_count)
    TextView hotelbook_eveing_count;
    @InjectView(R.id.but_roomnum)
    LinearLayout but_roomnum;
    @InjectView(R.id.id_book_phone)
    EditText id_book_phone; // 联系人电话
    @InjectView(R.id.id_order_allprice)
    TextView id_order_allprice;
    @InjectView(R.id.id_order_realprice)
    TextView id_order_realprice; // 实际支付价格

    @InjectView(R.id.txt_roomnum)
    TextView txt_roomnum;
    protected String roomnum;
    private WheelView wheel_poproom;
    /**
     * Wheel labels, where index i means i+1 rooms, up to 9; onChanged turns a label into a number
     * by dropping its last character.
     */
    protected String[] roomArray = new String[]{"1间", "2间", "3间", "4间",
            "5间", "6间", "7间", "8间", "9间",};

    private PopupWindow popupWindow;
    private boolean statuFirst = true;

    /**
     * One pattern, yyyy-MM-dd, serves for parsing the date text views and the argument dates and
     * for formatting dates for DateSelectActivity.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * One guest entry per room; it starts with one entry to match percount 1, and onChanged keeps
     * its size equal to the chosen room count.
     */
    List<SingleRoomUserInfo> list = new ArrayList<SingleRoomUserInfo>(); // 房间的入宿人列表信息
    HotelRoomUserAdapter_New adapter;

    /**
     * Baseline dates, set only when SelectDate parses the text views, which onActivityResult
     * compares against to decide whether prices must be refetched.
     */
    private Date dateStartDate = null;// 入住时间date格式
    private Date dateEndDate = null; // 离店时间date格式

    private List<SinglePriceInfo> priceinfolist = new ArrayList<SinglePriceInfo>();
    private int daycount = 1; // 入住几晚
    /**
     * Room count that multiplies roomprice and cashBack for every total shown and submitted.
     */
    private int percount = 1; // 预订几间房
    private String orderType = "酒店订单";
    /**
     * Price of one room for the whole stay, as the sum of the nightly prices.
     */
    private float roomprice = 0.0f; // 多日期所有的价格之和
    private boolean isFirstLoad = true;

    private FastLoginPopupWindow fastLoginWindow;

    /**
     * Cashback times room count; it is subtracted from the payable and sent separately in the
     * order request.
     */
    float cashBackTotal = 0.0f;
    float cashBack = 0.0f;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments must hold these keys; the room arrives serialized, the other values as
        // strings.
        Bundle extras = getArguments();
        room = (SingleHotelDetailRoom) extras.getSerializable(KEY_ROOM_DETAIL);
        starttime = extras.getString(KEY_STARTTIME);
        endtime = extras.getString(KEY_ENDTIME);
        levael = extras.getString(KEY_LEVAEL);
        // If the level text contains 准 anywhere, its first character is dropped, whatever position
        // 准 occupies.
        if (levael.contains("准")) {
            levael = levael.substring(1);
        }
        gethtype = extras.getString(KEY_GETHTYPE);
        mProgressDialog = new TourProgressDialog(getActivity(), false);

        // 服务器请求使用（开始和结束时间日期格式）
        sendStarttime = starttime;
        sendendtime = endtime;

        userPhone = UIAplication.getInstance().getUserPhone();
        UserName = UIAplication.getInstance().getUserName();
        // If the profile cannot supply an id card, the default guest row starts with an empty one.
        try {
            userIDCard = UIAplication.getInstance().getUserIDCard();
        } catch (Exception e) {
            userIDCard = "";
        }
    }

    private String gethtype;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.frag_hotel_book_preorder,
                container, false);

        // Injection must come before InitView and the listeners below, which all write to or
        // attach to the injected views.
        ButterKnife.inject(this, rootView);

        fastLoginWindow = new FastLoginPopupWindow(getActivity());

        // 设置默认房间入住信息（个人信息默认加载）
        list.add(new SingleRoomUserInfo(UserName, userIDCard, userPhone));

        // The adapter shares this fragment's list, so changes made by onChanged show after
        // notifyDataSetChanged.
        adapter = new HotelRoomUserAdapter_New(list, getActivity(), this);
        list_hotel_room_preorder.setAdapter(adapter);

        // pop_roomnum
        View popupWindow_view = inflater.inflate(R.layout.pop_roomnum, null,
                false);
        // The popup layout is inflated once here, and the same wheel and close button are reused
        // every time the popup opens.
        wheel_poproom = (WheelView) popupWindow_view
                .findViewById(R.id.wheel_poproom);
        roomnum_dimss = (ImageButton) popupWindow_view
                .findViewById(R.id.roomnum_dimss);

        InitView(); // 初始化页面

        // 房间数设置
        but_roomnum.setOnClickListener(new View.OnClickListener() {
            // Typed names and id cards are first copied into list, because a room-count change
            // rebuilds the rows from list and would otherwise lose unsaved text.
            public void onClick(View v) {
                // 获取当前的信息
                getAdapterUserInfos();
                // 设置关闭监听
                roomnum_dimss.setOnClickListener(new View.OnClickListener() {
                    // Dismissing also drops the reference, so the next open builds a fresh
                    // PopupWindow.
                    public void onClick(View v) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                });

                // Full-width and focusable, so the popup takes input while it shows; the
                // transparent ColorDrawable background goes with that.
                popupWindow = new PopupWindow(popupWindow_view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, true);
                popupWindow.setAnimationStyle(R.style.AnimationFade);
                popupWindow.setFocusable(true);// 获取焦点

                ColorDrawable cd = new ColorDrawable(0x00000000);
                popupWindow.setBackgroundDrawable(cd);
                // 在下方
                popupWindow.showAtLocation(popupWindow_view, Gravity.BOTTOM, 0,
                        0);

                statuFirst = true;

                // setUpData runs before setUpListener, so on the first opening the wheel is
                // positioned to the current guest count before this fragment is registered for
                // changes.
                setUpData();
                setUpListener();
            }
        });

        return rootView;

    }

    private void setUpListener() {
        wheel_poproom.addChangingListener(this);
    }

    /**
     * 选择入住酒店时间
     */
    @OnClick(R.id.book_linear_time)
    public void SelectDate() {
        // The text views' current dates become the picker's initial range and the comparison
        // baseline; if they fail to parse, the range falls back to tomorrow and the day after and
        // the baseline is left unchanged.
        Date beginDate, endDate;
        try {
            beginDate = dateFormat.parse(hotelroom_starttime.getText()
                    .toString());
            endDate = dateFormat.parse(hotelroom_endtime.getText().toString());
            dateStartDate = beginDate;
            dateEndDate = endDate;
        } catch (Exception e) {
            Calendar ca = Calendar.getInstance(); // 得到当前日历
            ca.add(Calendar.DAY_OF_MONTH, 1); // 向后推一天
            beginDate = ca.getTime();

            ca.add(Calendar.DAY_OF_MONTH, 1); // 再向后推一天
            endDate = ca.getTime();
            Log.i("酒店搜索日期异常", e.getMessage());
        }
        // false asks for a date range rather than a single day, across 3 months.
        selectDate(beginDate, endDate, false, 3);// false 选择多日期
    }

    /**
     * Packs the range, mode, month span and the flag that keeps today unselectable under the keys
     * DateSelectActivity reads, and starts it for a result.
     */
    public void selectDate(Date startDate, Date endDate,
                           boolean selectModelIsSingle, int monthCount) {
        Intent intent = new Intent(getActivity(), DateSelectActivity.class);
        Bundle bundlee = new Bundle();
        bundlee.putString("START_DATE", dateFormat.format(startDate));
        bundlee.putString("END_DATE", dateFormat.format(endDate));
        bundlee.putBoolean("SELECTMODEL", selectModelIsSingle);
        bundlee.putInt("MONTH_COUNT", monthCount);
        bundlee.putBoolean("TODAT_ISCANSELECT", false);// 今日是否可以点击选择
        intent.putExtras(bundlee);
        startActivityForResult(intent, WIN_MODEL_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == WIN_MODEL_REQUEST_CODE) {
            // A cancelled picker changes nothing, so dates, night count and prices stay as they
            // were.
            if (resultCode == getActivity().RESULT_OK) {
                Date beginDate = (Date) intent
                        .getSerializableExtra("BACK_STARTDATE");
                Date endDate = (Date) intent
                        .getSerializableExtra("BACK_ENDDATE");

                hotelroom_starttime.setText(dateFormat.format(beginDate));
                hotelroom_endtime.setText(dateFormat.format(endDate));

                long t2 = endDate.getTime();
                long t1 = beginDate.getTime();
                // Whole nights by integer division of the millisecond gap, so a gap of 172800000
                // ms gives 2, and any part of a day is dropped.
                daycount = (int) ((t2 - t1) / 1000 / 60 / 60 / 24);
                hotelbook_eveing_count.setText("共" + daycount + "夜"); // 设置入住多少夜

                // 对比price的日期，判断是否要重新获取价格
                int startTimebetween = (int) (beginDate.getTime() - dateStartDate
                        .getTime());
                int endTimebetween = (int) (endDate.getTime() - dateEndDate
                        .getTime());
                // Prices are refetched only when the start or the end differs from the baseline;
                // picking the same range keeps the current prices.
                if ((startTimebetween != 0 || endTimebetween != 0)) {
                    CheckPriceByDate();// 重新获取酒店的价格
                }
            }
        }
    }

    /**
     * 日历选择后预订
     */
    @SuppressLint("SimpleDateFormat")
    public void CheckPriceByDate() {
        // Reads the text views that onActivityResult has just set, and moves the order-line dates
        // to them before the request is sent, so they change even when no fetch follows.
        try {
            String startDate = hotelroom_starttime.getText().toString();
            String endDate = hotelroom_endtime.getText().toString();
            System.out.println("----------------请求服务器获取酒店房间价格-----------------");
            // 进度框显示
            mProgressDialog.SetMessage("正在加载房间价格...");
            sendStarttime = startDate;
            sendendtime = endDate;// 更新后再次最终使用的请求时间集合
            QryHotelRoomPriceByTimeRequest input = new QryHotelRoomPriceByTimeRequest(
                    room.getHrIID(), startDate, endDate);

            // With no network no task runs and the displayed prices keep their old values.
            if (ToastUtils.getIsNetwork(getActivity())) {
                execAsyncTask(new GetMyHotelRoomPriceDetail(), input);
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    // 获取当前房间入驻人信息
    private void getAdapterUserInfos() {
        // Pairs child row i of the list view with list entry i, copying only name and id card;
        // phone values in list stay as they are.
        for (int i = 0; i < list_hotel_room_preorder.getChildCount(); i++) {
            View holder = list_hotel_room_preorder.getChildAt(i);

            EditText ed_name = (EditText) holder
                    .findViewById(R.id.hotel_preorder_room_username);
            String userName = ed_name.getText().toString();

            EditText ed_idCard = (EditText) holder
                    .findViewById(R.id.hotel_preorder_room_userid);
            String idCard = ed_idCard.getText().toString();

            list.get(i).setUserName(userName);
            list.get(i).setUserID(idCard);
        }
    }

    // 检查房间入住人信息 true 验证通过
    private boolean checkUsers() {
        // Clearing first means a failed earlier attempt leaves no stale lines behind.
        orderlist.clear(); // 清空当前的订单信息
        boolean flag = true;
        // Every order line carries the same total for all nights and all rooms, as String.valueOf
        // of the float; for example roomprice 620 with 2 rooms gives "1240.0".
        float priceTotal = roomprice * percount;
        String priceString = String.valueOf(priceTotal);// 发送服务器的是几天的总价格
        SingleHotelOrderlInfo orderinfo = null;

        // Stops at the first invalid row and returns false after a toast naming its 1-based
        // position; rows checked before it may already sit in orderlist, but the next call clears
        // them.
        for (int i = 0; i < list.size(); i++) {
            View holder = list_hotel_room_preorder.getChildAt(i);
            EditText ed_name = (EditText) holder
                    .findViewById(R.id.hotel_preorder_room_username);
            String userName = ed_name.getText().toString().trim();
            int index = i + 1;
            if (userName.equals("")) {
                ToastUtils
                        .ShowText(getActivity(), "第" + index + "个入住人姓名不可为空");
                flag = false;
                break;
            }
            EditText ed_idCard = (EditText) holder
                    .findViewById(R.id.hotel_preorder_room_userid);
            String idCard = ed_idCard.getText().toString().trim();
            // The id card is optional, but when one is given it must pass RegexUtils.checkIDCard.
            if (!idCard.equals("")) {
                if (!RegexUtils.checkIDCard(idCard)) {
                    ToastUtils.ShowText(getActivity(), "第" + index
                            + "个入住人身份证号码格式错误");
                    flag = false;
                    break;
                }
            }

            list.get(i).setUserName(userName);
            list.get(i).setUserID(idCard);

            // 根据不同的房间和入住人数建立不同的订单信息
            orderinfo = new SingleHotelOrderlInfo(room.getHIID(),
                    room.getHrName(), room.getHrIID(), userName, "", idCard,
                    sendStarttime, sendendtime, room.getType(), room
                    .getPriceList().get(0).getPriceIID(),
                    priceString,
                    room.getPriceList().get(0).getPriceName(), room
                    .getPriceList().get(0).getPriceType());
            // Each line uses the room's first price entry for price id, name and type, whichever
            // nights were picked.
            orderlist.add(orderinfo);
        }
        return flag;
    }

    /**
     * 初始化页面数据
     */
    private void InitView() {
        // Prices the stay from the room's own per-night list with the same formula as the price
        // task, then fills the header, dates and contact phone.
        float allroomprice;

        // 根据多日期的价格计算综合价格
        roomprice = 0.0f;
        // 根据选择的日期计算 入住多少天
        List<SinglePriceInfo> priceList = room.getPriceList();

        cashBack = 0.0f;
        cashBackTotal = 0.0f;

        for (int i = 0; i < priceList.size(); i++) {
            roomprice += Float.parseFloat(priceList.get(i).getPrice());// 统计价格

            cashBack += SystemUtils.parseFloatNoException(priceList.get(i).getCashBack());
        }

        allroomprice = roomprice * percount;
        id_order_allprice.setText(FormatUtils.formatDecimal(allroomprice));

        cashBackTotal = cashBack * percount;
        if (cashBackTotal > 0) {
            tour_favorable_money.setText("立减" + FormatUtils.formatDecimal(cashBackTotal) + "元");
            id_order_realprice.setText(FormatUtils.formatDecimal(allroomprice - cashBackTotal));
            tour_favorable_money.setVisibility(View.VISIBLE);
        } else {
            id_order_realprice.setText(FormatUtils.formatDecimal(allroomprice));
            tour_favorable_money.setVisibility(View.GONE);
        }

        hotelname.setText(room.getHName());
        // Shown as level and type separated by a slash, after onCreate has trimmed the level.
        hotelstar.setText(levael + "/" + gethtype);

        hotelroom_type.setText(room.getHrName() + "/" + room.getType());

        hotelroom_price.setText(FormatUtils.formatDecimal(roomprice));

        hotelroom_starttime.setText(starttime);
        hotelroom_endtime.setText(endtime);

        id_book_phone.setText(userPhone);

        // The night count goes into a local variable, so the daycount field keeps its value here.
        try {
            Date beginDate = dateFormat.parse(starttime);
            Date endDate = dateFormat.parse(endtime);

            long t2 = endDate.getTime();
            long t1 = beginDate.getTime();
            int daycount = (int) ((t2 - t1) / 1000 / 60 / 60 / 24);
            hotelbook_eveing_count.setText("共" + daycount + "夜"); // 设置入住多少夜
        } catch (ParseException e) {
            e.printStackTrace();
            cashBack = 0.0f;
            cashBackTotal = 0.0f;
        }
    }

    /**
     * *设置房间数默认数据
     */
    private void setUpData() {
        // Starts the wheel at index list.size()-1, so 3 guest rows select "3间"; 4 items are
        // visible at once.
        wheel_poproom.setViewAdapter(new ArrayWheelAdapter<String>(
                getActivity(), roomArray));
        wheel_poproom.setCurrentItem(list.size() - 1);
        wheel_poproom.setVisibleItems(4);
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        // Only the room-count wheel is handled; other wheels are ignored.
        if (wheel == wheel_poproom) {
            roomnum = roomArray[newValue];
            txt_roomnum.setText(roomnum);

            // 选择具体房间数量的时候，实时更新所有的房间价格
            float allroomprice;
            // Strips the last character from the label, so "3间" becomes "3" and parses to 3 rooms.
            int roomnumber = Integer.valueOf(roomnum.substring(0,
                    roomnum.length() - 1));
            percount = roomnumber;
            // Rescales the total, cashback and payable from the unchanged per-room sums, with no
            // new price request.
            allroomprice = roomprice * percount;
            id_order_allprice.setText(FormatUtils.formatDecimal(allroomprice));
            cashBackTotal = cashBack * percount;
            if (cashBackTotal > 0) {
                tour_favorable_money.setText("立减" + FormatUtils.formatDecimal(cashBackTotal) + "元");
                id_order_realprice.setText(FormatUtils.formatDecimal(allroomprice - cashBackTotal));
                tour_favorable_money.setVisibility(View.VISIBLE);
            } else {
                id_order_realprice.setText(FormatUtils.formatDecimal(allroomprice));
                tour_favorable_money.setVisibility(View.GONE);
            }

            // 当用户选择房间数之后，添加或移除入住人信息
            // 只关心房间数大小的变化。相同数量不做处理
            if (list.size() > roomnumber) {// 当前页面的入宿人数大
                // Extra entries are removed from the end, so earlier guests' details survive a
                // shrink; added entries are blank, and an equal count leaves the list alone.
                int count = list.size() - roomnumber;// 需要调整掉的数量
                for (int i = 0; i < count; i++) {
                    list.remove(list.size() - 1);
                }
                adapter.notifyDataSetChanged();
            } else if (list.size() < roomnumber) {
                int count = roomnumber - list.size(); // 需要添加的数量
                for (int i = 0; i < count; i++) {
                    list.add(new SingleRoomUserInfo());
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 提交订单生成
     */
    @OnClick(R.id.but_hotelroomsubmit)
    public void SubmitRoomOrder(View view) {
        // A missing or empty user id opens the fast login popup and returns before any validation.
        try {
            String userIID = UIAplication.getInstance().getUserId_2(); // 用户ID
            String userAccount = UIAplication.getInstance().getUserAccount(); // 电话号码
            String userName = UIAplication.getInstance().getUserName();
            if (userIID == null || userIID.equals("")) {
                showFastLoginPopupWindow();
                return;
            }

            // checkUsers both validates the rows and fills orderlist, so it must succeed before
            // the request is built.
            if (checkUsers()) {
                // Payable is the full price minus the cashback; for example 620 times 2 rooms
                // minus 60 gives "1180.0".
                String payPrice = String.valueOf(roomprice * percount - cashBackTotal);
                userPhone = id_book_phone.getText().toString().trim();// 联系人电话
                // An empty contact phone is accepted; a non-empty one must pass
                // RegexUtils.checkMobile or the format-error toast is shown.
                if (userPhone == null || userPhone.equals("")
                        || RegexUtils.checkMobile(userPhone)) {
                    // A zero or negative payable, which is what a rejected price fetch leaves
                    // behind, blocks the order.
                    if (payPrice == null || payPrice.equals("")
                            || Float.parseFloat(payPrice) <= 0) {
                        ToastUtils.ShowText(getActivity(), "当前房间无有效价格");
                    } else {
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            // The payable and the cashback are both run through formateMoney; the
                            // constant strings fill the request's remaining fields.
                            SubmitHotelRoomOrderRequest input = new SubmitHotelRoomOrderRequest(
                                    userIID,
                                    userAccount,
                                    userName,
                                    userPhone,
                                    orderType,
                                    FormatUtils.formateMoney(SystemUtils.parseFloatNoException(payPrice)),
                                    "", "否", "客户端", FormatUtils.formateMoney(cashBackTotal),
                                    orderlist);
                            execAsyncTask(new SubmitHotelOrder(), input);
                        }
                    }
                } else {
                    // 电话号码格式不正确
                    ToastUtils.show(getActivity(),
                            R.string.registration_phone_format_erroe);
                }
            }
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    @OnClick(R.id.hotel_book_preorder_back)
    @Override
    public void onActionBack(View v) {
        try {
            // Any exception from the base back handling is turned into a toast instead of crashing
            // the screen.
            super.onActionBack(v);
        } catch (Exception e) {
            ToastUtils.show(getActivity(), R.string.view_error);
        }
    }

    /**
     * 显示快速登录框
     */
    public void showFastLoginPopupWindow() {
        // The popup is anchored on the submit button found through the activity and centered
        // horizontally; update then refreshes it, and any failure is only logged.
        try {
            // 显示窗口
            fastLoginWindow.showAtLocation((View) getActivity().findViewById(
                    R.id.but_hotelroomsubmit), Gravity.CENTER_HORIZONTAL, 0, 0);
            // 刷新状态
            fastLoginWindow.update();
        } catch (Exception e) {
            Log.i("快速登录popupwindow异常", e.getMessage());
        }
    }
}
