/*
 * A ListView that never scrolls by itself, because move gestures are swallowed. By default it also
 * measures tall enough to lay out every row, so it can sit inside another scrolling container.
 * Calling setFullHeight(false) switches back to the normal height measurement.
 */
package com.iflytek.tour.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

public class NoScrollListView extends ListView {
    private boolean fullHeight = true;

    public NoScrollListView(Context context) {
        super(context);
    }

    public NoScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isFullHeight() {
        return fullHeight;
    }

    public void setFullHeight(boolean fullHeight) {
        this.fullHeight = fullHeight;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true marks ACTION_MOVE as consumed without passing it to ListView, so drags
        // never scroll. Down and up events still pass through, so taps and item clicks keep
        // working.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 全部显示时按最大高度重新测量，使列表完整展开
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 如果要求ListView 全部显示的话，则修改这个高度
        if (fullHeight) {
            // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, whose top two
            // bits hold the mode. AT_MOST with that size lets the list grow to the full height all
            // of its rows need.
            int mExpandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, View.MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, mExpandSpec);
        } else {
            // 否则保持不变
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
