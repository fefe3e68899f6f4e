/*
 * Base for support-library fragments that logs each lifecycle callback under the subclass's tag
 * and reports resume and pause to Baidu mobile statistics. It also offers helpers to run
 * AsyncTasks, get the API client, and close the host activity. handleResult checks for a network
 * error first, then an unknown error, then a non-success result. It shows at most one toast and
 * returns true only when none of these apply.
 */
package com.iflytek.tour.client.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.iflytek.tour.utils.AppLogUtils;
import com.iflytek.tour.utils.AsyncTaskUtils;
import com.iflytek.tour.utils.ToastUtils;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.result.BaseResult;

public abstract class BaseFragment extends Fragment {
	private static final String TAG = BaseFragment.class.getSimpleName();

	/**
	 * Used by every logged callback, even before super.onCreate runs, so it must not depend on
	 * state set up in onCreate.
	 */
	protected abstract String getLogTag();

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		AppLogUtils.i(getLogTag(), "onActivityCreated");
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		AppLogUtils.i(getLogTag(), "onCreate");
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		AppLogUtils.i(getLogTag(), "onCreateView");
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onResume() {
		AppLogUtils.i(getLogTag(), "onResume");
		super.onResume();
		// Paired with StatService.onPause in onPause; a subclass overriding either callback must
		// call super to keep both reports.
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		AppLogUtils.i(getLogTag(), "onPause");
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onStop() {
		AppLogUtils.i(getLogTag(), "onStop");
		super.onStop();
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		AppLogUtils.i(getLogTag(), "setUserVisibleHint:" + isVisibleToUser);
		super.setUserVisibleHint(isVisibleToUser);
	}

	public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
			AsyncTask<Params, Progress, Result> task, Params... params) {
		return AsyncTaskUtils.executeConcurrently(task, params);
	}

	protected IClientApi getApi() {
		// getActivity() is null while the fragment is detached, so calling this then throws a
		// NullPointerException.
		return TourApiFactory.getInstance(getActivity().getApplicationContext());
	}

	protected void onActionBack(View view) {
		// The view argument is ignored.
		finishActivity();
	}

	protected void finishActivity() {
		Activity act = getActivity();
		// Skips finishing when the fragment is not attached to an activity.
		if (act != null) {
			act.finish();
		}
	}

	/**
	 * 统一处理API调用结果
	 */
	protected boolean handleResult(BaseResult output) {
		boolean success = false;
		if (output.isNetError()) {
			ToastUtils.ShowText(getActivity(), "网络错误");
		} else if (output.isUnKonwError()) {
			ToastUtils.ShowText(getActivity(), "发生未知错误，错误码：" + output.getResultCode());
		} else if (!output.isSucess()) {
			// Shows the message carried by the result itself.
			ToastUtils.ShowText(getActivity(), output.getUserMsg());
		} else {
			success = true;
		}
		return success;
	}
}
