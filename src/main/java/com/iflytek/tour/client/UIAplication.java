/*
 * Process-wide Application subclass that keeps user, notice, sign-in, hotline and alert-switch
 * values in memory and mirrors them to one preferences file named by fileName. onCreate publishes
 * the instance through getInstance, configures the image loader, runs init to copy every saved key
 * into its field, then starts the speech utility with the app id. Plain setters such as
 * setUserName change only the field, while each saveX calls its setter and then writes and commits
 * the same value under its own key, so only saved values survive a restart. The new-version and
 * temp-ID accessors skip fields and read preferences on every call. The ID card is encrypted by
 * saveUserIDCard and decrypted by getUserIDCard, so the field and setUserIDCard hold the encrypted
 * form.
 */
package com.iflytek.tour.client;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.iflytek.cloud.SpeechUtility;
import com.iflytek.tour.R;
import com.iflytek.tour.client.utils.EncryptUtil;
import com.iflytek.tour.client.utils.PreferencesUtil;
import com.iflytek.tour.utils.AppLogUtils;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

/**
 * Application级别的变量
 * 
 * 存储用户相关信息，key 可从偏好设置文件中取出
 */
public class UIAplication extends Application {
	/**
	 * Assigned in onCreate, so getInstance returns null until the framework has created the
	 * application.
	 */
	private static UIAplication mInstance = null;
	/**
	 * Loaded from key USER_IID by init and returned by getUserId_2.
	 */
	private String mUserId = "";

	/**
	 * Nickname, stored under USER_NICK_NAME; kept apart from userName, which uses USER_NAME.
	 */
	private String mUserName = "";

	/**
	 * Preferences file shared by every PreferencesUtil in this class; renaming it leaves all
	 * previously saved keys unread.
	 */
	private String fileName = "iflytour";

	private String userAccount = "";
	private String noticeCache = "";
	private String lastTime = "";
	/**
	 * Stays "0" unless init finds a non-empty NOTICE_IS_CREATE value.
	 */
	private String isCreateNotice = "0";
	private String lastNoticeIID = "";
	private String userName = "";
	private String userPhone = "";
	/**
	 * Holds the encrypted text, not the plain number; see getUserIDCard and saveUserIDCard.
	 */
	private String userIDCard = "";
	private String userEmail = "";
	private String userBirthday = "";
	private String userSex = "";
	private String usernikName = "";
	private String userShoppingCartCount = "";
	private String userImgUrl = "";
	private String signTime = "";
	/**
	 * Integral and both sign-day counts default to "0", and their getters restore "0" whenever the
	 * field becomes empty.
	 */
	private String userIntegral = "0";
	private String signDays = "0";//本月签到天数
	private String continuousSignDays = "0";//连续签到天数
	private String signRule = "";
	private String inviteFriendsUrl = "";
	public String getRingStatus() {
		return ringStatus;
	}

	public void setRingStatus(String ringStatus) {
		this.ringStatus = ringStatus;
	}

	public String getVibrateStatus() {
		return vibrateStatus;
	}

	public void setVibrateStatus(String vibrateStatus) {
		this.vibrateStatus = vibrateStatus;
	}

	public String getAll() {
		return all;
	}

	public void setAll(String all) {
		this.all = all;
	}

	/**
	 * Defaults for the alert switches; init replaces each one only when its saved value is
	 * non-empty, so a fresh install gets "no", "no" and "yes".
	 */
	private String ringStatus = "no";
	private String vibrateStatus = "no";
	private String all = "yes";
	/**
	 * Returns the id set by setUserId or saveUserIID, which init fills from USER_IID.
	 */
	public String getUserId_2() {
		return mUserId;
	}

	/** 启动时检查到的新版本信息（关于页面读取） */
	public boolean isIsHaveNewVersion() {
		// Comparing from the constant side gives false for a missing key or any text other than
		// "true", with no null check needed.
		return "true".equals(new PreferencesUtil(this, fileName).getValue("NEWVERSION_ISHAVE"));
	}

	public String getNewVersion() {
		// Read from preferences on each call, so it reflects whatever was last committed under
		// this key.
		return new PreferencesUtil(this, fileName).getValue("NEWVERSION_VERSION");
	}

	public String getNewVersionLoadUrl() {
		return new PreferencesUtil(this, fileName).getValue("NEWVERSION_LOADURL");
	}

	/** 引导页进入首页后记下已不是首次打开 */
	public void setIsFirstOpenApp(boolean isFirstOpenApp) {
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		// Stored as the text "true" or "false".
		pre.save("OPENAPP_ISFIRST", String.valueOf(isFirstOpenApp));
		pre.commit();
	}

	/** 未登录用户的临时编号，网页通过 BindJSUtil 读写 */
	public String getUserTempIID() {
		// No field backs this value; every read and write goes straight to preferences.
		return new PreferencesUtil(this, fileName).getValue("USER_TEMPIID");
	}

	public void setUserTempIID(String userTempIID) {
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_TEMPIID", userTempIID);
		pre.commit();
	}

	/**
	 * Changes only memory; use saveUserIID to keep the id across restarts.
	 */
	public void setUserId(String userId) {
		this.mUserId = userId;
	}

	public void setUserNickName(String userName) {
		this.mUserName = userName;
	}

	public String getUserNickName() {
		return this.mUserName;
	}

	public String getUserAccount() {
		return this.userAccount;
	}

	public String getNoticeCache() {
		return this.noticeCache;
	}

	public String getLastNoticeTime() {
		return this.lastTime;
	}

	public String getIsCreateNotice() {
		return this.isCreateNotice;
	}

	public String getLastNoticeID() {
		return this.lastNoticeIID;
	}

	public void setUserAccount(String mUserAccount) {
		this.userAccount = mUserAccount;
	}

	public void setNoticeCache(String cacheString) {
		this.noticeCache = cacheString;
	}

	public void setLastNoticeTime(String time) {
		this.lastTime = time;
	}

	public void setIsCreateNotice(String value) {
		this.isCreateNotice = value;
	}

	public void setLastNoticeID(String value) {
		this.lastNoticeIID = value;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserPhone() {
		return userPhone;
	}

	public void setUserPhone(String userPhone) {
		this.userPhone = userPhone;
	}

	public String getUserIDCard() {
		// Null or empty returns "" without calling the decryptor.
		if (userIDCard != null && !userIDCard.equals("")) {
			try {
				// The field holds encrypted text from saveUserIDCard or from preferences; if
				// decryption throws, the error is logged and "" is returned, so cipher text never
				// reaches callers.
				return EncryptUtil.Decrypt(userIDCard);
			} catch (Exception e) {
				Log.i("身份证解密失败", e.getMessage());
				return "";
			}
		} else {
			return "";
		}
	}
	
	public String getUserShoppingCartCount(){		
		return this.userShoppingCartCount;
	}
	
	public String getUserImgUrl(){		
		return this.userImgUrl;
	}
	
	public void setUserImgUrl(String userImgUrl){
		this.userImgUrl = userImgUrl;
	}
	
	public void setUserShoppingCartCount(String userShoppingCartCount){
		this.userShoppingCartCount = userShoppingCartCount;
	}
	
	/**
	 * Every saveX follows this order: update the field first, then save and commit the key, so
	 * readers of the field see the new value even before the write lands.
	 */
	public void saveUserShoppingCartCount(String userShoppingCartCount){
		setUserShoppingCartCount(userShoppingCartCount);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_SHOPPINGCART_COUNT", userShoppingCartCount);
		pre.commit(); // 提交
	}

	public void setUserIDCard(String userIDCard) {
		this.userIDCard = userIDCard;
	}

	/**
	 * Static access to the running application; callers that run before onCreate get null.
	 */
	public static UIAplication getInstance() {
		return mInstance;
	}

	public void saveUserNickName(String userNickName) {
		setUserNickName(userNickName);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_NICK_NAME", userNickName);// 存储昵称
		pre.commit(); // 提交
	}

	public void saveUserAccount(String mAccount) {
		setUserAccount(mAccount);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_ACCOUNT", mAccount);
		pre.commit();
	}
	public void saveRingStatus(String status){
		setRingStatus(status);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("Ring_status", status);
		pre.commit();
	}
	public void saveVibrateStatus(String status){
		setVibrateStatus(status);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("Vibrate_status", status);
		pre.commit();
	}

	public void saveAllStatus(String status) {
		setAll(status);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("All", status);
		pre.commit();
	}

	public void saveUserIID(String userID) {
		setUserId(userID);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_IID", userID);
		pre.commit();
	}

	public void saveNoticeCache(String noticeString) {
		setNoticeCache(noticeString);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("NOTICE_CACHE", noticeString);
		pre.commit();
	}

	public void saveLastNoticeTime(String time) {
		setLastNoticeTime(time);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("LAST_NOTICE_TIME", time);
		pre.commit();
	}

	public void saveIsCreateNotice(String createStatus) {
		setIsCreateNotice(createStatus);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("NOTICE_IS_CREATE", createStatus);
		pre.commit();
	}

	public void saveLastNoticeID(String noticeID) {
		setLastNoticeID(noticeID);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("LAST_NOTICE_ID", noticeID);
		pre.commit();
	}

	public void saveUserName(String userName) {
		setUserName(userName);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_NAME", userName);
		pre.commit(); // 提交

	}

	public void saveUserPhone(String userPhone) {
		setUserPhone(userPhone);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_PHONE", userPhone);
		pre.commit(); // 提交
	}

	public void saveUserIDCard(String userIDCard) {
		// Only non-empty input is encrypted; null or "" becomes "", so clearing the card stores an
		// empty value.
		if (userIDCard != null && !userIDCard.equals("")) {
			try {
				userIDCard = EncryptUtil.Encrypt(userIDCard);
			} catch (Exception e) {
				// On failure the stored value is "" rather than the plain number, so plain text is
				// never written.
				AppLogUtils.i("加密", "用户身份证信息加密失败");
				userIDCard = "";
			}
		} else {
			userIDCard = "";
		}
		// The field gets the same encrypted text that is committed, matching what init later
		// loads, so getUserIDCard decrypts both paths alike.
		setUserIDCard(userIDCard);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_IDCARD", userIDCard);
		pre.commit(); // 提交
	}
	public void saveUserImgUrl(String imgUrl){
		
		setUserImgUrl(imgUrl);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_HEADIMG", imgUrl);
		
		pre.commit();
	}
	/**
	 * Hotline numbers; init loads each one from its TELNUMBER_ key, and each has a matching save
	 * method.
	 */
	private String consultingTelNum = "";
	private String complaintsTelNum = "";
	private String rescueTelNum = "";
	private String callThePoliceTelNum = "";
	
	public String getConsultingTelNum() {
		return consultingTelNum;
	}

	public void setConsultingTelNum(String consultingTelNum) {
		this.consultingTelNum = consultingTelNum;
	}
	
	public void saveConsultingTelNum(String consultingTelNum){
		setConsultingTelNum(consultingTelNum);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("TELNUMBER_CONSULTING", consultingTelNum);
		pre.commit();
	}

	public String getComplaintsTelNum() {
		return complaintsTelNum;
	}

	public void setComplaintsTelNum(String complaintsTelNum) {
		this.complaintsTelNum = complaintsTelNum;
	}
	
	public void saveComplaintsTelNum(String complaintsTelNum){
		setComplaintsTelNum(complaintsTelNum);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("TELNUMBER_COMPLAINTS", complaintsTelNum);
		pre.commit();
	}

	public String getRescueTelNum() {
		return rescueTelNum;
	}

	public void setRescueTelNum(String rescueTelNum) {
		this.rescueTelNum = rescueTelNum;
	}
	
	public void saveRescueTelNum(String rescueTelNum){
		setRescueTelNum(rescueTelNum);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("TELNUMBER_RESCUE", rescueTelNum);
		pre.commit();
	}

	public String getCallThePoliceTelNum() {
		return callThePoliceTelNum;
	}

	public void setCallThePoliceTelNum(String callThePoliceTelNum) {
		this.callThePoliceTelNum = callThePoliceTelNum;
	}
	
	public void saveCallThePoliceTelNum(String callThePoliceTelNum){
		setCallThePoliceTelNum(callThePoliceTelNum);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("TELNUMBER_CALLTHEPOLICE", callThePoliceTelNum);
		pre.commit();
	}
	public String getSignTime() {
		return signTime;
	}
	public void setSignTime(String signTime) {
		this.signTime = signTime;
	}
	public String getUserIntegral() {
		// Repairs an empty or null field to "0" in memory only; for example, if USER_INTEGRAL was
		// never saved, init sets whatever getValue returns and this getter still yields "0"
		// without writing preferences.
		if(TextUtils.isEmpty(userIntegral)){
			userIntegral = "0";
		}
		return userIntegral;
	}
	public void setUserIntegral(String userIntegral) {
		this.userIntegral = userIntegral;
	}
	public void saveUserIntegral(String userIntegral){
		setUserIntegral(userIntegral);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_INTEGRAL", userIntegral);
		pre.commit();
	}
	public void saveSignTime(String signTime){
		setSignTime(signTime);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_SIGNTIME", signTime);
		pre.commit();
	}
	public String getSignDays() {
		if(TextUtils.isEmpty(signDays)){
			signDays = "0";
		}
		return signDays;
	}
	public void setSignDays(String signDays) {
		this.signDays = signDays;
	}
	public void saveSignDays(String signDays){
		setSignDays(signDays);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_SIGNDAYS", signDays);
		pre.commit();
	}
	public String getSignRule() {
		// Turns a null field into "", so callers never receive null.
		if(TextUtils.isEmpty(signRule)){
			signRule = "";
		}
		return signRule;
	}
	public void setSignRule(String signRule) {
		this.signRule = signRule;
	}
	public void saveSignRule(String signRule){
		setSignRule(signRule);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_SIGNRULE", signRule);
		pre.commit();
	}
	public String getContinuousSignDays() {
		if(TextUtils.isEmpty(continuousSignDays)){
			continuousSignDays = "0";
		}
		return continuousSignDays;
	}
	public void setContinuousSignDays(String continuousSignDays) {
		this.continuousSignDays = continuousSignDays;
	}
	public void saveContinuousSignDays(String continuousSignDays){
		setContinuousSignDays(continuousSignDays);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_CONTINUOUSSIGNDAYS", continuousSignDays);
		pre.commit();
	}
	public String getInviteFriendsUrl() {
		// Same null-to-"" repair as getSignRule.
		if(TextUtils.isEmpty(inviteFriendsUrl)){
			inviteFriendsUrl = "";
		}
		return inviteFriendsUrl;
	}
	public void setInviteFriendsUrl(String inviteFriendsUrl) {
		this.inviteFriendsUrl = inviteFriendsUrl;
	}
	public void saveInviteFriendsUrl(String inviteFriendsUrl) {
		setInviteFriendsUrl(inviteFriendsUrl);
		PreferencesUtil pre = new PreferencesUtil(this, fileName);
		pre.save("USER_INVITEFRIENDSURL", inviteFriendsUrl);
		pre.commit();
	}
	@Override
	public void onCreate() {
		super.onCreate();
		// Set before the rest of startup so getInstance is non-null for anything that runs during
		// or after it.
		mInstance = this;
		initImageLoader(getApplicationContext());
		init();
		// The app id comes from the string resource app_id and is passed as "appid=" plus that
		// value.
		SpeechUtility.createUtility(getApplicationContext(),
				"appid=" + getResources().getString(R.string.app_id));
	}

	/**
	 * Static so any Context can set up the shared ImageLoader; thread priority is NORM_PRIORITY
	 * minus 2, which is 5 − 2 = 3, the disk cache is 50 × 1024 × 1024 = 52,428,800 bytes with
	 * MD5-named files, LIFO runs the newest requests first, and only one size of each image is
	 * kept in memory.
	 */
	public static void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
				context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024).tasksProcessingOrder(QueueProcessingType.LIFO)
				.writeDebugLogs( )
				.build();
		// Initialize ImageLoader with configuration.
		ImageLoader.getInstance().init(config);
	}

	private void init() {
		// The crash handler is set up before any saved value is loaded.
		CrashHandler crashHandler = CrashHandler.getInstance();
		crashHandler.init(getApplicationContext());
		PreferencesUtil pre = new PreferencesUtil(this, fileName);

		String userName = pre.getValue("USER_NICK_NAME");
		setUserNickName(userName); // 应用放在应用级变量

		String userID = pre.getValue("USER_IID");
		// Uses saveUserIID rather than setUserId, so the id just read is also written back and
		// committed on every start.
		saveUserIID(userID);

		String mUserAccount = pre.getValue("USER_ACCOUNT");
		setUserAccount(mUserAccount);

		String mLastNoticeID = pre.getValue("LAST_NOTICE_ID");
		setLastNoticeID(mLastNoticeID);

		String mLastNoticeTime = pre.getValue("LAST_NOTICE_TIME");
		setLastNoticeTime(mLastNoticeTime);

		String mNoticeCache = pre.getValue("NOTICE_CACHE");
		// Overwrites only on a non-empty value, keeping the field defaults ("" and "0") when
		// nothing was saved.
		if (!TextUtils.isEmpty(mNoticeCache)) setNoticeCache(mNoticeCache);

		String mIsCreateNotice = pre.getValue("NOTICE_IS_CREATE");
		if (!TextUtils.isEmpty(mIsCreateNotice)) setIsCreateNotice(mIsCreateNotice);

		String name = pre.getValue("USER_NAME");
		setUserName(name);

		String phone = pre.getValue("USER_PHONE");
		setUserPhone(phone);

		String idCard = pre.getValue("USER_IDCARD");
		// Loads the stored encrypted text unchanged; decryption happens only in getUserIDCard.
		setUserIDCard(idCard);
		
		String shoppingCartCount = pre.getValue("USER_SHOPPINGCART_COUNT");
		setUserShoppingCartCount(shoppingCartCount);
		
		String imgUrl = pre.getValue("USER_HEADIMG");
		setUserImgUrl(imgUrl);
		
		setComplaintsTelNum(pre.getValue("TELNUMBER_COMPLAINTS"));
		
		setCallThePoliceTelNum(pre.getValue("TELNUMBER_CALLTHEPOLICE"));
		
		setConsultingTelNum(pre.getValue("TELNUMBER_CONSULTING"));
		
		setRescueTelNum(pre.getValue("TELNUMBER_RESCUE"));
		
		// May store an empty value; the getters for integral, sign days, sign rule, continuous
		// days and invite URL replace empty values on read.
		setUserIntegral(pre.getValue("USER_INTEGRAL"));
		
		setSignTime(pre.getValue("USER_SIGNTIME"));
		
		setSignDays(pre.getValue("USER_SIGNDAYS"));
		
		setSignRule(pre.getValue("USER_SIGNRULE"));
		
		setContinuousSignDays(pre.getValue("USER_CONTINUOUSSIGNDAYS"));
		
		setInviteFriendsUrl(pre.getValue("USER_INVITEFRIENDSURL"));

		// 通知、铃声、震动开关：未保存过时保留默认值
		String all = pre.getValue("All");
		if (!TextUtils.isEmpty(all)) setAll(all);
		String ring = pre.getValue("Ring_status");
		if (!TextUtils.isEmpty(ring)) setRingStatus(ring);
		String vibrate = pre.getValue("Vibrate_status");
		if (!TextUtils.isEmpty(vibrate)) setVibrateStatus(vibrate);
		
	}

}
