/*
 * Settings screen that shows four notification toggles and the app cache size, backed by flags
 * held on UIAplication. initView copies those flags into local fields and onto the buttons. One
 * click listener flips a field, writes it back through UIAplication and refreshes the views. The
 * news-tip section is shown only while either notice option is on, and clearing the cache re-runs
 * initView to show the new size.
 */
package com.iflytek.tour.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.UIAplication;
import com.iflytek.tour.utils.DataCleanManager;
import com.lanretor.utils.SystemUtil;

public class SettingActivity extends BaseActivity {
	private ImageButton backView;
	private RadioButton noticeView, voiceNoticeView, ringView, shockView;
	private TextView cacheSizeView;
	private LinearLayout clearCachView, newsTipView;
	private View statusBarView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_setting);
		backView = (ImageButton) findViewById(R.id.imgbtn_back);
		noticeView = (RadioButton) findViewById(R.id.setting_rb_news);
		voiceNoticeView = (RadioButton) findViewById(R.id.setting_rb_voicenews);
		ringView = (RadioButton) findViewById(R.id.setting_rb_ring);
		shockView = (RadioButton) findViewById(R.id.setting_rb_shock);
		clearCachView = (LinearLayout) findViewById(R.id.setting_layout_clearcach);
		cacheSizeView = (TextView) findViewById(R.id.setting_tv_cach);
		newsTipView = (LinearLayout) findViewById(R.id.setting_layout_nestip);

		initView();
		noticeView.setOnClickListener(listener);
		voiceNoticeView.setOnClickListener(listener);
		ringView.setOnClickListener(listener);
		shockView.setOnClickListener(listener);
		clearCachView.setOnClickListener(listener);
		backView.setOnClickListener(listener);
	}

	/**
	 * 对状态栏占位view设置高度
	 */
	private void initStatusBarView() {
		statusBarView = (View) findViewById(R.id.statusbar);
		int hight = SystemUtil.getStateBarHight(this);
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, hight);
		statusBarView.setLayoutParams(layoutParams);
	}

	/**
	 * Local mirrors of the UIAplication flags; initView overwrites them, so they are current only
	 * after it has run.
	 */
	boolean notice = false, voiceNotice = false, ring = false, shock = false;

	private void initView() {
		notice = UIAplication.getInstance().isIsReciveNotice();
		voiceNotice = UIAplication.getInstance().isIsReciveGuideNotice();
		ring = UIAplication.getInstance().isIsRing();
		shock = UIAplication.getInstance().isIsShock();
		// Shown when computing the cache size throws.
		String totalCache = "0K";
		try {
			totalCache = DataCleanManager.getTotalCacheSize(this);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		noticeView.setChecked(notice);
		voiceNoticeView.setChecked(voiceNotice);
		if (notice || voiceNotice) {
			newsTipView.setVisibility(View.VISIBLE);
		} else {
			newsTipView.setVisibility(View.GONE);
		}

		ringView.setChecked(ring);
		shockView.setChecked(shock);
		cacheSizeView.setText(totalCache);
	}

	View.OnClickListener listener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			switch (v.getId()) {

			case R.id.setting_rb_news:
				// Each click inverts the stored flag rather than reading the button, because
				// clicking a checked RadioButton does not uncheck it; the two notice cases re-run
				// initView so both buttons and the tip section follow the new values.
				notice = notice ? false : true;
				UIAplication.getInstance().setIsReciveNotice(notice);
				initView();
				break;
			case R.id.setting_rb_voicenews:
				voiceNotice = voiceNotice ? false : true;
				UIAplication.getInstance().setIsReciveGuideNotice(voiceNotice);
				initView();
				break;

			case R.id.setting_rb_ring:
				// Ring and shock affect no other view, so only their own button is updated.
				ring = ring ? false : true;
				ringView.setChecked(ring);
				UIAplication.getInstance().setIsRing(ring);
				break;

			case R.id.setting_rb_shock:
				shock = shock ? false : true;
				shockView.setChecked(shock);
				UIAplication.getInstance().setIsShock(shock);
				break;

			case R.id.imgbtn_back:
				finish();
				break;

			case R.id.setting_layout_clearcach:

				// The initView call afterwards recomputes and shows the cache size.
				DataCleanManager.clearAllCache(SettingActivity.this);
				initView();
				break;
			default:
				break;

			}

		}
	};

	@Override
	protected void onPause() {
		super.onPause();
	};

	@Override
	protected void onResume() {
		super.onResume();
	}

}
