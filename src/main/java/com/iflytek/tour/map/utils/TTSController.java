/*
 * Turns navigation events into spoken prompts through a speech synthesizer, using one shared
 * instance created lazily by getInstance. startSpeaking sets the ready flag and calls init, which
 * loads the speech utility, creates the synthesizer, reads the saved settings and applies them in
 * setParam; once the engine reports success it speaks a confirmation phrase. Each navigation
 * callback with a message hands it to playText, which speaks only while isfinish is true. The
 * synthesizer callbacks clear that flag when speech begins and set it when speech completes, so a
 * prompt that arrives while another is playing is dropped, not queued.
 */
package com.iflytek.tour.map.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.tour.R;

public class TTSController implements SynthesizerListener, AMapNaviListener {
	/**
	 * 合成对象.
	 */
	private SpeechSynthesizer mSpeechSynthesizer;
	/**
	 * 缓冲进度.
	 */
	private int mPercentForBuffering = 0;
	/**
	 * 播放进度.
	 */
	private int mPercentForPlaying = 0;
	/**
	 * 发音人名称.
	 */
	private String voicer = "xiaoyan";
	/**
	 * 引用类.
	 */
	private Context mContext;
	/**
	 * The single shared instance; it keeps the context from the first getInstance call.
	 */
	public static TTSController ttsManager = null;

	private Toast mToast;
	private SharedPreferences mSharedPreferences;

	TTSController(Context context) {
		mContext = context;
	}

	/**
	 * Returns the existing instance when there is one, so the context argument counts only on the
	 * first call.
	 */
	public static TTSController getInstance(Context context) {
		if (ttsManager == null) {
			ttsManager = new TTSController(context);
		}
		return ttsManager;
	}

	/**
	 * The settings store must be loaded before setParam runs, because setParam reads every value
	 * from it.
	 */
	public void init() {
		// 加载语音合成库
		SpeechUtility.createUtility(mContext, "appid=YOUR_APP_ID");
		// 初始化合成对象
		mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(mContext,
				mTtsInitListener);

		mSharedPreferences = mContext.getSharedPreferences(
				"com.iflytek.setting", Context.MODE_PRIVATE);
		setParam();

	}
	
	/**
	 * Text is skipped while isfinish is false. Rebuilding a missing synthesizer here calls
	 * setParam, which needs the settings store that init loads, so init must have run first.
	 */
	public void playText(String playText) {
		if (isfinish) {
			if (mSpeechSynthesizer == null) {
				mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(mContext,
						mTtsInitListener);
				setParam();
			}
			mSpeechSynthesizer.startSpeaking(playText, this);
		}
	}
	
	private void showTip(final String str) {
		if (mToast == null) {
			mToast = Toast.makeText(mContext, str, Toast.LENGTH_SHORT);
		}
		mToast.setText(str);
		mToast.show();
	}

	/**
	 * 参数设置
	 */
	private void setParam() {
		// Clears any earlier params string; the audio save path is written back into params at the
		// end. With nothing saved, speed, pitch and volume default to "50" and the stream type to
		// "3".
		mSpeechSynthesizer.setParameter("params", null);
		mSpeechSynthesizer.setParameter("engine_type", "cloud");
		mSpeechSynthesizer.setParameter("speed",
				mSharedPreferences.getString("speed_preference", "50"));
		mSpeechSynthesizer.setParameter("pitch",
				mSharedPreferences.getString("pitch_preference", "50"));
		mSpeechSynthesizer.setParameter("volume",
				mSharedPreferences.getString("volume_preference", "50"));
		mSpeechSynthesizer.setParameter("stream_type",
				mSharedPreferences.getString("stream_preference", "3"));
		mSpeechSynthesizer.setParameter("request_audio_focus", "true");
		// 设置音频保存路径
		mSpeechSynthesizer.setParameter("params",
				"tts_audio_path=" + Environment.getExternalStorageDirectory() + "/test.pcm");
	}
	
	
	/**
	 * 初始化监听。
	 */
	private InitListener mTtsInitListener = new InitListener() {
		@Override
		public void onInit(int code) {
			// A nonzero code means setup failed, and the code is shown in a toast. On zero a
			// confirmation phrase is spoken with this object as listener, so that utterance also
			// drives isfinish.
			if (code != 0) {
				showTip("初始化失败,错误码："+code);
			} else {
				mSpeechSynthesizer.startSpeaking("初始化成功", TTSController.this);
			}
		}
	};

	/* 停止语音合成 */
	public void stopSpeaking() {
		if (mSpeechSynthesizer != null) {
			mSpeechSynthesizer.stopSpeaking();
		}
	}

	/* 开始语音合成 */
	public void startSpeaking() {
		// Setting the flag before init lets playText accept text even if an earlier utterance left
		// it false.
		isfinish = true;
		init();
	}

	/**
	   * 函数功能：语音合成初始化
	   *
	   */
	private void initSpeechSynthesizer() {
		// 设置发音人
		mSpeechSynthesizer.setParameter("voice_name", mContext.getString(R.string.preference_default_tts_role));
		// 设置语速
		mSpeechSynthesizer.setParameter("speed", "" + mContext.getString(R.string.preference_key_tts_speed));
		// 设置音量
		mSpeechSynthesizer.setParameter("volume", "" + mContext.getString(R.string.preference_key_tts_volume));
		// 设置音调
		mSpeechSynthesizer.setParameter("pitch", "" + mContext.getString(R.string.preference_key_tts_pitch));
	}

	/**
	 * Only stops current speech; the synthesizer and the shared instance stay in place.
	 */
	public void destroy() {
		if (mSpeechSynthesizer != null) {
			mSpeechSynthesizer.stopSpeaking();
		}
	}

	/**
	 * True when no utterance is playing; onSpeakBegin clears it, and onCompleted and startSpeaking
	 * set it.
	 */
	boolean isfinish = true;
	@Override
	public void onBufferProgress(int arg0, int arg1, int arg2, String arg3) {
	}

	@Override
	public void onCompleted(SpeechError arg0) {
		// Allows playText again once the current utterance ends.
		isfinish = true;
	}

	@Override
	public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
	}

	@Override
	public void onSpeakBegin() {
		isfinish = false;
	}

	@Override
	public void onSpeakPaused() {
	}

	@Override
	public void onSpeakProgress(int arg0, int arg1, int arg2) {
	}

	@Override
	public void onSpeakResumed() {
	}

	@Override
	public void onArriveDestination() {
		playText("到达目的地");
	}

	public void onArrivedWayPoint(int index) {
	}

	@Override
	public void onCalculateRouteFailure(int errorInfo) {
		playText("路径计算失败，请检查网络或输入参数");
	}

	@Override
	public void onCalculateRouteSuccess() {
		String strSpeak = "路径计算就绪";
		playText(strSpeak);
	}

	public void onEndEmulatorNavi() {
	}

	@Override
	public void onGetNavigationText(int type, String text) {
		// Speaks the navigation guidance text as given; the type argument is not used.
		playText(text);
	}

	public void onGpsOpenStatus(boolean enabled) {
	}

	@Override
	public void onInitNaviFailure() {
		playText("导航规划失败!");
	}

	@Override
	public void onInitNaviSuccess() {
		playText("导航规划成功!");	
	}

	public void onLocationChange(AMapNaviLocation location) {
	}

	public void onNaviInfoUpdate(NaviInfo naviinfo) {
	}

	@Deprecated
	public void onNaviInfoUpdated(AMapNaviInfo naviinfo) {
	}

	@Override
	public void onReCalculateRouteForTrafficJam() {
		playText("前方路线拥堵，路线重新规划");	
	}

	@Override
	public void onReCalculateRouteForYaw() {
		playText("您已偏航");
	}

	@Override
	public void onStartNavi(int type) {
		playText("开始为您导航！");
	}

	public void onTrafficStatusUpdate() {
	}
}
