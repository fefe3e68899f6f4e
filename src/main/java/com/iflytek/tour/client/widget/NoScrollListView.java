/*
 * A ListView that ignores drag gestures, so it never scrolls by itself. By default it also
 * measures tall enough to lay out every row instead of clipping to its parent's height. Taps still
 * reach the list, and setFullHeight switches the sizing back to normal ListView measurement.
 */
package com.iflytek.tour.client.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class NoScrollListView extends ListView 
{ 
	
	/**
	 * Read only in onMeasure. The setter does not request a new layout, so a change takes effect
	 * at the next measure pass.
	 */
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

	public boolean isFullHeight()
	{
		return fullHeight;
	}
	
	public void setFullHeight(boolean full)
	{
		this.fullHeight = full;
	}
	
	@Override 
	public boolean dispatchTouchEvent(MotionEvent ev) { 
		// Only ACTION_MOVE is swallowed, by reporting it as handled. DOWN and UP still go through
		// super, so item clicks keep working while scrolling never starts.
		if (ev.getAction() == MotionEvent.ACTION_MOVE) { 
			return true; 
		} 
		return super.dispatchTouchEvent(ev); 
	} 

	
	@Override 
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) { 
        if(fullHeight) {
        	// Measure with an unbounded height so every item is laid out
        	int mExpandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE>>2, MeasureSpec.AT_MOST);  
        	super.onMeasure(widthMeasureSpec, mExpandSpec); 
        }else{
        	super.onMeasure(widthMeasureSpec, heightMeasureSpec); 
        }
	}

}
