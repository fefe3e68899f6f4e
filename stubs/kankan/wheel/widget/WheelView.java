// Stand-in for android-wheel's WheelView: draws the visible items around the current one; a drag moves by whole items, a tap selects the item tapped.
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends View {
    private final List<OnWheelChangedListener> listeners = new ArrayList<OnWheelChangedListener>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private int current, visibleItems = 5;
    private float downY;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setViewAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void addChangingListener(OnWheelChangedListener listener) { listeners.add(listener); }

    public int getCurrentItem() { return current; }

    /** An index outside the adapter's items is ignored; a change is told to the changing listeners. */
    public void setCurrentItem(int index) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount() || index == current) return;
        int old = current;
        current = index;
        invalidate();
        for (OnWheelChangedListener l : new ArrayList<OnWheelChangedListener>(listeners)) l.onChanged(this, old, index);
    }

    private float itemHeight() { return paint.getTextSize() * 2; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int h = (int) (itemHeight() * visibleItems) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(h, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null) return;
        float ih = itemHeight(), mid = getHeight() / 2f;
        for (int i = -visibleItems / 2; i <= visibleItems / 2; i++) {
            int idx = current + i;
            if (idx < 0 || idx >= adapter.getItemsCount()) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            canvas.drawText(adapter.getItemText(idx).toString(), getWidth() / 2f, mid + i * ih - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    /**
     * Nothing moves while dragging and there is no fling: on release the wheel jumps by the drag
     * rounded to whole items (130 px up with 64 px items moves 2 ahead) and listeners hear one
     * change, where android-wheel scrolls smoothly and reports each item passed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) downY = e.getY();
        if (e.getAction() == MotionEvent.ACTION_UP && adapter != null) {
            int steps = Math.round((downY - e.getY()) / itemHeight());
            if (steps == 0) steps = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
            setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, current + steps)));
        }
        return true;
    }
}
