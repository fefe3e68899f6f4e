/*
 * Shows the personal-center tab. When a user id is stored in the app singleton, it shows the
 * nickname, the avatar, the points and today's sign-in state; otherwise it shows a login prompt
 * and hides points and sign-in. initUserView redraws all of this from stored values. It runs on
 * view creation, on resume, on tab review, after a "login" broadcast and after a sign-in query.
 * When a logged-in user has not signed today, getUserSign starts GetUserSignIntegral, which
 * fetches the sign info, saves it to the app singleton and redraws. Click handlers open the other
 * screens; orders, cart, collection and profile open only for a logged-in user.
 */
package com.iflytek.tour.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.activity.AboutIflyotaActivity;
import com.iflytek.tour.client.ITabContent;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.LoginActivity;
import com.iflytek.tour.client.activity.MyCollectionActivity;
import com.iflytek.tour.client.activity.MyOrderListActivity;
import com.iflytek.tour.client.activity.PersonInfoActivity;
import com.iflytek.tour.client.activity.SettingActivity;
import com.iflytek.tour.client.activity.ShoppingCartActivity;
import com.iflytek.tour.client.activity.SignCenterActivity;
import com.iflytek.tour.client.utils.SystemUtils;
import com.iflytek.tour.client.widget.TourProgressDialog;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.domain.UserSignInfo;
import com.iflytek.tourapi.domain.request.QryUserSignIntegralRequest;
import com.iflytek.tourapi.domain.result.QryUserSignIntegralResult;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class IndexPersonCenterFragment extends BaseFragment implements ITabContent {

    private static final String TAG = IndexPersonCenterFragment.class.getSimpleName();
    /**
     * Button text shown when no user id is stored.
     */
    private static final String Click_Login = "点此登录";
    @InjectView(R.id.personcenter_layout_sign)
    LinearLayout personcenter_layout_sign;
    @InjectView(R.id.personcenter_layout_integral)
    LinearLayout personcenter_layout_integral;
    @InjectView(R.id.personcenter_layout_myorder)
    LinearLayout personcenter_layout_myorder;
    @InjectView(R.id.personcenter_layout_myshoppingcart)
    LinearLayout personcenter_layout_myshoppingcart;
    @InjectView(R.id.personcenter_txt_integral)
    TextView personcenter_txt_integral;
    @InjectView(R.id.personcenter_txt_sign)
    TextView personcenter_txt_sign;
    @InjectView(R.id.personcenter_btn_login)
    Button personcenter_btn_login;
    @InjectView(R.id.personcenter_layout_setting)
    LinearLayout personcenter_layout_setting;
    @InjectView(R.id.personcenter_layout_personinfo)
    LinearLayout personcenter_layout_personinfo;
    @InjectView(R.id.personcenter_img_user_head)
    ImageView personcenter_img_user_head;
    /**
     * Registered on the hosting activity in onCreateView and unregistered in onDestroy; both calls
     * must use this same instance.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Built in onCreate, which runs before onCreateView, so it is already set when the first
     * initUserView loads an avatar.
     */
    DisplayImageOptions options;
    /**
     * Created in onCreateView before any sign query can start. GetUserSignIntegral shows it before
     * the request and dismisses it when the result arrives.
     */
    private TourProgressDialog mProgressDialog;


    /**
     * Receives the "com.iflytek.action.broadcast" action. Only intents whose "type" extra is
     * "login" redraw the user views; if a user id is now stored and today is not yet signed, they
     * also request sign info.
     */
    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getStringExtra("type").equals("login")) {// 判断为登录操作
                initUserView();
                String userID = UIAplication.getInstance().getUserId_2();
                if (!SystemUtils.getTodayIsSign() && !TextUtils.isEmpty(userID)) {
                    getUserSign();
                }
            }
        }
    }


    /**
     * 签到获取积分
     */
    private void getUserSign() {
        // With no network the user only sees a toast and no task starts. The stored sign state
        // then stays as it is until a later trigger: view creation, review or a login broadcast
        // (resume does not retry).
        if (!ToastUtils.getIsNetwork(getActivity())) {
            ToastUtils.show(getActivity(), R.string.network_error);
        } else {
            // The request carries the stored user id; every caller checks first that it is
            // non-empty.
            QryUserSignIntegralRequest input = new QryUserSignIntegralRequest(UIAplication.getInstance().getUserId_2());
            execAsyncTask(new GetUserSignIntegral(), input);
        }
    }

    /**
     * Runs the sign-in points query off the main thread. onPreExecute and onPostExecute run on the
     * main thread, which is why the dialog and the views can be touched there.
     */
    class GetUserSignIntegral extends AsyncTask<QryUserSignIntegralRequest, Void, QryUserSignIntegralResult> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mProgressDialog.show();
        }

        @Override
        protected QryUserSignIntegralResult doInBackground(QryUserSignIntegralRequest... params) {
            // Only the first request is read; getUserSign always passes exactly one.
            return getApi().GetUserSignIntegral(params[0]);
        }

        @Override
        protected void onPostExecute(QryUserSignIntegralResult result) {
            // Dismissed before anything else, so the dialog closes whether the result is accepted,
            // rejected or throws.
            mProgressDialog.dismiss();
            try {
                // handleResult decides whether the result is usable. When it returns false nothing
                // is saved and the view is not redrawn.
                if (handleResult(result)) {
                    UserSignInfo signInfo = result.getSignInfo();
                    //保存用户积分信息
                    UIAplication.getInstance().saveUserIntegral(signInfo.getIntegral());
                    //保存上次签到时间
                    UIAplication.getInstance().saveSignTime(signInfo.getSignTime());
                    //保存已签到天数
                    UIAplication.getInstance().saveSignDays(signInfo.getSignDays());
                    // 更新界面
                    initUserView();


                }
            } catch (Exception e) {
                // Any exception while reading the result, such as a null sign info, resets the
                // stored values: points "0", sign time "", sign days "0" and continuous days "0".
                // It then redraws, so a logged-in user sees "积分0".
                e.printStackTrace();
                UIAplication.getInstance().saveUserIntegral("0");
                //保存上次签到时间
                UIAplication.getInstance().saveSignTime("");
                //保存已签到天数
                UIAplication.getInstance().saveSignDays("0");
                //连续签到天数
                UIAplication.getInstance().saveContinuousSignDays("0");
                initUserView();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loading, an empty URI and a load error all show the default head drawable, so the avatar
        // area is not left blank. Images are kept in the memory and disk caches and decoded
        // without scaling as ARGB_8888.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.left_head_img) // 设置图片在下载期间显示的图片
                .showImageForEmptyUri(R.drawable.left_head_img) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnFail(R.drawable.left_head_img) // 设置图片加载/解码过程中错误时候显示的图片
                .imageScaleType(ImageScaleType.NONE)
                .cacheInMemory(true) // 设置下载的图片是否缓存在内存中
                .cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
                .considerExifParams(false) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
                .bitmapConfig(Bitmap.Config.ARGB_8888) // 设置图片的解码类型
                .build(); // 构建完成
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.frag_index_personcenter, container, false);
        // Injection must come before initUserView below, which uses the bound views.
        ButterKnife.inject(IndexPersonCenterFragment.this, view);
        mProgressDialog = new TourProgressDialog(getActivity(), false);
        //初始化广播接收者，注册广播
        receiveBroadCast = new ReceiveBroadCast();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.iflytek.action.broadcast");
        // The receiver is registered on the activity, not the view, so login broadcasts arrive
        // whether or not this tab is showing.
        getActivity().registerReceiver(receiveBroadCast, intentFilter);
        initUserView();
        String userID = UIAplication.getInstance().getUserId_2();
        // A sign query runs on view creation only for a logged-in user who has not signed today. A
        // logged-in user who already signed today only gets the redraw above.
        if (!SystemUtils.getTodayIsSign() && !TextUtils.isEmpty(userID)) {
            getUserSign();
        }
        return view;
    }


    /**
     * Being logged in means the stored user id is non-null and non-empty; the nickname, avatar URL
     * and points are read from the same app singleton.
     */
    private void initUserView() {
        try {
            /*
             * 设置用户信息相关View
			 */
            String userID = UIAplication.getInstance().getUserId_2();
            String userName = UIAplication.getInstance().getUserNickName();
            String userImg = UIAplication.getInstance().getUserImgUrl();
            if (userID != null && !userID.equals("")) {// 已经登录
                personcenter_btn_login.setText(userName);
                if (userImg != null && !userImg.equals("")) {
                    // ImageLoader fills the head image using options, which shows the default head
                    // drawable until loading ends or if it fails.
                    ImageLoader.getInstance().displayImage(userImg, personcenter_img_user_head, options);
                } else {
                    personcenter_img_user_head.setImageResource(R.drawable.left_head_img);
                }
                personcenter_layout_integral.setVisibility(View.VISIBLE);
                personcenter_layout_sign.setVisibility(View.VISIBLE);
                // The stored points are appended to the label; for example, stored "120" gives
                // "积分120".
                personcenter_txt_integral.setText("积分"+UIAplication.getInstance().getUserIntegral());
                //今日签到状态
                if (SystemUtils.getTodayIsSign()) {
                    personcenter_txt_sign.setText("已签到");
                    personcenter_txt_sign.setTextColor(getResources().getColor(R.color.color_green));
                    personcenter_layout_sign.setBackgroundResource(R.drawable.shap_btn_signed);
                } else {
                    personcenter_txt_sign.setText("点我签到");
                    personcenter_txt_sign.setTextColor(getResources().getColor(R.color.color_white));
                    personcenter_layout_sign.setBackgroundResource(R.drawable.shap_btn_sign);
                }
            } else {
                //未登录状态下显示： “点此登录” 隐藏“积分”，隐藏“签到”
                personcenter_btn_login.setText(Click_Login);
                personcenter_img_user_head.setImageResource(R.drawable.left_head_img);
                // Hiding both rows also makes the sign handler unreachable while no user is logged
                // in.
                personcenter_layout_integral.setVisibility(View.GONE);
                personcenter_layout_sign.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any exception here is only printed. Views set before it keep their new values and
            // the rest keep their old ones.
            e.printStackTrace();
        }

    }


    @OnClick(R.id.personcenter_layout_sign)
    public void onSignAction(View view) {
        // Opens the sign center only with a network connection. It does not check login, since
        // initUserView hides this row unless a user id is stored.
        if (!ToastUtils.getIsNetwork(getActivity())) {
            ToastUtils.show(getActivity(), R.string.network_error);
        } else {
            SignCenterActivity.pop(getActivity());
        }
    }

    @OnClick(R.id.personcenter_img_user_head)
    public void updateUserHead(View view) {
    }


    @OnClick(R.id.personcenter_layout_personinfo)
    public void checkPersonInfo(View view) {
        String userID = UIAplication.getInstance().getUserId_2();
        // "".equals(userID) is false for null, so a null id passes the first test and is rejected
        // by the second. Only a non-empty id opens the screen; otherwise the user gets a
        // must-login toast.
        if (!("").equals(userID) && userID != null) {
            PersonInfoActivity.pop(getActivity());
        } else {
            ToastUtils.show(getActivity(), R.string.must_login);
        }
    }

    @OnClick(R.id.personcenter_layout_myorder)
    public void checkMyOrder(View view) {
        String userID = UIAplication.getInstance().getUserId_2();
        if (!("").equals(userID) && userID != null) {
            MyOrderListActivity.pop(getActivity());
        } else {
            ToastUtils.show(getActivity(), R.string.must_login);
        }
    }

    @OnClick(R.id.personcenter_layout_mycollect)
    public void checkMyCollect(View view) {
        String userID = UIAplication.getInstance().getUserId_2();
        if (!("").equals(userID) && userID != null) {
            MyCollectionActivity.pop(getActivity());
        } else {
            ToastUtils.show(getActivity(), R.string.must_login);
        }
    }

    @OnClick(R.id.personcenter_btn_login)
    public void onClickForLogin(View v) {
        String UserIID = UIAplication.getInstance().getUserId_2();
        // The reverse of the other checks: login opens only when no user id is stored, and a
        // logged-in user gets an already-logged-in toast.
        if (UserIID == null || UserIID.equals("")) {
            LoginActivity.pop(getActivity());
        } else {
            ToastUtils.show(getActivity(), R.string.logined);
        }

    }

    @OnClick(R.id.personcenter_layout_myshoppingcart)
    public void onClickForshoppingCar(View v) {
        String userID = UIAplication.getInstance().getUserId_2();
        if (!("").equals(userID) && userID != null) {
            ShoppingCartActivity.pop(getActivity());
        } else {
            ToastUtils.show(getActivity(), R.string.must_login);
        }
    }

    @OnClick(R.id.personcenter_layout_setting)
    public void onClickForSetting(View v) {
        // Settings opens without any login or network check.
        SettingActivity.pop(getActivity());
    }

    @OnClick(R.id.personcenter_layout_about_iflyota)
    public void onClickForAboutUs(View v) {
        startActivity(new Intent(getActivity(), AboutIflyotaActivity.class));
    }


    @Override
    public void onResume() {
        super.onResume();
        // Resume only redraws from stored values and never starts a sign query.
        initUserView();
    }


    /**
     * Called through ITabContent. It redraws and, for a logged-in user not yet signed today,
     * queries sign info, the same rule used in onCreateView.
     */
    @Override
    public void onReview() {
        System.out.println(TAG + "onReview");
        initUserView();
        String userID = UIAplication.getInstance().getUserId_2();
        if (!TextUtils.isEmpty(userID)) {
            if (!SystemUtils.getTodayIsSign()) {
                getUserSign();
            }
        }
    }

    @Override
    public void onHide() {
    }


    @Override
    public void onFirstView() {
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView.
        getActivity().unregisterReceiver(receiveBroadCast);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
