/*
 * Shows the logistics tracking for one order. The order id and order number come from the fragment
 * arguments and are joined with the current user account into a single request, which an AsyncTask
 * sends through the API off the UI thread. When handleResult accepts the reply, the four lists are
 * replaced with its contents and the header texts are filled from the first waybill, company and
 * delivery entries. The list adapter, which shares Trackinglist, is then refreshed, and pulling
 * the list down sends the same request again.
 */
package com.iflytek.tour.client.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.adapter.OderTrackingAdapter;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.QryOrderLogisticsTrackRequest;
import com.iflytek.tourapi.domain.result.QryOrderLogisticsTrackResult;
import com.iflytek.tourapi.domain.result.SingleLogisticsCompanyInfo;
import com.iflytek.tourapi.domain.result.SingleLogisticsDeliveryInfo;
import com.iflytek.tourapi.domain.result.SingleLogisticsTrackingInfo;
import com.iflytek.tourapi.domain.result.SingleLogisticsWaybillInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class OrderTrackingFragment extends BaseFragment {
    @InjectView(R.id.special_logistic_pull_refresh_list)
    PullToRefreshListView refresh_list;
    @Override
    protected String getLogTag() {
        return null;
    }

    @InjectView(R.id.logistics_num)
    TextView logistics_num;
    @InjectView(R.id.logistics_time)
    TextView logistics_time;
    @InjectView(R.id.logistics_tel)
    TextView logistics_tel;

    /**
     * Wraps Trackinglist itself, so clearing and refilling that list in onPostExecute changes what
     * the adapter shows once notifyDataSetChanged runs.
     */
    OderTrackingAdapter adapter;
    /**
     * Argument keys under which the caller must place the order id and the order number; onCreate
     * reads both.
     */
    public static final String KEY_ODER_ID = "KEY_ODER_ID";
    public static final String KEY_ODER_NUM = "KEY_ODER_NUM";
    private String oder_id;
    private String oder_num;

    TourProgressDialog mProgressDialog = null;
    /**
     * Each list is filled only in onPostExecute and is cleared first, so a refresh replaces the
     * entries rather than appending to them.
     */
    private List<SingleLogisticsCompanyInfo> companylist = new ArrayList<SingleLogisticsCompanyInfo>();
    private List<SingleLogisticsDeliveryInfo> deliverylist = new ArrayList<SingleLogisticsDeliveryInfo>();
    private List<SingleLogisticsTrackingInfo> Trackinglist = new ArrayList<SingleLogisticsTrackingInfo>();
    private List<SingleLogisticsWaybillInfo> Waybilllist = new ArrayList<SingleLogisticsWaybillInfo>();

    @Override
    @OnClick(R.id.logistics_back)
    public void onActionBack(View view) {
        super.onActionBack(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // The fragment must be created with arguments; if getArguments returns null, the next line
       // throws.
       Bundle bundle = getArguments();
        oder_id=bundle.getString(KEY_ODER_ID);
        oder_num=bundle.getString(KEY_ODER_NUM);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.frag_special_logistics,
                container, false);
        ButterKnife.inject(this, view);

        mProgressDialog = new TourProgressDialog(getActivity(), false);

        String accout=UIAplication.getInstance().getUserAccount();
        // Built once and captured by the refresh listener, so every refresh queries again with the
        // same order id, account and order number read when the view was created.
        final QryOrderLogisticsTrackRequest request = new QryOrderLogisticsTrackRequest(oder_id,accout,oder_num);

        // Without a network, no request is sent and neither the adapter nor the refresh listener
        // is installed, so the list stays empty.
        if (ToastUtils.getIsNetwork(getActivity())) {
            mProgressDialog.show();
            execAsyncTask(new OrderLogistics(), new QryOrderLogisticsTrackRequest[]{request});

           adapter = new OderTrackingAdapter(getActivity(), Trackinglist);
            refresh_list.setAdapter(adapter);
            refresh_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                @Override
                public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                    try {
                        // The time of this pull, as an abbreviated date and time, becomes the
                        // last-updated label shown in the pull header.
                        String label = DateUtils.formatDateTime(
                                getActivity(),
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
                                label);
                        if (ToastUtils.getIsNetwork(getActivity())) {
                            mProgressDialog.show();
                            execAsyncTask(new OrderLogistics(), new QryOrderLogisticsTrackRequest[]{request});
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        return view;
    }

    /**
     * Reads only index 0 of each list; if the reply has an empty list, get(0) throws and the catch
     * block in onPostExecute handles it.
     */
    public void initView(){
        logistics_num.setText("快递单号："+Waybilllist.get(0).getLogisticNum());
        logistics_tel.setText("客服电话："+companylist.get(0).getLcTel());
        logistics_time.setText("发货时间："+deliverylist.get(0).getLsShipmentTime());
    }

    class OrderLogistics extends AsyncTask<QryOrderLogisticsTrackRequest, Void, QryOrderLogisticsTrackResult> {
        @Override
        protected void onPreExecute() {
            mProgressDialog.show();
        }

        @Override
        protected QryOrderLogisticsTrackResult doInBackground(QryOrderLogisticsTrackRequest... params) {
            QryOrderLogisticsTrackResult result = getApi()
                    .OrderLogisticsTrack(params[0]);
            return result;
        }

        @Override
        protected void onPostExecute(QryOrderLogisticsTrackResult result) {
            try {
                // The dialog is hidden before the result is checked, so it also goes away when the
                // request fails.
                mProgressDialog.hide();

                // The lists are cleared and refilled only when handleResult accepts the result;
                // otherwise the previous data stays on screen.
                if (handleResult(result)) {
                    companylist.clear();
                    deliverylist.clear();
                    Trackinglist.clear();
                    Waybilllist.clear();

                    companylist.addAll(result.getCompanylist());
                    deliverylist.addAll(result.getDeliverylist());
                    Trackinglist.addAll(result.getTrackinglist());
                    Waybilllist.addAll(result.getWaybilllist());
                    initView();
                }
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.ShowText(getActivity(), "");
            } finally {
                // Runs after both success and failure, so the adapter picks up any list change and
                // the pull-to-refresh indicator is ended whether or not the request succeeded.
                adapter.notifyDataSetChanged();
                refresh_list.onRefreshComplete();
            }
        }
    }
  }
