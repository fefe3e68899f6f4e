/*
 * Holds a user's profile as strings: ids, contact and account details, personal details, last
 * login and sign-in times, avatar address and points. It can be built either from a long argument
 * list or from the attributes of a parsed XML element, and every field has a getter and setter.
 * The two constructors cover different fields. The long one never sets points or sign-in time,
 * leaving them at "". The attribute one reads all 21 fields but stores null for any attribute the
 * element lacks.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

/**
 * 个人信息
 */
public class PersonInfo {
	// 用户IID
	private String userIID = "";
	// 昵称
	private String usernickName = "";
	// 真名
	private String userName = "";
	// 电话
	private String userPhone = "";
	// 帐号
	private String userAccount = "";
	// 邮箱
	private String userEmail = "";
	// 自我描述
	private String userDes = "";
	// 性别
	private String userSex = "";
	// 生日
	private String userBirthday = "";
	// 星座
	private String userConstellation = "";
	// 所在地区
	private String userAddress = "";
	// 故乡
	private String userHomeTwon = "";
	// 体型
	private String userBodyType = "";
	// 血型
	private String userBloodType = "";
	// 婚姻
	private String userMarriageType = "";
	// 最后登陆时间
	private String lastLoginTime = "";
	// 身份证号
	private String userCardNo = "";
	// 我的电影院
	private String userCinema = "";
	// 用户头像
	private String userImgUerl = "";
	// 积分
	private String userIntegral = "";
	// 上次签到时间
	private String userSignTime = "";

	/**
	 * Assigns the 19 arguments in the same order as the fields are declared, storing each as
	 * given, so a null argument makes the matching getter return null. userIntegral and
	 * userSignTime are not parameters, so they keep their "" initializers.
	 */
	public PersonInfo(String userIID, String usernickName, String userName,
			String userPhone, String userAccount, String userEmail,
			String userDes, String userSex, String userBirthday,
			String userConstellation, String userAddress, String userHomeTwon,
			String userBodyType, String userBloodType,
			String userMarriageType, String lastLoginTime, String userCardNo,
			String userCinema, String userImgUerl) {
		super();
		this.userIID = userIID;
		this.usernickName = usernickName;
		this.userName = userName;
		this.userPhone = userPhone;
		this.userAccount = userAccount;
		this.userEmail = userEmail;
		this.userDes = userDes;
		this.userSex = userSex;
		this.userBirthday = userBirthday;
		this.userConstellation = userConstellation;
		this.userAddress = userAddress;
		this.userHomeTwon = userHomeTwon;
		this.userBodyType = userBodyType;
		this.userBloodType = userBloodType;
		this.userMarriageType = userMarriageType;
		this.lastLoginTime = lastLoginTime;
		this.userCardNo = userCardNo;
		this.userCinema = userCinema;
		this.userImgUerl = userImgUerl;
	}

	/**
	 * Reads all 21 fields from SAX attributes. Attributes.getValue returns null for an absent
	 * attribute, so the "" defaults are overwritten with null rather than kept. Several attribute
	 * names differ from the field names they fill.
	 */
	public PersonInfo(Attributes Attributes) {

		userIID = Attributes.getValue("userIID");
		// Attribute nickName fills usernickName.
		usernickName = Attributes.getValue("nickName");
		userName = Attributes.getValue("userName");
		userPhone = Attributes.getValue("userPhone");
		userAccount = Attributes.getValue("userAccount");
		// The email comes from attribute mail, and the self-description on the next line comes
		// from desc.
		userEmail = Attributes.getValue("mail");
		userDes = Attributes.getValue("desc");
		userSex = Attributes.getValue("sex");
		userBirthday = Attributes.getValue("birthday");
		userConstellation = Attributes.getValue("constellation");
		userAddress = Attributes.getValue("address");
		// homeTown, cardNo, myCinema and imgUrl map to userHomeTwon, userCardNo, userCinema and
		// userImgUerl respectively.
		userHomeTwon = Attributes.getValue("homeTown");
		userBodyType = Attributes.getValue("bodyType");
		userBloodType = Attributes.getValue("bloodType");
		userMarriageType = Attributes.getValue("marriageType");
		lastLoginTime = Attributes.getValue("lastLoginTime");
		userCardNo = Attributes.getValue("cardNo");
		userCinema = Attributes.getValue("myCinema");
		userImgUerl = Attributes.getValue("imgUrl");
		// integral and signTime are read only in this constructor; the long constructor leaves
		// both at "".
		userIntegral = Attributes.getValue("integral");
		userSignTime = Attributes.getValue("signTime");
	}

	public String getUserIID() {
		return userIID;
	}

	public void setUserIID(String userIID) {
		this.userIID = userIID;
	}

	public String getUsernickName() {
		return usernickName;
	}

	public void setUsernickName(String usernickName) {
		this.usernickName = usernickName;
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

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getUserDes() {
		return userDes;
	}

	public void setUserDes(String userDes) {
		this.userDes = userDes;
	}

	public String getUserSex() {
		return userSex;
	}

	public void setUserSex(String userSex) {
		this.userSex = userSex;
	}

	public String getUserBirthday() {
		return userBirthday;
	}

	public void setUserBirthday(String userBirthday) {
		this.userBirthday = userBirthday;
	}

	public String getUserConstellation() {
		return userConstellation;
	}

	public void setUserConstellation(String userConstellation) {
		this.userConstellation = userConstellation;
	}

	public String getUserAddress() {
		return userAddress;
	}

	public void setUserAddress(String userAddress) {
		this.userAddress = userAddress;
	}

	public String getUserHomeTwon() {
		return userHomeTwon;
	}

	public void setUserHomeTwon(String userHomeTwon) {
		this.userHomeTwon = userHomeTwon;
	}

	public String getUserBodyType() {
		return userBodyType;
	}

	public void setUserBodyType(String userBodyType) {
		this.userBodyType = userBodyType;
	}

	public String getUserBloodType() {
		return userBloodType;
	}

	public void setUserBloodType(String userBloodType) {
		this.userBloodType = userBloodType;
	}

	public String getUserMarriageType() {
		return userMarriageType;
	}

	public void setUserMarriageType(String userMarriageType) {
		this.userMarriageType = userMarriageType;
	}

	public String getLastLoginTime() {
		return lastLoginTime;
	}

	public void setLastLoginTime(String lastLoginTime) {
		this.lastLoginTime = lastLoginTime;
	}

	public String getUserCardNo() {
		return userCardNo;
	}

	public void setUserCardNo(String userCardNo) {
		this.userCardNo = userCardNo;
	}

	public String getUserCinema() {
		return userCinema;
	}

	public void setUserCinema(String userCinema) {
		this.userCinema = userCinema;
	}

	public String getUserImgUerl() {
		return userImgUerl;
	}

	public void setUserImgUerl(String userImgUerl) {
		this.userImgUerl = userImgUerl;
	}

	/**
	 * Points are kept as a string, so callers must parse them before arithmetic. The value is null
	 * when the object was built from an element without an integral attribute.
	 */
	public String getUserIntegral() {
		return userIntegral;
	}

	public void setUserIntegral(String userIntegral) {
		this.userIntegral = userIntegral;
	}

	/**
	 * Last sign-in time is stored unparsed, so any date format checks are left to callers.
	 */
	public String getUserSignTime() {
		return userSignTime;
	}

	public void setUserSignTime(String userSignTime) {
		this.userSignTime = userSignTime;
	}

}
