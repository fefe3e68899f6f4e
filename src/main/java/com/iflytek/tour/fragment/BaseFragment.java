/*
 * Base class for the app's fragments. Each lifecycle callback logs its own name under the tag the
 * subclass returns from getLogTag, then defers to the support Fragment. onResume and onPause also
 * report the page to StatService. Subclasses get helpers to run an AsyncTask through
 * AsyncTaskUtil, to get the IClientApi, to finish the host activity or open the network-error
 * activity, and to turn a BaseResult into a toast or a success flag. Helpers that read
 * getActivity() assume the fragment is attached unless they null-check it.
 */
package com.iflytek.tour.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobstat.StatService;
import com.iflytek.tour.activity.WapNetErrorActivity;
import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.TourApiFactory;
import com.iflytek.tourapi.domain.result.BaseResult;
import com.lanretor.utils.AsyncTaskUtil;
import com.lanretor.utils.ToastUtil;

public abstract class BaseFragment extends Fragment {

    private static final String TAG = BaseFragment.class.getSimpleName();


    /**
     * Every lifecycle log line below uses this tag. Subclasses return their own class name so
     * their log lines can be told apart.
     */
    protected abstract String getLogTag();

    public BaseFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i(getLogTag(), "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(getLogTag(), "onCreate");
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(getLogTag(), "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        Log.i(getLogTag(), "onResume");
        super.onResume();
        // The StatService call comes after super.onResume and pairs with the StatService.onPause
        // call in onPause, so each visible period is reported as one start and one end.
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        Log.i(getLogTag(), "onPause");
        super.onPause();
        StatService.onPause(this);
    }

    @Override
    public void onStop() {
        Log.i(getLogTag(), "onStop");
        super.onStop();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Log.i(getLogTag(), "setUserVisibleHint:" + isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Passes the task and the same varargs to AsyncTaskUtil.executeConcurrently and returns the
     * task it gives back.
     */
    public <Params, Progress, Result> AsyncTask<Params, Progress, Result> execAsyncTask(
            AsyncTask<Params, Progress, Result> task, Params... params) {
        return AsyncTaskUtil.executeConcurrently(task, params);
    }

    /*****************************************************
     *
     * 领域API
     *
     *****************************************************/

    protected IClientApi getApi() {
        // Uses the application context rather than the activity to get the instance from
        // TourApiFactory. If the fragment is detached, getActivity() is null and this throws a
        // NullPointerException.
        return TourApiFactory.getInstance(getActivity().getApplicationContext());
    }

    /**
     * The view argument is ignored: the back action always just closes the host activity.
     */
    protected void onActionBack(View view) {
        finishActivity();
    }

    protected void finishActivity() {
        Activity act = getActivity();
        if (act != null) {
            act.finish();
        }
    }

    /**
     * Null-checked like finishActivity, so a call made after detach does nothing.
     */
    protected void startNetErrorActivity() {
        Activity act = getActivity();
        if (act != null) {
            WapNetErrorActivity.start(act);
        }
    }

    /**
     * Returns true only for a successful result. Any other result shows exactly one toast and
     * returns false. Checks run in order: network error first, then unknown error (the toast
     * includes getResultCode()), then any other failure, which shows the server's getUserMsg(). A
     * result flagged as both a network error and an unknown error therefore shows only the network
     * toast.
     */
    protected boolean handleResult(BaseResult output) {
        if (output.isNetError()) {
            ToastUtil.show(getActivity(), "网络错误");
        } else if (output.isUnKonwError()) {
            ToastUtil.show(getActivity(), "发生未知错误，错误码：" + output.getResultCode());
        } else if (!output.isSucess()) {
            ToastUtil.show(getActivity(), output.getUserMsg());
        } else {
            return true;
        }
        return false;
    }
}
