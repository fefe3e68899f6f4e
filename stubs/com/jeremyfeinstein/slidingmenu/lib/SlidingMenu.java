// Stand-in for the SlidingMenu library: wraps the activity's content; a left and a right menu lie beside it and are shown or hidden; touching the content strip while a menu shows closes it.
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
    public static final int LEFT = 0, RIGHT = 1, LEFT_RIGHT = 2;
    public static final int TOUCHMODE_MARGIN = 0;
    public static final int SLIDING_WINDOW = 0, SLIDING_CONTENT = 1;

    public interface OnOpenedListener { void onOpened(); }

    public interface OnOpenListener { void onOpen(); }

    private int mode = LEFT, behindOffset;
    private View content, menu, secondaryMenu;
    private OnOpenedListener openedListener;
    private OnOpenListener secondaryOpenListener;

    public SlidingMenu(Context context) { super(context); }

    public void setMode(int mode) { this.mode = mode; }

    /**
     * This and the shadow and fade setters below are empty: nothing is drawn and there is no swipe
     * to open, unlike the library.
     */
    public void setTouchModeAbove(int mode) {}

    public void setShadowWidthRes(int resId) {}

    public void setShadowDrawable(int resId) {}

    public void setSecondaryShadowDrawable(int resId) {}

    public void setFadeDegree(float degree) {}

    /** The width of content left showing beside an open menu. */
    public void setBehindOffsetRes(int resId) { behindOffset = getResources().getDimensionPixelSize(resId); }

    public void setOnOpenedListener(OnOpenedListener l) { openedListener = l; }

    public void setSecondaryOnOpenListner(OnOpenListener l) { secondaryOpenListener = l; }

    public void attachToActivity(Activity activity, int slideStyle) {
        ViewGroup parent = slideStyle == SLIDING_WINDOW ? (ViewGroup) activity.getWindow().getDecorView()
                : (ViewGroup) activity.findViewById(android.R.id.content);
        content = parent.getChildAt(0);
        parent.removeView(content);
        addView(content, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMenu(int layoutId) { menu = addMenu(layoutId, Gravity.LEFT); }

    public void setSecondaryMenu(int layoutId) { secondaryMenu = addMenu(layoutId, Gravity.RIGHT); }

    /** Inflated with the activity's inflater, so <fragment> tags join the activity's fragments. */
    private View addMenu(int layoutId, int gravity) {
        Context c = getContext();
        LayoutInflater inflater = c instanceof Activity ? ((Activity) c).getLayoutInflater() : LayoutInflater.from(c);
        View v = inflater.inflate(layoutId, this, false);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity);
        if (gravity == Gravity.LEFT) lp.rightMargin = behindOffset; else lp.leftMargin = behindOffset;
        v.setVisibility(View.GONE);
        addView(v, lp);
        return v;
    }

    /**
     * Ignores animate: the menu shows at once and onOpened runs before this returns, where the
     * library slides it in first.
     */
    public void showMenu(boolean animate) {
        if (menu == null || mode == RIGHT) return;
        show(menu, getWidth() - behindOffset);
        if (openedListener != null) openedListener.onOpened();
    }

    public void showSecondaryMenu(boolean animate) {
        if (secondaryMenu == null || mode == LEFT) return;
        show(secondaryMenu, behindOffset - getWidth());
        if (secondaryOpenListener != null) secondaryOpenListener.onOpen();
    }

    public void showContent() { show(null, 0); }

    public boolean isMenuShowing() { return visible(menu) || visible(secondaryMenu); }

    private static boolean visible(View v) { return v != null && v.getVisibility() == View.VISIBLE; }

    private void show(View shown, int shift) {
        if (menu != null) menu.setVisibility(View.GONE);
        if (secondaryMenu != null) secondaryMenu.setVisibility(View.GONE);
        if (shown != null) shown.setVisibility(View.VISIBLE);
        if (content != null) content.setTranslationX(shift);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        View open = visible(menu) ? menu : visible(secondaryMenu) ? secondaryMenu : null;
        return open != null && (e.getX() < open.getLeft() || e.getX() >= open.getRight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isMenuShowing()) return false;
        if (e.getAction() == MotionEvent.ACTION_UP) showContent();
        return true;
    }
}
