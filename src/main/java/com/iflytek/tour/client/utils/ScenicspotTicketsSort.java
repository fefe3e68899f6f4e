/*
 * Builds a full-width pop-up of sort choices and passes the chosen option's sort key to a
 * listener. examplePopuem must supply the Context first, because initPopuptWindow inflates
 * scenicspot_tickets_sort with it. Each option's click hands a fixed string to
 * IPersonHandler.BackStore, so setSetOperates has to be called before the user taps one.
 * getPopupWindow builds the window on its first call, and setCloseOnClick only works once that has
 * happened because it needs btn_close.
 */
package com.iflytek.tour.client.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.tour.R;

public class ScenicspotTicketsSort {
    View popupWindow_view;
    private ImageButton btn_close;
    private TextView default_Sort;
    private TextView price_low_To_high;
    private TextView price_high_To_low;
    private TextView collect_much_To_less;
    private View line_travel;
    public PopupWindow popupWindoww;
    Context context;
    String PageId;
    /**
     * Value returned by BackClose; the default close listener calls BackClose and discards the
     * result.
     */
    String sort = "delete";
    String default_Sorte="SRecommendedOrder";//默认
    String price_low_To_highe="ASC";//价格低到高
    String price_highe_To_low="DESC";
    String line_travel_short_To_longe="日程排序";
    String collect_much_To_lesse="收藏排序";

    private IPersonHandler setOperate;

    /**
     * Must be called before any sort option is tapped, because each option calls
     * setOperate.BackStore without a null check.
     */
    public void setSetOperates(IPersonHandler setOperate) {
        this.setOperate = setOperate;
    }

    /**
     * Stores the Context that initPopuptWindow later uses to inflate the layout, so call this
     * before getPopupWindow.
     */
    public void examplePopuem(Context context, String pageId) {
        this.context = context;
        PageId = pageId;
    }

    /**
     * Creates the window and wires its listeners but does not show it; the window is reachable
     * through the public popupWindoww field.
     */
    protected void initPopuptWindow() {
        // 获取自定义布局文件scenicspot_tickets_sort.xml的视图
        popupWindow_view = LayoutInflater.from(context).inflate(R.layout.scenicspot_tickets_sort, null, false);
        // 创建PopupWindow实例，宽度填满，高度自适应
        popupWindoww = new PopupWindow(popupWindow_view,
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);
        btn_close = (ImageButton) popupWindow_view.findViewById(R.id.example_dimss);
        default_Sort = (TextView) popupWindow_view.findViewById(R.id.default_Sort);
        price_low_To_high = (TextView) popupWindow_view.findViewById(R.id.price_low_To_high);
        price_high_To_low = (TextView) popupWindow_view.findViewById(R.id.price_high_to_low);
        collect_much_To_less = (TextView) popupWindow_view.findViewById(R.id.collect_much_To_less);
        line_travel = (View) popupWindow_view.findViewById(R.id.line_travel);

        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // BackClose only returns the sort field, so this default listener has no effect
                // until setCloseOnClick replaces it.
                BackClose();
            }
        });

        default_Sort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperate.BackStore(default_Sorte);
            }
        });

        price_low_To_high.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperate.BackStore(price_low_To_highe);
            }
        });


        price_high_To_low.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperate.BackStore(price_highe_To_low);
            }
        });

        collect_much_To_less.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setOperate.BackStore(collect_much_To_lesse);
            }
        });

        // 设置动画效果
        popupWindoww.setAnimationStyle(R.style.AnimationFade);
        popupWindoww.setFocusable(true);
        // 0x000000 has a zero alpha byte, so the background is fully transparent.
        ColorDrawable cd = new ColorDrawable(0x000000);
        popupWindoww.setBackgroundDrawable(cd);


    }

    public interface IPersonHandler {
        void BackStore(String sort);
    }

    public String BackClose() {
        return sort;
    }

    /**
     * btn_close is assigned only in initPopuptWindow, so calling this before the first
     * getPopupWindow throws a NullPointerException.
     */
    public void setCloseOnClick(View.OnClickListener onClickListener) {
        btn_close.setOnClickListener(onClickListener);
    }

    // 已有弹窗则关闭，否则创建弹窗
    public void getPopupWindow() {
        // Nothing in this class sets popupWindoww back to null, so after the first build every
        // call here only dismisses the existing window.
        if (null != popupWindoww) {
            popupWindoww.dismiss();
            return;
        } else {
            initPopuptWindow();

        }
    }
}
