/*
 * Holds the app-wide singleton. At process start it installs the crash handler, configures the
 * shared image loader, loads user, notice, setting and new-version values from a preferences file
 * named iflyota.tour into fields, and starts the speech SDK with an app id read from resources.
 * Every setter updates its field and then saves and commits that one key, so the in-memory copy
 * and the file stay in step, while getters read only the field. Other code reaches this state
 * through getInstance, which returns null until onCreate has run.
 */
package com.iflytek.tour;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.iflytek.cloud.SpeechUtility;
import com.lanretor.utils.ParseUtil;
import com.lanretor.utils.PreferencesUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class UIAplication extends Application {
	
	/**
	 * Set in onCreate and static, so any class can reach the one application object without
	 * holding a Context.
	 */
	private static UIAplication mInstance = null ;
	private String mFileName = "iflyota.tour";
	/**
	 * Created in onCreate before init runs, because init and every setter write through it; a
	 * setter called before that point would hit a null reference.
	 */
	private PreferencesUtil mFileUtil  ;
	
	private String mUserIID ;
	private String mUserAccout ;
	private String mUserImgUrl ;
	private String mUserPhone ;
	private String mUserName ;
	private String mUserNickName ;
	private String mUserTempIID ;
	private String mLastNoticeIID ;
	private String mLastNoticeTime ;
	private String mNewVersion ;
	private String mNewVersionLoadUrl ;
	
	private boolean mIsNewNotice ;
	private boolean mIsRing ;
	private boolean mIsShock ;
	private boolean mIsReciveNotice ;
	private boolean mIsReciveGuideNotice ;
	private boolean mIsHaveNewVersion ;
	private boolean mIsFirstOpenApp ;
	
	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so getInstance already returns this object to anything the following
		// steps start.
		mInstance = this ;
		TourExceptionHandler.getInstance().init(getApplicationContext(), this);
		mFileUtil = new PreferencesUtil(this, mFileName) ; 
		// The image loader singleton has to be configured here, before any screen asks it to load
		// an image.
		initImageLoader(getApplicationContext());
		init();	
		//讯飞语音识别初始化
		SpeechUtility.createUtility(getApplicationContext(), "appid="+getResources().getString(R.string.app_id));
		
	}
	
	/**
	 * Routes each stored value through its setter, so besides filling the field it writes the same
	 * value back and commits once per key on every start. Booleans are stored as the text from
	 * String.valueOf, that is true or false, and are parsed by ParseUtil.parseBooleanNoException.
	 * Its second argument is true for the new-notice, ring, shock, receive-notice and first-open
	 * keys, and false for the guide-notice and new-version keys.
	 */
	private void init(){
		setUserIID(mFileUtil.getValue("USER_USERIID"));
		setUserAccout(mFileUtil.getValue("USER_USERACCOUNT"));
		setUserImgUrl(mFileUtil.getValue("USER_USERIMGURL"));
		setUserPhone(mFileUtil.getValue("USER_USERPHONE"));
	    setUserName(mFileUtil.getValue("USER_USERNAME"));
		setUserNickName(mFileUtil.getValue("USER_USERNICKNAME"));
		setUserTempIID(mFileUtil.getValue("USER_TEMPIID"));
		setIsNewNotice(ParseUtil.parseBooleanNoException(mFileUtil.getValue("NOTICE_ISNEWNOTICE"), true));
		setLastNoticeTime(mFileUtil.getValue("NOTICE_LASTNOTICETIME"));
		setLastNoticeIID(mFileUtil.getValue("NOTICE_LASTNOTICEIID"));
		setIsRing(ParseUtil.parseBooleanNoException(mFileUtil.getValue("SETTING_ISRING"), true));
		setIsShock(ParseUtil.parseBooleanNoException(mFileUtil.getValue("SETTING_ISSHOCK"), true));
		setIsReciveNotice(ParseUtil.parseBooleanNoException(mFileUtil.getValue("SETTING_ISRECIVENOTICE"), true));
		setIsReciveGuideNotice(ParseUtil.parseBooleanNoException(mFileUtil.getValue("SETTING_ISRECIVEGUIDENOTICE"), false));
		String isFirst = mFileUtil.getValue("OPENAPP_ISFIRST") ;
		setIsFirstOpenApp(ParseUtil.parseBooleanNoException(isFirst, true));
		setIsHaveNewVersion(ParseUtil.parseBooleanNoException(mFileUtil.getValue("NEWVERSION_ISHAVE"), false));
		setNewVersion(mFileUtil.getValue("NEWVERSION_VERSION"));
		setNewVersionLoadUrl(mFileUtil.getValue("NEWVERSION_LOADURL"));
	}
	
	
	public static void initImageLoader(Context context) {
		// The disk cache is capped at 50 * 1024 * 1024 = 52,428,800 bytes, with files named by an
		// MD5 hash. LIFO order serves the most recently queued request first, and only one decoded
		// size per image is kept in memory.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
			.threadPriority(3)
			.denyCacheImageMultipleSizesInMemory()
			.diskCacheFileNameGenerator(new Md5FileNameGenerator()) 
			.diskCacheSize(50 * 1024 * 1024) 
			.tasksProcessingOrder(QueueProcessingType.LIFO)
			.writeDebugLogs() 
			.build();
	   ImageLoader.getInstance().init(config);
	}
	
	//获取应用实例
	public static UIAplication getInstance() {
		// Returns null if called before the platform has run onCreate.
		return mInstance;
	}

	//获取保存在本地应用设置文件的用户IID
	public String getUserIID() {
		// Turns both null and empty into an empty string, so callers can append or compare the
		// result without a null check; most other getters return the raw field, which may be null.
		return TextUtils.isEmpty(mUserIID)?"":mUserIID;
	}
	 
	//保存用户IID到本地应用设置文件
	public void setUserIID(String mUserIID) {
		this.mUserIID = mUserIID;
		// Each setter commits right after its save, so setting several values costs one commit per
		// value.
		mFileUtil.save("USER_USERIID", mUserIID);
		mFileUtil.commit();
	}
	
	public String getUserAccout() {
		return mUserAccout;
	}

	public void setUserAccout(String mUserAccout) {
		this.mUserAccout = mUserAccout;
		mFileUtil.save("USER_USERACCOUNT", mUserAccout);
		mFileUtil.commit();
	}

	public String getUserImgUrl() {
		return mUserImgUrl;
	}

	public void setUserImgUrl(String mUserImgUrl) {
		this.mUserImgUrl = mUserImgUrl;
		mFileUtil.save("USER_USERIMGURL", mUserImgUrl);
		mFileUtil.commit();
	}
	
	public String getUserPhone() {
		return mUserPhone;
	}

	public void setUserPhone(String mUserPhone) {
		this.mUserPhone = mUserPhone;
		mFileUtil.save("USER_USERPHONE", mUserPhone);
		mFileUtil.commit();
	}
	
	public String getUserName() {
		return mUserName;
	}

	public void setUserName(String mUserName) {
		this.mUserName = mUserName;
		mFileUtil.save("USER_USERNAME", mUserName);
		mFileUtil.commit();
	}
	
	public String getUserNickName() {
		return mUserNickName;
	}

	public void setUserNickName(String mUserNickName) {
		this.mUserNickName = mUserNickName;
		mFileUtil.save("USER_USERNICKNAME", mUserNickName);
		mFileUtil.commit();
	}
	
	public String getUserTempIID() {
		// Same null-or-empty to empty-string rule as getUserIID.
		return TextUtils.isEmpty(mUserTempIID)?"":mUserTempIID;
	}

	public void setUserTempIID(String userTempIID) {
		this.mUserTempIID = userTempIID;
		mFileUtil.save("USER_TEMPIID", mUserTempIID);
		mFileUtil.commit();
	}
	    
	public String getLastNoticeTime() {
		return mLastNoticeTime;
	}

	public void setLastNoticeTime(String mLastNoticeTime) {
		this.mLastNoticeTime = mLastNoticeTime;
		mFileUtil.save("NOTICE_LASTNOTICETIME", mLastNoticeTime);
		mFileUtil.commit();
	}

	public boolean isIsNewNotice() {
		return mIsNewNotice;
	}

	public void setIsNewNotice(boolean mIsNewNotice) {
		this.mIsNewNotice = mIsNewNotice;
		// Stored as the text true or false, which init parses back on the next start.
		mFileUtil.save("NOTICE_ISNEWNOTICE", String.valueOf(mIsNewNotice));
		mFileUtil.commit();
	}

	public boolean isIsRing() {
		return mIsRing;
	}

	public void setIsRing(boolean mIsRing) {
		this.mIsRing = mIsRing;
		mFileUtil.save("SETTING_ISRING", String.valueOf(mIsRing));
		mFileUtil.commit();
	}

	public String getLastNoticeIID() {
		return mLastNoticeIID;
	}

	public void setLastNoticeIID(String mLastNoticeIID) {
		this.mLastNoticeIID = mLastNoticeIID;
		mFileUtil.save("NOTICE_LASTNOTICEIID", mLastNoticeIID);
		mFileUtil.commit();
	}

	public boolean isIsReciveNotice() {
		return mIsReciveNotice;
	}

	public void setIsReciveNotice(boolean mIsReciveNotice) {
		this.mIsReciveNotice = mIsReciveNotice;
		mFileUtil.save("SETTING_ISRECIVENOTICE", String.valueOf(mIsReciveNotice));
		mFileUtil.commit();
	}

	public boolean isIsShock() {
		return mIsShock;
	}

	public void setIsShock(boolean mIsShock) {
		this.mIsShock = mIsShock;
		mFileUtil.save("SETTING_ISSHOCK", String.valueOf(mIsShock));
		mFileUtil.commit();
	}

	public boolean isIsFirstOpenApp() {
		return mIsFirstOpenApp;
	}

	public void setIsFirstOpenApp(boolean isFirstOpenApp) {
		this.mIsFirstOpenApp = isFirstOpenApp;
		mFileUtil.save("OPENAPP_ISFIRST", String.valueOf(isFirstOpenApp));
		mFileUtil.commit();
	}
	
	public boolean isIsReciveGuideNotice() {
		return mIsReciveGuideNotice;
	}

	public void setIsReciveGuideNotice(boolean isReciveGuideNotice) {
		this.mIsReciveGuideNotice = isReciveGuideNotice;
		mFileUtil.save("SETTING_ISRECIVEGUIDENOTICE", String.valueOf(isReciveGuideNotice));
		mFileUtil.commit();
	}
	
    public boolean isIsHaveNewVersion() {
		return mIsHaveNewVersion;
	}

	public void setIsHaveNewVersion(boolean isHaveNewVersion) {
		this.mIsHaveNewVersion = isHaveNewVersion;
		mFileUtil.save("NEWVERSION_ISHAVE", String.valueOf(isHaveNewVersion));
		mFileUtil.commit();
	}

    public String getNewVersion() {
		return mNewVersion;
	}

	public void setNewVersion(String newVersion) {
		this.mNewVersion = newVersion;
		mFileUtil.save("NEWVERSION_VERSION", newVersion);
		mFileUtil.commit();
	}

	public String getNewVersionLoadUrl() {
		return mNewVersionLoadUrl;
	}

	public void setNewVersionLoadUrl(String newVersionLoadUrl) {
		this.mNewVersionLoadUrl = newVersionLoadUrl;
		mFileUtil.save("NEWVERSION_LOADURL", newVersionLoadUrl);
		mFileUtil.commit();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();		
		// Ends the whole process right after the platform callback returns.
		System.exit(0);
	}
}
