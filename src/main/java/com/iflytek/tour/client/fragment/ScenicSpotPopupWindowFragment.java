/*
 * Shows a popup for ordering scenic-spot tickets: the user picks a product in a grid, a travel
 * date, a ticket count and buyer details, and the order is handed to the owning
 * ScenicSpotDetailFragment through getOderNum. The constructor inflates the layout, injects the
 * views, prefills buyer data from UIAplication, sets the date to tomorrow and prices the first
 * product. Product, date and count changes all go through setCurrentPrice or the count handlers,
 * which keep currentPriceInfo, price and count in step and redraw the total and discount through
 * setCashBack. Date picking is delegated: SelectTourDate asks the fragment to open a picker, and
 * the fragment must then call setDate to hand the result back.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.adapter.ScenicSpotPopWindowGroupviewAdapter;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.client.utils.RegexUtils;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.MyGridView;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.result.SinglePriceInfo;
import com.iflytek.tourapi.domain.result.SingleScenicSpotOrderDetail;
import com.iflytek.tourapi.domain.result.SingleScenicSpotsProductInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class ScenicSpotPopupWindowFragment extends PopupWindow {
    @InjectView(R.id.pop_father)
    LinearLayout pop_father;
    @InjectView(R.id.scenicspot_popwindow_fork)
    ImageButton scenicspot_popwindow_fork;
    @InjectView(R.id.scenicspot_popwindow_phone)
    EditText scenicspot_popwindow_phone;
    @InjectView(R.id.scenicspot_gridview)
    MyGridView scenicspot_gridview;
    @InjectView(R.id.scenicspot_number_plus)
    ImageButton scenicspot_number_plus;
    @InjectView(R.id.reduce)
    LinearLayout reduce;
    @InjectView(R.id.order_realprice)
    TextView id_order_realprice;
    @InjectView(R.id.plus)
    LinearLayout plus;
    @InjectView(R.id.scenic_popwindow_oderprice)
    TextView scenic_popwindow_oderprice;
    @InjectView(R.id.scenicspot_popwindow_ticket_num)
    TextView scenicspot_popwindow_ticket_num;
    //立减分元
    @InjectView(R.id.tour_favorable_money)
    TextView tour_favorable_money;
    @InjectView(R.id.scenicspot_popwindow_data)
    TextView scenicspot_popwindow_data;
    @InjectView(R.id.scenic_submit_order)
    Button scenic_submit_order;
    @InjectView(R.id.scenicspot_popwindow_idcard)
    EditText scenicspot_popwindow_idcard;
    @InjectView(R.id.scenicspot_popwindow_name)
    EditText scenicspot_popwindow_name;

    /**
     * Root of the inflated layout; it becomes the popup's content view and receives the root key
     * and touch listeners.
     */
    private View mMenuView;
    /**
     * The constructor replaces this empty list with the caller's list, which must hold at least
     * one product, since item 0 is priced at once.
     */
    private List<SingleScenicSpotsProductInfo> productlist = new ArrayList<SingleScenicSpotsProductInfo>();//票价信息
    /**
     * Product picked in the grid; setCurrentPrice and getStartPrice both read its price list, so
     * it must be set before either runs.
     */
    private SingleScenicSpotsProductInfo currentProductInfo;
    /**
     * Price entry whose date range covers selectDate, or the fallback from getStartPrice; Plus,
     * setCashBack and the submit handler all read it.
     */
    private SinglePriceInfo currentPriceInfo;
    ScenicSpotPopWindowGroupviewAdapter adapter;
    SingleScenicSpotOrderDetail oderdetail = new SingleScenicSpotOrderDetail();
    /**
     * Used only in SelectTourDate to parse selectDate, so selectDate is expected in yyyy-MM-dd
     * form there; a value that fails to parse falls back to tomorrow.
     */
    private SimpleDateFormat dateFormate = new SimpleDateFormat("yyyy-MM-dd");
    Context mContext;
    ScenicSpotDetailFragment fragment;
    /**
     * Grid position of the chosen product; it stays 0 until a priced grid item is picked, and it
     * goes to getOderNum and getIndex.
     */
    private int Index;
    /**
     * Set once in the constructor; it is the default date and also the fallback that
     * setCurrentPrice uses when no price range covers the chosen date.
     */
    private String torrom;//明天
    private String selectDate;//选择的旅游日期
    private int count;//旅游者数量
    /**
     * Unit price from currentPriceInfo; a total is count times price, e.g. 3 tickets at 45.5 give
     * 136.5.
     */
    private float price;

    /**
     * Each of the two setup phases sits in a try block that only prints the stack trace, so an
     * exception part way through skips the rest of that phase and leaves the popup partly set up.
     */
    @SuppressLint("InflateParams")
    @SuppressWarnings("deprecation")
    public ScenicSpotPopupWindowFragment(Context context, List<SingleScenicSpotsProductInfo> productlist, ScenicSpotDetailFragment fragment) {
        super(context);
        try {
            this.mContext = context;
            this.fragment = fragment;
            this.productlist = productlist;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mMenuView = inflater.inflate(R.layout.item_scenicspotticket_powindow, null);
            // Must follow the inflation and precede any field use, because the view fields stay
            // null until the injector fills them from mMenuView.
            ButterKnife.inject(this, mMenuView);
            this.scenicspot_popwindow_name.setText(UIAplication.getInstance().getUserName());
            String phone = UIAplication.getInstance().getUserPhone();
            String idcard = UIAplication.getInstance().getUserIDCard();
            this.scenicspot_popwindow_phone.setText(phone);
            this.scenicspot_popwindow_idcard.setText(idcard);
            Calendar ca = Calendar.getInstance();
            // Calendar carries across month and year ends, so the last day of a month plus one
            // gives the first of the next.
            ca.add(Calendar.DAY_OF_MONTH, 1);
            torrom = FormatUtils.dateSimpleFormat(ca.getTime());
            selectDate = torrom;
            adapter = new ScenicSpotPopWindowGroupviewAdapter(productlist, this, mContext);
            scenicspot_gridview.setAdapter(adapter);
            // An empty product list throws here, and the catch then skips the rest of this block,
            // including the initial price display.
            currentProductInfo = this.productlist.get(0);
            // Runs while count is still its default 0, so it first shows a total of 0; the lines
            // below set count to 1 and redraw the prices.
            setCurrentPrice();
            count = 1;
            scenicspot_popwindow_ticket_num.setText("1");
            price = Float.parseFloat(currentPriceInfo.getPrice());
            float money = count * price;
            scenic_popwindow_oderprice.setText(FormatUtils.formatDecimal(money) + "");
            setCashBack(currentPriceInfo, money);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This second try block runs even if the pricing above failed, so the listeners and window
        // settings are still attached.
        try {
            // In each input field, a Back key press closes the popup, and returning false still
            // lets the field handle the key itself.
            scenicspot_popwindow_name.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        String value = scenicspot_popwindow_idcard.getText().toString();
                        int length = value.length();
                        if (length > 0) {
                            value = value.substring(0, length - 1);
                        }
                    }
                    return false;
                }
            });

            scenicspot_popwindow_phone.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        String value = scenicspot_popwindow_phone.getText().toString();
                        int length = value.length();
                        if (length > 0) {
                            value = value.substring(0, length - 1);
                        }
                    }
                    return false;
                }
            });

            scenicspot_popwindow_idcard.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                        dismiss();
                    }
                    if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                        String value = scenicspot_popwindow_idcard.getText().toString();
                        int length = value.length();
                        if (length > 0) {
                            value = value.substring(0, length - 1);
                        }
                    }
                    return false;
                }
            });

            // Handles Back when the root view itself has the key focus; any exception from dismiss
            // is swallowed.
            mMenuView.setOnKeyListener(new View.OnKeyListener() {

                @Override
                public boolean onKey(View arg0, int keyCode, KeyEvent event) {
                    try {
                        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                            dismiss();
                        }
                    } catch (Exception e) {

                    }
                    return false;
                }

            });
            scenicspot_popwindow_fork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // Picking a product re-prices it for the current selectDate and lowers the count to
            // the new entry's remaining stock, e.g. 5 tickets against a surplus of 3 become 3.
            scenicspot_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int index, long arg3) {
                    // A product without prices shows no price and can't be picked.
                    if (productlist.get(index).getPricelist() == null || productlist.get(index).getPricelist().isEmpty())
                        return;
                    currentProductInfo = ScenicSpotPopupWindowFragment.this.productlist.get(index);
                    // Index changes only after the price check above passes, so it stays on the
                    // last product that could be priced.
                    Index = index;
                    setCurrentPrice();
                    // Reads the count back from the label, which Plus, Reduce and this handler
                    // keep in step with the field.
                    count = Integer.parseInt(scenicspot_popwindow_ticket_num.getText().toString());
                    if (count > currentPriceInfo.getSurplusNumber()) {
                        count = currentPriceInfo.getSurplusNumber();
                        scenicspot_popwindow_ticket_num.setText(count + "");
                    }
                    price = Float.parseFloat(currentPriceInfo.getPrice());
                    float money = count * price;
                    scenic_popwindow_oderprice.setText(FormatUtils.formatDecimal(money) + "");
                    setCashBack(currentPriceInfo, money);
                    adapter.notifyDataSetChanged();
                }
            });


            // Checks in a fixed order and shows a toast only for the first check that fails: date
            // chosen, count at least 1, name, ID card present and valid, phone present and valid.
            // Only when all checks pass is the order passed to the fragment and the popup closed.
            scenic_submit_order.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("SimpleDateFormat")
                @Override
                public void onClick(View v) {
                    String idcard;
                    String date = scenicspot_popwindow_data.getText().toString().trim();
                    String name = scenicspot_popwindow_name.getText().toString().trim();
                    idcard = scenicspot_popwindow_idcard.getText().toString().trim();
                    String phone = scenicspot_popwindow_phone.getText().toString().trim();
                    // If the date label still shows the placeholder string, no date has been set.
                    if (date.equals(mContext.getResources().getString(R.string.Select_travelDate))) {
                        ToastUtils.show(mContext, R.string.Please_Select_travelDate);
                    } else {
                        String iNumber = scenicspot_popwindow_ticket_num.getText().toString().trim();
                        // The label text is parsed as an int; the code in this class only ever
                        // writes digits into it.
                        int num = Integer.parseInt(iNumber);
                        if (num < 1) {
                            ToastUtils.show(mContext, R.string.Num_zero_not);
                        } else if (name.equals("")) {
                            ToastUtils.show(mContext, R.string.registration_need_account);
                        } else if (idcard.equals("")) {
                            ToastUtils.show(mContext, R.string.msg_order_please_input_card_no);
                        } else if (!RegexUtils.checkIDCard(idcard)) {
                            ToastUtils.show(mContext, R.string.msg_order_please_input_card_no_valid);
                        } else if (phone.equals("")) {
                            ToastUtils.show(mContext, R.string.msg_order_please_input_phone);
                        } else if (!RegexUtils.checkMobile(phone)) {
                            ToastUtils.show(mContext, R.string.msg_order_please_input_phone_valid);
                        } else {
                            // The gross total comes from the count and price fields, and the
                            // cashback is passed per ticket rather than multiplied as in
                            // setCashBack, e.g. 2 tickets at 50 with cashback 5 pass 100 and 5.
                            float totalMoney =  count * price;
                            float favorableMoney = SystemUtils.parseFloatNoException(currentPriceInfo.getCashBack());
                            fragment.getOderNum(date, idcard, iNumber, totalMoney, name, phone, currentPriceInfo, favorableMoney,Index);
                            dismiss();
                        }
                    }
                }
            });
            this.setContentView(mMenuView);

            // Full width with height fitted to the content.
            this.setWidth(LinearLayout.LayoutParams.FILL_PARENT);

            this.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

            // Focusable, so the inputs can take typed text and the key listeners above receive
            // Back.
            this.setFocusable(true);

            this.setAnimationStyle(R.style.AnimBottom);

            this.setBackgroundDrawable(null);

            // Consumes every touch on the root view. Only ACTION_UP is acted on, and the limit is
            // the pop_layout view's top plus 300 pixels, e.g. a top of 100 closes the popup on a
            // release with y below 400.
            mMenuView.setOnTouchListener(new View.OnTouchListener() {

                public boolean onTouch(View v, MotionEvent event) {
                    // a release above the popup layout closes the window
                    int height = mMenuView.findViewById(R.id.pop_layout).getTop() + 300;
                    int y = (int) event.getY();
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        if (y < height) {
                            dismiss();
                        }
                    }
                    return true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Refuses with a toast once the count reaches the remaining stock of the current price entry;
     * otherwise it adds one ticket and redraws the total and discount with the unit price held in
     * price.
     */
    @OnClick(R.id.scenicspot_number_plus)
    public void Plus(View view) {
        count = Integer.parseInt(scenicspot_popwindow_ticket_num.getText().toString());
        if (count >= currentPriceInfo.getSurplusNumber()) {
            ToastUtils.show(mContext, R.string.singleViewPoint_ProOrderTicket_Number_error);
        } else {
            count++;
            scenicspot_popwindow_ticket_num.setText(count + "");
            float money = count * price;
            scenic_popwindow_oderprice.setText(FormatUtils.formatDecimal(money) + "");
            setCashBack(currentPriceInfo, money);
        }
    }

    /**
     * Keeps the count at least 1: when it reads 1 or less it only rewrites the label as 1 and
     * leaves the totals alone; above 1 it subtracts one and redraws as Plus does.
     */
    @OnClick(R.id.scenicspot_number_reduce)
    public void Reduce(View view) {
        count = Integer.parseInt(scenicspot_popwindow_ticket_num.getText().toString());
        if (count - 1 < 1) {
            scenicspot_popwindow_ticket_num.setText(1 + "");
        } else {
            count--;
            scenicspot_popwindow_ticket_num.setText(count + "");
            float money = count * price;
            scenic_popwindow_oderprice.setText(FormatUtils.formatDecimal(money) + "");
            setCashBack(currentPriceInfo, money);
        }
    }

    /**
     * 设置返现
     */
    private void setCashBack(SinglePriceInfo info, float money) {
        // Cashback is per ticket: the discount is count times cashback and the real price is money
        // minus that, e.g. 3 tickets for 60 with cashback 2 show 6 off and 54. Zero or negative
        // cashback hides the discount line and shows money unchanged.
        float cashBack = SystemUtils.parseFloatNoException(info.getCashBack());
        if (cashBack > 0) {
            float totalCashBack = count * cashBack;
            tour_favorable_money.setText("立减" + FormatUtils.formatDecimal(totalCashBack) + "元");
            this.id_order_realprice.setText(FormatUtils.formatDecimal(money - totalCashBack));
            tour_favorable_money.setVisibility(View.VISIBLE);
        } else {
            tour_favorable_money.setVisibility(View.GONE);
            this.id_order_realprice.setText(FormatUtils.formatDecimal(money));
        }
    }

    /**
     * Replaces only the unit price; the totals are not redrawn until the next count, product or
     * date change.
     */
    public void GetTickets(String price) {
        this.price = Float.parseFloat(price);
    }

    public int getIndex() {
        return Index;
    }

    private void hideInput(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Switches the grid to one column and redraws it.
     */
    public void SetNumColumns() {
        this.scenicspot_gridview.setNumColumns(1);
        adapter.notifyDataSetChanged();
    }


    /**
     * Opens the picker on selectDate when it parses, otherwise on tomorrow; the picked date comes
     * back only when the fragment later calls setDate.
     */
    @OnClick(R.id.scenicspot_popwindow_data)
    public void SelectTourDate(View view) {
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DAY_OF_MONTH, 1);
        Date currentDate = ca.getTime();
        try {
            if(TextUtils.isEmpty(selectDate) == false){
                currentDate = dateFormate.parse(selectDate);
            }
        } catch (Exception e) {
            currentDate = ca.getTime();
        }
        fragment.selectDate(currentDate, currentDate, true, 2);//旅游日期
    }

    /**
     * Takes the picked date from the fragment and re-prices it; if no price range covers that
     * date, setCurrentPrice replaces it with a fallback date.
     */
    public void setDate() {
        selectDate = fragment.GetDate();
        setCurrentPrice();
    }

    /**
     * Picks the first price entry whose start and end dates enclose selectDate, both ends
     * inclusive, and shows that date; entries whose dates fail to compare are skipped. With no
     * match it shows a toast, resets the date to tomorrow and takes the earliest-starting entry
     * from getStartPrice. It then redraws the total for the current count.
     */
    private void setCurrentPrice() {
        int index = -1;
        for (int i = 0; i < currentProductInfo.getPricelist().size(); i++) {
            SinglePriceInfo priceInfo = currentProductInfo.getPricelist().get(i);
            try {
                if (SystemUtils.compareTwoDate(selectDate, priceInfo.getStartTime()) >= 0 && SystemUtils.compareTwoDate(selectDate, priceInfo.getEndTime()) <= 0) {
                    currentPriceInfo = priceInfo;
                    this.scenicspot_popwindow_data.setText(selectDate);
                    index = i;
                    break;
                }
            } catch (Exception e) {

            }
        }
        if (index == -1) {
            ToastUtils.ShowText(mContext, currentProductInfo.getName() + selectDate + "无有效价格");
            selectDate = torrom;
            currentPriceInfo = getStartPrice();
            try {
                // If the fallback entry starts after tomorrow, the date moves to its start, so the
                // shown date lies inside a priced range.
                if (SystemUtils.compareTwoDate(selectDate, currentPriceInfo.getStartTime()) < 0) {
                    selectDate = FormatUtils.formatSimpleDate(currentPriceInfo.getStartTime());
                }
            } catch (Exception e) {

            }
            this.scenicspot_popwindow_data.setText(selectDate);
        }
        price = Float.parseFloat(currentPriceInfo.getPrice());
        float money = count * price;
        scenic_popwindow_oderprice.setText(FormatUtils.formatDecimal(money) + "");
        setCashBack(currentPriceInfo, money);
    }

    /**
     * Returns the entry with the earliest start time. The first entry is taken without any
     * comparison, and a later one replaces it only when its start is strictly earlier, so ties
     * keep the earlier entry. An entry whose comparison throws is skipped, and an empty list
     * leaves index at -1, so get throws.
     */
    private SinglePriceInfo getStartPrice() {
        String startDate = torrom;
        int index = -1;
        for (int i = 0; i < currentProductInfo.getPricelist().size(); i++) {
            SinglePriceInfo priceInfo = currentProductInfo.getPricelist().get(i);
            try {
                if (index == -1 || SystemUtils.compareTwoDate(startDate, priceInfo.getStartTime()) > 0) {
                    startDate = priceInfo.getStartTime();
                    index = i;
                }
                if (index == -1 && SystemUtils.compareTwoDate(startDate, priceInfo.getStartTime()) == 0) {
                    startDate = priceInfo.getStartTime();
                    index = i;
                }
            } catch (Exception e) {

            }
        }
        return currentProductInfo.getPricelist().get(index);
    }
}
