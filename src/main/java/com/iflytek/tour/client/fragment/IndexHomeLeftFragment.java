/*
 * Shows the user-centre side panel and keeps it in step with the signed-in state stored in
 * UIAplication. onCreateView inflates and binds the views, builds the avatar image options, and
 * registers a receiver for login broadcasts. It then picks the logged-in or logged-out layout from
 * the stored nickname and avatar URL. LogoutClick wipes the stored profile and switches to the
 * guest layout, while ReceiveBroadCast switches to the logged-in layout when a login message
 * arrives. The six shortcut buttons all route through onClick, which sends orders, cart,
 * favourites and address through a login check and a network check before opening the target
 * screen.
 */
package com.iflytek.tour.client.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.LoginActivity;
import com.iflytek.tour.client.activity.MyCollectionActivity;
import com.iflytek.tour.client.activity.MyOrderListActivity;
import com.iflytek.tour.client.activity.NoticeCenterActivity;
import com.iflytek.tour.client.activity.SettingActivity;
import com.iflytek.tour.client.activity.ShoppingCartActivity;
import com.iflytek.tour.client.activity.WebView_EmptyActivtiy;
import com.iflytek.tour.myview.CircleImageView;
import com.iflytek.tour.utils.ToastUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * 功能:用户中心  </br>
 */
public class IndexHomeLeftFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Returned by getLogTag and used in the logout log call.
     */
    private static final String TAG = IndexHomeLeftFragment.class.getSimpleName();
    private final String ACTION_NAME = "发送广播";

    /**
     * Each field is filled by the view injector from the layout id in its annotation and set back
     * to null by the injector's reset.
     */
    @InjectView(R.id.index_home_btn_setting) ImageButton index_home_btn_setting;
    @InjectView(R.id.index_left_btn_login) Button index_left_btn_login;
    @InjectView(R.id.index_left_tv_useraccount) TextView  index_left_tv_useraccount;
    @InjectView(R.id.index_left_layout_loginout) LinearLayout index_left_layout_loginout;
    @InjectView(R.id.index_home_btn_shoppingcart) ImageButton index_home_btn_shoppingcart;
    @InjectView(R.id.index_left_layout_login) LinearLayout index_left_layout_login;
    @InjectView(R.id.index_home_btn_collect) ImageButton index_home_btn_collect;
    @InjectView(R.id.index_left_btn_loginout) Button index_left_btn_loginout;
    @InjectView(R.id.index_home_btn_myorder) ImageButton index_home_btn_myorder;
    @InjectView(R.id.index_home_btn_address) ImageButton index_home_btn_address;
    @InjectView(R.id.index_left_imgbtn_personimg) CircleImageView index_left_imgbtn_personimg;
    @InjectView(R.id.index_home_btn_service) ImageButton index_home_btn_service;

    /**
     * Kept so onDestroy can unregister the same instance that onCreateView registered.
     */
    private ReceiveBroadCast receiveBroadCast;
    /**
     * Shared by onCreateView and the receiver, so both load the avatar with the same placeholder,
     * memory and disk caching, and unscaled ARGB_8888 bitmaps.
     */
    DisplayImageOptions options; //DisplayImageOptions是用于设置图片显示的类
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated against the container for its layout params but not attached,
        // so the inflated layout itself is returned.
        View view = inflater.inflate(R.layout.frag_index_home_left, container, false);
        // Must run before the try block below, which reads the injected fields; without it every
        // view field is still null.
        ButterKnife.inject(this, view);
        // The same left_head_img drawable stands in while loading, for an empty URI and on
        // failure.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.left_head_img)
                .showImageForEmptyUri(R.drawable.left_head_img)
                .showImageOnFail(R.drawable.left_head_img)
                .imageScaleType(ImageScaleType.NONE).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(false)
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
        // Any exception in this block is printed and swallowed. The view is still returned, but
        // the steps after the failing line, such as the listener setup, will not have run.
        try {
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.iflytek.action.broadcast");
            // Registered on the host activity rather than the fragment, so onDestroy unregisters
            // it from the activity too; only intents with the com.iflytek.action.broadcast action
            // reach it.
            getActivity().registerReceiver(receiveBroadCast, filter);
            //判断用户账号是否为空，若为空则显示登录界面，否则显示用户信息
            String userName = UIAplication.getInstance().getUserNickName();
            String userImg = UIAplication.getInstance().getUserImgUrl();
            // A null or empty URL falls back to the default head image instead of being handed to
            // ImageLoader.
            if(userImg!=null&&!userImg.equals("")){
                ImageLoader.getInstance().displayImage(userImg, index_left_imgbtn_personimg, options);
            }else {
                index_left_imgbtn_personimg.setImageResource(R.drawable.left_head_img);
            }
            // The nickname alone decides the layout. For example, a stored nickname abc hides the
            // login block, shows abc, and reveals the logout block. A null or empty nickname shows
            // the login block.
            if(userName!=null&&!userName.equals("")){
                index_left_layout_login.setVisibility(View.GONE);
                index_left_tv_useraccount.setText(userName);
                index_left_layout_loginout.setVisibility(View.VISIBLE);
            }else{
                index_left_layout_login.setVisibility(View.VISIBLE);
                index_left_layout_loginout.setVisibility(View.GONE);
            }
            // The six shortcut buttons share this fragment as listener so onClick can dispatch on
            // view id; the login and logout buttons are wired by the injector instead.
            index_home_btn_myorder.setOnClickListener(this);
            index_home_btn_shoppingcart.setOnClickListener(this);
            index_home_btn_collect.setOnClickListener(this);
            index_home_btn_address.setOnClickListener(this);
            index_home_btn_service.setOnClickListener(this);
            index_home_btn_setting.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Opens the login screen. The panel changes only when ReceiveBroadCast later receives a login
     * broadcast.
     */
    @OnClick(R.id.index_left_btn_login)public void LoginClick(View v) {
        LoginActivity.pop(this.getActivity());
    }

    /**
     * Clears every stored profile value. Text values become empty strings, while the integral and
     * sign-day counters become "0". The empty user id and account are what the shortcut handlers
     * test, so after logout they show the must_login toast. The view then shows the guest label,
     * the default head image and the login block.
     */
    @OnClick(R.id.index_left_btn_loginout)public void LogoutClick(View v) {
        Log.i(getLogTag(),"退出");
        UIAplication.getInstance().saveUserIID("");
        UIAplication.getInstance().saveUserAccount("");
        UIAplication.getInstance().saveUserNickName("");
        UIAplication.getInstance().saveUserName("");
        UIAplication.getInstance().saveUserPhone("");
        UIAplication.getInstance().saveUserIDCard("");
        UIAplication.getInstance().saveUserShoppingCartCount("");
        UIAplication.getInstance().saveUserImgUrl("");
        UIAplication.getInstance().saveSignTime("");
        UIAplication.getInstance().saveUserIntegral("0");
        UIAplication.getInstance().saveSignDays("0");
        UIAplication.getInstance().saveContinuousSignDays("0");
        index_left_imgbtn_personimg.setImageResource(R.drawable.left_head_img);
        index_left_layout_login.setVisibility(View.VISIBLE);
        index_left_tv_useraccount.setText("游客");
        index_left_layout_loginout.setVisibility(View.GONE);
    }


    //-------------------------- 点击事件
    /**
     * 我的订单
     */
    public void MyOrderListOnClick(View v) {
        // Requires both the stored user id and the stored account to be non-empty, otherwise it
        // shows must_login. With no network it returns without opening anything; otherwise it
        // opens the order list. Unlike the other gated handlers, any exception here is caught and
        // printed.
        try {
            String userIID = UIAplication.getInstance().getUserId_2();
            String userAccount = UIAplication.getInstance().getUserAccount();
            if(userIID.equals("")||userAccount.equals("")){
                ToastUtils.show(this.getActivity(), R.string.must_login);
            }else {
                if (!ToastUtils.getIsNetwork(IndexHomeLeftFragment.this.getActivity())) {
                    return;
                }
                MyOrderListActivity.pop(this.getActivity());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }
    /**
     * 接收登录广播，更新用户信息
     */
    class ReceiveBroadCast extends BroadcastReceiver {
        /**
         * Takes the display text from the data extra and the action from the type extra. Only type
         * login changes the view, and the type extra must be present because equals is called on
         * it. The avatar URL is read from UIAplication, not from the intent. An exception thrown
         * by ImageLoader falls back to the default head image.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("data");
            String action = intent.getStringExtra("type");
            if(action.equals("login")){
                index_left_tv_useraccount.setText(message);
                index_left_layout_login.setVisibility(View.GONE);
                index_left_layout_loginout.setVisibility(View.VISIBLE);
                String userImg = UIAplication.getInstance().getUserImgUrl();
                if(userImg!=null&&!userImg.equals("")){
                    try {
                        ImageLoader.getInstance().displayImage(userImg, index_left_imgbtn_personimg, options);
                    } catch (Exception e) {
                        index_left_imgbtn_personimg.setImageResource(R.drawable.left_head_img);
                    }
                }else {
                    index_left_imgbtn_personimg.setImageResource(R.drawable.left_head_img);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView. It uses getActivity(), so the fragment
        // must still be attached at this point.
        getActivity().unregisterReceiver(receiveBroadCast);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. The service button does nothing. The notice centre opens only for
        // an id that matches none of the six checked here.
        if(v.getId()==R.id.index_home_btn_myorder){
            MyOrderListOnClick(v);
        }else if(v.getId()==R.id.index_home_btn_shoppingcart){
            MyShoppingCartOnClick(v);
        }else if(v.getId()==R.id.index_home_btn_collect){
            MycollectionOnClick(v);
        }else if(v.getId()==R.id.index_home_btn_address){
            MyAddressOnClick(v);
        }else if(v.getId()==R.id.index_home_btn_service){
            // 客服按钮不做处理
        }else if(v.getId()==R.id.index_home_btn_setting){
            MySettingOnClick(v);
        }else{
            NoticeCenterActivity.pop(this.getActivity());
        }
    }

    /**
     * 我的设置
     * @param v
     */
    private void MySettingOnClick(View v) {
        // Settings open without a login or network check, and any exception from the launch is
        // printed.
        try {
            SettingActivity.pop(this.getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 我的收藏
     */
    public void MycollectionOnClick(View v) {
        // Uses the same gate as the order list: must_login toast when the user id or account is
        // empty, a silent return when offline, and otherwise the favourites screen opens.
        String userIID = UIAplication.getInstance().getUserId_2();
        String userAccount = UIAplication.getInstance().getUserAccount();
        if(userIID.equals("")||userAccount.equals("")){
            ToastUtils.show(this.getActivity(), R.string.must_login);
        }else {
            if (!ToastUtils.getIsNetwork(IndexHomeLeftFragment.this.getActivity())) {
                return;
            }
            MyCollectionActivity.pop(this.getActivity());
        }
    }

    /**
     * 我的购物车
     */
    public void MyShoppingCartOnClick(View v) {
        // Uses the same login and network gate, then opens the shopping cart.
        String userIID = UIAplication.getInstance().getUserId_2();
        String userAccount = UIAplication.getInstance().getUserAccount();
        if(userIID.equals("")||userAccount.equals("")){
            ToastUtils.show(this.getActivity(), R.string.must_login);
        }else {
            if (!ToastUtils.getIsNetwork(IndexHomeLeftFragment.this.getActivity())) {
                return;
            }
            ShoppingCartActivity.pop(this.getActivity());
        }
    }

    /**
     * 我的地址
     */
    public void MyAddressOnClick(View view) {
        // After the same gate, opens the shared web view screen and passes the relative
        // address-list page path under the weburl extra.
        String userIID = UIAplication.getInstance().getUserId_2();
        String userAccount = UIAplication.getInstance().getUserAccount();
        if(userIID.equals("")||userAccount.equals("")){
            ToastUtils.show(this.getActivity(), R.string.must_login);
        }else {
            if (!ToastUtils.getIsNetwork(IndexHomeLeftFragment.this.getActivity())) {
                return;
            }
            Intent intent = new Intent(this.getActivity(), WebView_EmptyActivtiy.class);
            //收货地址列表
            intent.putExtra("weburl", "address/list.aspx");
            startActivity(intent);
        }
    }

}
