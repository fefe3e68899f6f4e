/*
 * Singleton that init installs as the default handler for uncaught exceptions, keeping whatever
 * handler was there before. On a crash it appends a timestamp and the stack trace to crash.log,
 * then hands the exception to that earlier handler.
 */
package com.iflytek.tour.client;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import android.content.Context;
import android.util.Log;

/** 未捕获异常的处理：把异常写入应用目录下的 crash.log，再交给系统默认的处理 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	private static final CrashHandler INSTANCE = new CrashHandler();
	private Thread.UncaughtExceptionHandler mDefaultHandler;
	private Context mContext;

	private CrashHandler() {
	}

	public static CrashHandler getInstance() {
		return INSTANCE;
	}

	public void init(Context context) {
		mContext = context;
		// Skipping when already installed keeps a second init from saving this handler as its own
		// predecessor, which would make uncaughtException call itself.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			PrintWriter out = new PrintWriter(new FileWriter(new File(mContext.getFilesDir(), "crash.log"), true));
			out.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
			ex.printStackTrace(out);
			out.close();
		} catch (Exception e) {
			Log.e("CrashHandler", "写入崩溃日志失败", e);
		}
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}
}
