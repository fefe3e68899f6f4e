/*
 * Offers four emergency actions: complaint, consult and police calls, and a rescue request. Each
 * call sits behind a confirmation dialog that reads a number from UIAplication, falls back to a
 * string resource when it is empty, and starts an ACTION_CALL intent. The rescue path starts a
 * location lookup. The shared LocationListener then builds a location request from the stored user
 * details, sends it on a background task, and offers to dial the rescue number.
 */
package com.iflytek.tour.client.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.map.utils.ILocationCallback;
import com.iflytek.tour.map.utils.MyLocation;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.request.SendLocationInfoRequest;
import com.iflytek.tourapi.domain.result.SimpleResult;

/**
 * 功能:求援、投诉、咨询、报警 </br>
 */
public class IndexHomeRightFragment extends BaseFragment {

  private static final String TAG = IndexHomeRightFragment.class.getSimpleName();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    // Inflated against the container for layout params only; the fragment manager attaches the
    // returned view.
    View view = inflater.inflate(R.layout.frag_index_home_right, container, false);
    // Binds only the four click handlers; the fragment has no view fields.
    ButterKnife.inject(this, view);
    return view;
  }

  @OnClick(R.id.index_home_layout_complaint)
  public void onComplainClick(View view) {
    // Dialing happens only on the positive button; the negative button just lets the dialog close.
    new AlertDialog.Builder(getActivity())
        .setTitle("您确认要拨打投诉电话吗？")
        .setIcon(android.R.drawable.ic_dialog_info)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            // A null or empty stored number is replaced by the complaint_phone_number resource
            // before the tel: URI is built. ACTION_CALL places the call directly, which on Android
            // needs the CALL_PHONE permission.
            String number = UIAplication.getInstance().getComplaintsTelNum();
            if (TextUtils.isEmpty(number)) {
              number = getActivity().getResources().getString(R.string.complaint_phone_number);

            }
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
          }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    }).show();
  }

  @OnClick(R.id.index_home_layout_consult)
  public void onConsultClick(View view) {
    new AlertDialog.Builder(getActivity())
        .setTitle("您确认要拨打咨询电话吗？")
        .setIcon(android.R.drawable.ic_dialog_info)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Uses the same fallback as the complaint dialog, but with consult_phone_number.
            String number = UIAplication.getInstance().getConsultingTelNum();
            if (TextUtils.isEmpty(number)) {
              number = getActivity().getResources().getString(R.string.consult_phone_number);

            }
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
          }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    }).show();

  }

  @OnClick(R.id.index_home_layout_callpolice)
  public void onCallPoliceClick(View view) {
    new AlertDialog.Builder(getActivity())
        .setTitle("您确认要拨打报警电话吗？")
        .setIcon(android.R.drawable.ic_dialog_info)
        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

          @Override
          public void onClick(DialogInterface dialog, int which) {
            // Uses the same fallback, with police_phone_number.
            String number = UIAplication.getInstance().getCallThePoliceTelNum();
            if (TextUtils.isEmpty(number)) {
              number = getActivity().getResources().getString(R.string.police_phone_number);

            }
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
            startActivity(intent);
          }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {

      }
    }).show();
  }

  /**
   * 定位后返回的位置信息
   */
  ILocationCallback LocationListener = new ILocationCallback() {

    @Override
    public void isLocationFailed(int LocationError) {
      // A failed location only shows a toast; no request is sent and no dialog opens.
      ToastUtils.ShowText(getActivity(), "定位失败");
    }

    @Override
    public void isLocationComplete(AMapLocation aMapLocation) {

      // Reads the stored user id, account, phone and name. When the phone is empty, the device's
      // own number from SystemUtils is used instead.
      String userid = UIAplication.getInstance().getUserId_2();
      String userAccount = UIAplication.getInstance().getUserAccount();
      String userPhone = UIAplication.getInstance().getUserPhone();
      String userName = UIAplication.getInstance().getUserName();
      // Coordinates are sent as decimal strings, so a longitude of 117.27 becomes "117.27".
      String lon = String.valueOf(aMapLocation.getLongitude());
      String lat = String.valueOf(aMapLocation.getLatitude());
      if (TextUtils.isEmpty(userPhone)){
        userPhone = SystemUtils.getLocalPhoneNumber(getActivity());
      }
      // If building or starting the request throws, the message is logged, a view_error toast is
      // shown, and the method returns before the dialog. With no network it also returns early,
      // with no dialog.
      try {
        SendLocationInfoRequest mSendLocationInfoRequest = new SendLocationInfoRequest(userid, userAccount, userPhone, userName, lon, lat, aMapLocation.getAddress());

        if (!ToastUtils.getIsNetwork(IndexHomeRightFragment.this.getActivity())) {
          return;
        }
        execAsyncTask(new mySendLocationInfo(), mSendLocationInfoRequest);
      } catch (Exception e) {
        Log.i("求救信息数据异常", e.getMessage());
        ToastUtils.show(IndexHomeRightFragment.this.getActivity(), R.string.view_error);
        return;
      }
      // This dialog opens as soon as the task is started, before onPostExecute reports the server
      // result. Confirming dials the rescue number, falling back to help_phone_number. Cancelling
      // shows rescue_fail when no user id is stored and rescue_success otherwise.
      new AlertDialog.Builder(IndexHomeRightFragment.this.getActivity())
          .setTitle("求救信息发送成功！")
          .setIcon(android.R.drawable.ic_dialog_info)
          .setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
              String number = UIAplication.getInstance().getRescueTelNum();
              if (TextUtils.isEmpty(number)) {
                number = getActivity().getResources().getString(R.string.help_phone_number);
              }
              Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
              startActivity(intent);
            }
          }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          String userIID = UIAplication.getInstance().getUserId_2();
          if (userIID.equals("")) {
            ToastUtils.show(IndexHomeRightFragment.this.getActivity(),
                R.string.rescue_fail);
          } else {
            ToastUtils.show(IndexHomeRightFragment.this.getActivity(),
                R.string.rescue_success);
          }

        }
      }).show();
    }
  };

  @OnClick(R.id.index_home_layout_help)
  public void onRescueClick(View v) {
    //开始定位，结果由 LocationListener 处理
    ToastUtils.show(IndexHomeRightFragment.this.getActivity(), R.string.locationing);
    // Registers LocationListener on a new MyLocation; the outcome reaches either isLocationFailed
    // or isLocationComplete.
    MyLocation myLocation = new MyLocation(IndexHomeRightFragment.this.getActivity());
    myLocation.setLocationCallBack(LocationListener);
  }

  /**
   * 发送位置信息的异步任务
   */
  class mySendLocationInfo extends
      AsyncTask<SendLocationInfoRequest, Void, SimpleResult> {
    /**
     * Runs the API call off the main thread. Only params[0] is used, which is the single request
     * passed to execAsyncTask.
     */
    @Override
    protected SimpleResult doInBackground(SendLocationInfoRequest... params) {
      return getApi().sendLoncation(params[0]);
    }

    @Override
    protected void onPostExecute(SimpleResult result) {
      // handleResult decides the outcome. On success the task shows a toast and calls the
      // fragment's onStop; otherwise it shows the failure toast.
      if (handleResult(result) == true) {
        ToastUtils.ShowText(IndexHomeRightFragment.this.getActivity(), "求救信息发送成功");
        onStop();
      } else {
        ToastUtils.ShowText(IndexHomeRightFragment.this.getActivity(), "求救信息发送不成功");
      }
    }
  }

  @Override
  protected String getLogTag() {
    return TAG;
  }
}
