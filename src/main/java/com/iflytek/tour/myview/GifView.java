/*
 * Plays a decoded Movie in a loop. The view is sized to the movie, and each draw picks the frame
 * from elapsed time and asks to draw again.
 */
package com.iflytek.tour.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 播放GIF动画的View：setMovieResource传入raw资源id
 */
public class GifView extends View {
	private Movie movie;
	private long movieStart;

	public GifView(Context context) {
		super(context);
	}

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setMovieResource(int resId) {
		movie = Movie.decodeStream(getResources().openRawResource(resId));
		movieStart = 0;
		requestLayout();
		invalidate();
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (movie == null) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			return;
		}
		setMeasuredDimension(resolveSize(movie.width(), widthMeasureSpec), resolveSize(movie.height(), heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		// Zero means not started, so the first draw after loading sets the clock.
		if (movieStart == 0) {
			movieStart = now;
		}
		int duration = movie.duration();
		// Elapsed time wraps at the duration: 2500 ms into a 1000 ms movie shows 500 ms; a zero
		// duration stays on the first frame.
		movie.setTime(duration > 0 ? (int) ((now - movieStart) % duration) : 0);
		movie.draw(canvas, 0, 0);
		invalidate();
	}
}
