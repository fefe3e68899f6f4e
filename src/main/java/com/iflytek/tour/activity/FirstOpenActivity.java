/*
 * Guide screen shown on first launch: four images fill a ViewPager with a row of indicator dots
 * under it, and the enter button appears only on the last page. Tapping enter clears the app's
 * first-open flag and replaces this screen with IndexActivity. Each page change updates
 * currentItem, and the dot row is rebuilt from it, so the indicator and the visible page stay in
 * step.
 */
package com.iflytek.tour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.activity.IndexActivity;
import com.iflytek.tour.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 初次安装打开应用的引导界面
 */
public class FirstOpenActivity extends BaseActivity {
    private ViewPager pagerView;
    private LinearLayout pagerLayoutEnter;
    private Button pagerBtnEnter;
    private LinearLayout pagerLayoutPoint; // 控制点的容器
    private int[] imageResId;// 图片ID
    private List<ImageView> imageViews;
    /**
     * Index of the selected page; initPointView reads it to decide which dot is drawn wide.
     */
    private int currentItem = 0; // 记录控制点的位置

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_firststart);
        pagerView = (ViewPager) findViewById(R.id.firstguide_pager);
        pagerLayoutEnter = (LinearLayout) findViewById(R.id.pager_layout_enter);
        pagerBtnEnter = (Button) findViewById(R.id.pager_btn_enter);
        pagerLayoutPoint = (LinearLayout) findViewById(R.id.pager_layout_point);
        initPager();
        // The first-open flag is cleared before navigating, so the guide is not shown again.
        pagerBtnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 设置为不是初次启动软件
                UIAplication.getInstance().setIsFirstOpenApp(false);
                gotoMain();
            }
        });
    }

    private void gotoMain() {
        Intent mainIntent = new Intent(this, IndexActivity.class);
        this.startActivity(mainIntent);
        // Finishing takes the guide off the back stack, so Back from IndexActivity does not return
        // here.
        this.finish();
    }

    /**
     * 导航页面的初始化
     */
    private void initPager() {
        // 图片资源
        imageResId = new int[]{
                R.drawable.guid_1_nobgc, R.drawable.guid_2_nobgc,
                R.drawable.guid_3_nobgc, R.drawable.guid_4_nobgc};
        imageViews = new ArrayList<ImageView>();
        // 实例化ImageView
        for (int i = 0; i < imageResId.length; i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setImageResource(imageResId[i]);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews.add(mImageView);
        }
        // Dots are built from imageViews before the adapter is set, giving one dot per page.
        initPointView();
        pagerView.setAdapter(new ViewPagerAdapter(imageViews, this));
        pagerView.setOnPageChangeListener(new ViewPageChangeListener());
    }

    /**
     * 控制点的显示
     */
    private void initPointView() {
        // All dots are removed and recreated on each call: the selected one is 30 by 8 pixels with
        // point_select, the rest 8 by 8 with point_default. Example: on page 2 of 4, dots 0, 1 and
        // 3 are squares and dot 2 is wide.
        pagerLayoutPoint.removeAllViews();
        View view;
        LinearLayout.LayoutParams layoutParams;
        for (int i = 0; i < imageViews.size(); i++) {
            view = new View(this);
            if (currentItem == i) {
                layoutParams = new LinearLayout.LayoutParams(30, 8);
            } else {
                layoutParams = new LinearLayout.LayoutParams(8, 8);
            }
            layoutParams.setMargins(2, 0, 2, 0);// 设置间隔
            layoutParams.gravity = Gravity.START | Gravity.TOP;
            view.setLayoutParams(layoutParams);
            if (i == currentItem) {
                view.setBackgroundResource(R.drawable.point_select);
            } else {
                view.setBackgroundResource(R.drawable.point_default);
            }
            pagerLayoutPoint.addView(view, layoutParams);
        }
    }

    private class ViewPageChangeListener implements
            ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only page selection matters here; the scroll callbacks above are left empty.
            currentItem = position;
            initPointView();
            // 如果到了最后一页
            if (position == imageViews.size() - 1) {
                pagerLayoutEnter.setVisibility(View.VISIBLE);
            } else {
                pagerLayoutEnter.setVisibility(View.GONE);
            }
        }
    }

}
