/*
 * Shows the about screen: four rows open web pages or start an update, and a badge and label show
 * whether the application singleton has recorded a newer version. The version flag, version text
 * and download URL are copied from the singleton once in onCreate. initView and the update click
 * both use that snapshot, so a change made while the screen is open does not show until the screen
 * is recreated.
 */
package com.iflytek.tour.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.kirin.PostChoiceListener;
import com.iflytek.tour.R;
import com.iflytek.tour.client.UIAplication;
import com.iflytek.tour.client.widget.UpdateDialog;
import com.lanretor.utils.SystemUtil;

import org.json.JSONObject;

public class AboutIflyotaActivity extends BaseActivity {

	private ImageButton backView ;
	private LinearLayout aboutOTAView;//关于爱途旅游
	private LinearLayout virsonUpdatView;//版本更新
	private LinearLayout privacyView;//隐私政策
	private LinearLayout serviceView;//服务使用协议
	private ImageView isNewImageView;//当前是否最新版本
	private TextView newVersionTextView;//最新版本显示
	private View statusBarView;
	
	/**
	 * These defaults hold only until onCreate overwrites them from the singleton.
	 */
	private boolean isHaveNewVersion = false ;
	private String newVersion = "";
	private String newVersionLoadUrl = "";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_aboutiflyota);
		
		backView = (ImageButton) findViewById(R.id.imgbtn_back) ;
		aboutOTAView = (LinearLayout) findViewById(R.id.iflyota_layout_aboutota) ;
		virsonUpdatView = (LinearLayout) findViewById(R.id.iflyota_layout_virsonupdate) ;
		privacyView  = (LinearLayout) findViewById(R.id.iflyota_layout_privacy) ;
		serviceView  = (LinearLayout) findViewById(R.id.iflyota_layout_service) ;
		isNewImageView = (ImageView) findViewById(R.id.iflyota_img_isnew) ;
		newVersionTextView = (TextView) findViewById(R.id.iflyota_txt_newversion) ;
		
		backView.setOnClickListener(listener);
		aboutOTAView.setOnClickListener(listener);
		virsonUpdatView.setOnClickListener(listener);
		privacyView.setOnClickListener(listener);
		serviceView.setOnClickListener(listener);
		
		isHaveNewVersion = UIAplication.getInstance().isIsHaveNewVersion() ;
		newVersion = UIAplication.getInstance().getNewVersion();
		newVersionLoadUrl = UIAplication.getInstance().getNewVersionLoadUrl();
		// mChoiceListener is set by a field initializer, so it is already assigned when this
		// constructor receives it. The dialog exists before any click can reach checkAppUpdate.
		updateDialog = new UpdateDialog(this, "爱途旅游", mChoiceListener);
		initView() ;
	}
    
	//设置状态栏占位视图高度
	private void initStatusBarView(){
		statusBarView = findViewById(R.id.statusbar) ;
        int statusBarHright = SystemUtil.getStateBarHight(this) ;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHright);
        statusBarView.setLayoutParams(params);
	}
	//初始化页面
	private void initView(){
		// For example, a stored version of 2.1 shows the badge and the text 最新v2.1; otherwise the
		// badge is removed from the layout and the label says the app is current.
		if(isHaveNewVersion){
			isNewImageView.setVisibility(View.VISIBLE);
			newVersionTextView.setText("最新v"+newVersion);
		}else{
			isNewImageView.setVisibility(View.GONE);
			newVersionTextView.setText("当前已最新");
		}
	}
	
	private UpdateDialog updateDialog;
	private PostChoiceListener mChoiceListener = new PostChoiceListener() {
		@Override
		public void PostUpdateChoiceResponse(JSONObject choice) {
			// The choice is only printed to standard output; nothing else reacts to it.
			System.out.println(choice.toString());
		};
	};
	//页面点击事件
	private View.OnClickListener listener = new View.OnClickListener() {	
		@Override
		public void onClick(View v) {
			// Any view id not listed here passes through the switch with no action.
			switch (v.getId()) {
			    case R.id.imgbtn_back:
				     finish();
				     break;
			    case R.id.iflyota_layout_aboutota:
			    	openWapActivity("http://app.tour.example/Trip.Web_Android/parts/about/about.html");   
			         break;
			    case R.id.iflyota_layout_virsonupdate:
			    	checkAppUpdate();
		         break;
			    case R.id.iflyota_layout_privacy:
			    	openWapActivity("http://app.tour.example/Trip.Web_Android/parts/about/privacy.html");
			         break;
			    case R.id.iflyota_layout_service:
			    	openWapActivity("http://app.tour.example/Trip.Web_Android/parts/about/service.html");
		         break;				    
			}			
		}
	};
	//跳转打开web页面
    private void openWapActivity(String url){
    	Intent intent = new Intent() ;
    	// The address is passed to WapActivity under the extra key WAP_URL.
    	intent.putExtra("WAP_URL", url) ;
    	intent.setClass(this, WapActivity.class) ;
    	startActivity(intent);
    }
    //有新版本时执行更新
    private void checkAppUpdate(){
    	// With no new version recorded in the snapshot, the tap does nothing and no dialog
    	// appears.
    	if(isHaveNewVersion)updateDialog.doUpdate(newVersionLoadUrl,newVersion);      
    }

	@Override
	protected void onPause() {
		super.onPause(); 
	}

	@Override
	protected void onResume() {
		super.onResume();
	}     
}
