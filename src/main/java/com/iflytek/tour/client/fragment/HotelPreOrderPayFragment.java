/*
 * Shows the screen that follows a hotel pre-order: the order name passed in the fragment arguments
 * is read in onCreate and written into the layout's text view in onCreateView, after ButterKnife
 * has bound the views. Click handlers go back to the previous screen, open the order list, or show
 * a confirm dialog about calling customer service.
 */
package com.iflytek.tour.client.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.activity.MyOrderListActivity;
import com.iflytek.tour.client.widget.TourProgressDialog;

/**
 * 酒店预单支付界面
 */
public class HotelPreOrderPayFragment extends BaseFragment {

    public static final String TAG = HotelPreOrderPayFragment.class
            .getSimpleName();

    /**
     * Argument key under which the caller passes the order name; it is read once in onCreate.
     */
    public static final String KEY_ORDER_NAME = "KEY_ORDER_NAME";

    private String ordername;

    @InjectView(R.id.id_order_name)
    TextView id_order_name;

    // 进度等待框
    TourProgressDialog mProgressDialog = null;

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created, because getArguments() returns
        // null otherwise; a missing key leaves ordername null and the text view empty.
        ordername = getArguments().getString(KEY_ORDER_NAME);

        mProgressDialog = new TourProgressDialog(getActivity(), false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_hotel_prepay, container,
                false);
        // Binding must come before the setText call below, since id_order_name stays null until
        // inject runs.
        ButterKnife.inject(this, view);
        id_order_name.setText(ordername);
        return view;
    }

    @Override
    @OnClick(R.id.btn_hotel_prepay_back)
    public void onActionBack(View view) {
        super.onActionBack(view);
    }

    /**
     * The text back link and the back button both end in the base class's onActionBack, so they
     * behave the same.
     */
    @OnClick(R.id.id_txt_back)
    public void onActionTextBack(View view) {
        super.onActionBack(view);
    }

    @OnClick(R.id.btn_watch_order)
    public void watchOrder(View view) {
        MyOrderListActivity.pop(getActivity());
    }

    @OnClick(R.id.btn_phone_service)
    public void phoneService(View view) {

        new AlertDialog.Builder(getActivity())
                .setTitle("是否确认拨打联系客服电话？")
                .setIcon(android.R.drawable.ic_dialog_info)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        }).show();
    }


}
