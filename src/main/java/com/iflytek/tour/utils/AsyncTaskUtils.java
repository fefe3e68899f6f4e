/*
 * Starts an AsyncTask on the shared thread pool, so tasks run in parallel instead of one at a time
 * on the default serial executor.
 */
package com.iflytek.tour.utils;

import android.os.AsyncTask;

/** 在线程池中并发执行 AsyncTask */
public class AsyncTaskUtils {

	public static <Params, Progress, Result> AsyncTask<Params, Progress, Result> executeConcurrently(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		return task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
	}
}
