/*
 * Pager adapter whose pages are the given ImageViews themselves: a page is added to the container
 * when the pager needs it and removed when the pager drops it.
 */
package com.iflytek.tour.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * 引导页的适配器：每页一张图片
 */
public class ViewPagerAdapter extends PagerAdapter {
    private List<ImageView> views;

    public ViewPagerAdapter(List<ImageView> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object handed back by instantiateItem is the view itself, so identity is the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }
}
