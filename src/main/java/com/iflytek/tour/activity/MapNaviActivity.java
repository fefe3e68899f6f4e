/*
 * Starts turn-by-turn navigation between two points passed in the intent. onCreate reads the start
 * point, end point and route type into BaseNaviActivity's fields and attaches the map view. Once
 * the navigation engine reports initialization, a drive or ride route is calculated, and a
 * successful calculation starts navigation. Missing or wrongly typed extras show a toast and
 * finish the activity.
 */
package com.iflytek.tour.activity;

import android.os.Bundle;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.NaviLatLng;
import com.iflytek.tour.R;
import com.lanretor.map.utils.TourLatLng;
import com.lanretor.utils.ToastUtil;

/**
 * 导航启动页面
 */
public class MapNaviActivity extends BaseNaviActivity {
    public final static String KEY_STARTPOINT = "KEY_STARTPOINT";

    public final static String KEY_ENDPOINT = "KEY_ENDPOINT";

    /**
     * Int extra; when absent, 3 (driving) is used, and any other value selects riding.
     */
    public final static String KEY_ROUTETYPE = "KEY_ROUTETYPE";
    // 路线类型，3 为驾车，其余为骑行
    public int mRouteType = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_navi);
        // 获取传入数据
        try {
            // 开始和结束位置点
            Bundle mBundle = this.getIntent().getExtras();
            TourLatLng sp = (TourLatLng) mBundle
                    .getSerializable(KEY_STARTPOINT);
            TourLatLng ep = (TourLatLng) mBundle
                    .getSerializable(KEY_ENDPOINT);
            // A null extras bundle or point throws here and is caught below.
            mStartLatlng = new NaviLatLng(sp.getLat(), sp.getLon());
            mEndLatlng = new NaviLatLng(ep.getLat(), ep
                    .getLon());
            mRouteType = mBundle.getInt(KEY_ROUTETYPE,
                    3);
            // Drive calculation takes lists, so the points are also added to sList and eList; ride
            // calculation uses the single points.
            sList.add(mStartLatlng);
            eList.add(mEndLatlng);
        } catch (Exception e) {
            ToastUtil.show(this, "导航数据获取异常");
            System.err.println(e);
            this.finish();
        }
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
        mAMapNaviView.setAMapNaviViewListener(this);
    }

    /**
     * 开始算路 onInitNaviSuccess
     */
    @Override
    public void onInitNaviSuccess() {
        super.onInitNaviSuccess();
        if (mRouteType == 3) {
            // If strategyConvert throws, strategy stays 0 and the drive route is still calculated.
            int strategy = 0;
            try {
                strategy = mAMapNavi.strategyConvert(true, false,
                        false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList,
                    strategy);
        } else {
            mAMapNavi.calculateRideRoute(mStartLatlng, mEndLatlng);
        }
    }

    // 算路成功&开始导航
    @Override
    public void onCalculateRouteSuccess() {
        super.onCalculateRouteSuccess();
        // Navigation begins right after the route is found, in the SDK's emulator mode.
        mAMapNavi.startNavi(AMapNavi.EmulatorNaviMode);
    }

}
