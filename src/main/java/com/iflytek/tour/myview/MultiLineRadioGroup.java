/*
 * Lays out CheckBox options left to right, starting a new row when the next one would pass the
 * width, and keeps at most one checked. Each box's click goes through check with its index, which
 * sets every box and reports to the listener. onMeasure and onLayout use the same wrapping rule:
 * the first against the width limit, the second against the laid-out width.
 */
package com.iflytek.tour.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.util.List;

/** A single-choice group of CheckBox options laid out in rows that wrap to the group's width. */
public class MultiLineRadioGroup extends ViewGroup {

	public interface OnCheckedChangedListener {
		void onItemChecked(MultiLineRadioGroup group, int position, boolean checked);
	}

	private OnCheckedChangedListener listener;

	public MultiLineRadioGroup(Context context) {
		super(context);
	}

	public MultiLineRadioGroup(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnCheckChangedListener(OnCheckedChangedListener listener) {
		this.listener = listener;
	}

	public void addAll(List<String> values) {
		for (String value : values) {
			final CheckBox chk = new CheckBox(getContext());
			chk.setText(value);
			chk.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The box has already toggled itself; check then sets it checked again, so
					// clicking a checked option leaves it checked.
					check(indexOfChild(v));
				}
			});
			addView(chk);
		}
	}

	public void removeAll() {
		removeAllViews();
	}

	/** Checks the option at position, clears the others and tells the listener. */
	public void check(int position) {
		for (int i = 0; i < getChildCount(); i++) {
			((CheckBox) getChildAt(i)).setChecked(i == position);
		}
		if (listener != null) {
			// Called with true even when the position was already checked.
			listener.onItemChecked(this, position, true);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int max = MeasureSpec.getSize(widthMeasureSpec);
		boolean bounded = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int x = 0, y = 0, rowH = 0, width = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			measureChild(c, widthMeasureSpec, heightMeasureSpec);
			// Example: width 300 and three 120-wide boxes put two in the first row and wrap the
			// third; an unbounded width keeps one row.
			if (bounded && x > 0 && x + c.getMeasuredWidth() > max) {
				x = 0;
				y += rowH;
				rowH = 0;
			}
			x += c.getMeasuredWidth();
			width = Math.max(width, x);
			rowH = Math.max(rowH, c.getMeasuredHeight());
		}
		// The height is all finished rows plus the last row's tallest child.
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(y + rowH, heightMeasureSpec));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int x = 0, y = 0, rowH = 0;
		for (int i = 0; i < getChildCount(); i++) {
			View c = getChildAt(i);
			if (x > 0 && x + c.getMeasuredWidth() > r - l) {
				x = 0;
				y += rowH;
				rowH = 0;
			}
			c.layout(x, y, x + c.getMeasuredWidth(), y + c.getMeasuredHeight());
			x += c.getMeasuredWidth();
			rowH = Math.max(rowH, c.getMeasuredHeight());
		}
	}
}
