/*
 * Runs the launch screen: onCreate starts the news and notice services, configures Baidu
 * statistics, asks the Baidu update agent for a version check and binds the start button. The
 * screen moves on to IndexActivity either when the user taps start or five seconds after an
 * up-to-date answer; jumped stops the timed jump once the user has tapped or the activity has
 * stopped. A newer version opens UpdateDialog with the note and download address, and a failed
 * check only logs, leaving the tap as the only way on.
 */
package com.iflytek.tour.client.activity;

import com.iflytek.tour.activity.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.baidu.kirin.CheckUpdateListener;
import com.baidu.kirin.PostChoiceListener;
import com.baidu.kirin.StatUpdateAgent;
import com.baidu.kirin.objects.KirinCheckState;
import com.baidu.mobstat.StatService;
import com.iflytek.tour.R;
import com.iflytek.tour.client.service.NewsService;
import com.iflytek.tour.client.service.NoticeService;
import com.iflytek.tour.client.widget.UpdateDialog;

import java.util.HashMap;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements CheckUpdateListener, PostChoiceListener {
    @InjectView(R.id.btn_start)
    Button btn_start;
    private CheckUpdateListener mCheckUpdateResponse;
    private PostChoiceListener mPostChoiceListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        clearNotification(0);

        // 启动新闻服务
        Intent myIntent = new Intent(SplashActivity.this, NewsService.class);
        startService(myIntent);
        startService(new Intent(SplashActivity.this, NoticeService.class));

        // 注册百度统计服务
        StatService.setAppChannel(this, "WebPortal", true);
        StatService.setOn(this, 1);
        StatService.setDebugOn(true);

        // 注册百度版本更新服务
        mCheckUpdateResponse = this;//implements CheckUpdateListener
        mPostChoiceListener = this;//implements PostChoiceListener
        // Built before checkUpdate because the NEWER_VERSION_FOUND branch calls
        // updateDialog.doUpdate.
        updateDialog = new UpdateDialog(this, "爱途旅游", mPostChoiceListener);
        StatUpdateAgent.checkUpdate(this, true, mCheckUpdateResponse);
        StatUpdateAgent.setTestMode();// 测试模式
        // Injection runs after setContentView so the start button can be found in the inflated
        // layout.
        ButterKnife.inject(this);
    }

    @OnClick(R.id.btn_start)
    public void start(View v) {
        jumped = true;
        gotoMain();
    }

    private void gotoMain() {
        Intent intent = new Intent(SplashActivity.this, IndexActivity.class);
        startActivity(intent);
        // finish removes the splash from the back stack, so back from IndexActivity does not
        // return here.
        finish();
    }

    private boolean jumped = false;

    @Override
    protected void onStop() {
        // Leaving the screen counts as jumped, so a pending five-second callback will not open
        // IndexActivity from the background.
        jumped = true;
        super.onStop();
    }

    /************************* 百度更新代码 ******************************************/
    private UpdateDialog updateDialog;

    @Override
    public void checkUpdateResponse(KirinCheckState state, HashMap<String, String> dataContainer) {
        if (state == KirinCheckState.ALREADY_UP_TO_DATE) {
            // 已是最新版本时，5 秒后自动进入主页
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked at run time, not when posting, so a tap during the five seconds
                    // cancels the automatic jump.
                    if (!jumped) {
                        gotoMain();
                    }
                }
            }, 5000);
        } else if (state == KirinCheckState.ERROR_CHECK_VERSION) {
            Log.d("demodemo", "KirinCheckState.ERROR_CHECK_VERSION");
        } else if (state == KirinCheckState.NEWER_VERSION_FOUND) {
            Log.d("demodemo", "KirinCheckState.NEWER_VERSION_FOUND" + dataContainer.toString());
            // A missing note or appurl arrives as null and is passed on as is.
            String noteInfo = dataContainer.get("note");
            String appUrl = dataContainer.get("appurl");
            updateDialog.doUpdate(appUrl, noteInfo);
        }
    }

    @Override
    public void PostUpdateChoiceResponse(JSONObject json) {
        System.out.println(json.toString());
    }
}
