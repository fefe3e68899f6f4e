/*
 * Shows the splash screen, starts NewsService and the statistics service, and asks StatUpdateAgent
 * to check for an update with this activity as listener. The user can leave at once with the start
 * button. Otherwise, when the check reports the app is up to date, gotoMain runs after five
 * seconds. The jumped flag, set by start and by onStop, stops that delayed jump once the user has
 * left. A newer version is stored on UIAplication and offered through UpdateDialog.
 */
package com.iflytek.tour.activity;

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
import com.iflytek.tour.UIAplication;
import com.iflytek.tour.service.NewsService;
import com.iflytek.tour.widget.UpdateDialog;
import com.lanretor.utils.SystemUtil;
import com.lanretor.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONObject;

public class SplashActivity extends BaseActivity implements CheckUpdateListener,PostChoiceListener {

    /**是否已经默认跳转*/
    private boolean jumped = false;
    /**
     * Both listener fields point at this activity; they are the instances passed to the update
     * agent and to UpdateDialog.
     */
    private CheckUpdateListener mCheckUpdateResponse;
    private PostChoiceListener mPostChoiceListener;
	private UpdateDialog updateDialog; 

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // With no network a toast is shown and finish is scheduled three seconds later; the rest
        // of onCreate still runs in the meantime.
        if (!SystemUtil.checkNetwork(this)) {
            ToastUtil.show(this, R.string.network_error);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 3000);
        }
        
        clearNotification(0);
        Intent myIntent = new Intent(this, NewsService.class);
        startService(myIntent);
        StatService.setAppChannel(this, "WebPortal", true);
        StatService.setOn(this, 1);
        StatService.setDebugOn(true);
        /* 开启集成更新模块 */
		mCheckUpdateResponse = this;
		mPostChoiceListener = this;
		// The dialog gets this activity as its choice listener, so the user's update choice comes
		// back to PostUpdateChoiceResponse.
		updateDialog = new UpdateDialog(this, "爱途旅游", mPostChoiceListener);
		StatUpdateAgent.checkUpdate(this, true, mCheckUpdateResponse);
		StatUpdateAgent.setTestMode();
        // Runs after setContentView, which supplies the btn_start view that ButterKnife binds to
        // the field and to start.
        ButterKnife.inject(this);
    }

    @InjectView(R.id.btn_start)
    Button btn_start;

    @OnClick(R.id.btn_start)
    public void start(View v){
        jumped = true;
        gotoMain();
    }

    /**
     * Opens FirstOpenActivity on a first launch and IndexActivity otherwise, then finishes so that
     * back does not return to the splash.
     */
    private void gotoMain(){
        if(UIAplication.getInstance().isIsFirstOpenApp()){
            Intent intent = new Intent(this, FirstOpenActivity.class);
            startActivity(intent);
        }else{
            Intent intent = new Intent(this, IndexActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    protected void onStop() {
        jumped = true;
        super.onStop();
    }

	/**
	 * 检查更新回调
	 */
	@Override
	public void checkUpdateResponse(KirinCheckState state,
			HashMap<String, String> dataContainer) {
		// Version data is cleared first, so an error or an up-to-date result leaves no stale
		// version from an earlier check.
		UIAplication.getInstance().setIsHaveNewVersion(false);
		UIAplication.getInstance().setNewVersion("");
		UIAplication.getInstance().setNewVersionLoadUrl("");
		if (state == KirinCheckState.ALREADY_UP_TO_DATE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The flag is checked when the delay ends, not when it is posted, so a tap or
                    // onStop during the five seconds cancels the automatic jump.
                    if (!jumped){
                        gotoMain();
                    }
                }
            }, 5000);
		} else if (state == KirinCheckState.ERROR_CHECK_VERSION) {
			Log.d("demodemo", "KirinCheckState.ERROR_CHECK_VERSION");
		} else if (state == KirinCheckState.NEWER_VERSION_FOUND) {
			Log.d("demodemo", "KirinCheckState.NEWER_VERSION_FOUND" + dataContainer.toString());
			// The "appurl" and "version" entries are stored on UIAplication before the dialog is
			// shown with them.
			String appUrl =  dataContainer.get("appurl");
			String newVersionName =  dataContainer.get("version");
			UIAplication.getInstance().setIsHaveNewVersion(true);
			UIAplication.getInstance().setNewVersion(newVersionName);
			UIAplication.getInstance().setNewVersionLoadUrl(appUrl);
			updateDialog.doUpdate(appUrl, newVersionName);
		}
	}

	/**
	 * 更新选择回调
	 */
	@Override
	public void PostUpdateChoiceResponse(JSONObject json) {
		System.out.println(json.toString());
	}
}
