/*
 * Carries one guest's name, ID number and phone for a room booking. It is built from explicit
 * values rather than SAX attributes, and unlike its neighbours it does not implement Serializable.
 */
package com.iflytek.tourapi.domain.result;

public class SingleRoomUserInfo  
{
	private String userName = "";	//客户姓名
	private String userID = "";		//客户身份证
	private String userPhone = "";	//客户电话
	
	public SingleRoomUserInfo()
	{
		
	}
	
	/**
	 * Assigns the arguments without checks, so passing null replaces the "" defaults with null.
	 */
	public SingleRoomUserInfo(String userName, String userID, String userPhone)
	{
		this.userName = userName;
		this.userID = userID;
		this.userPhone = userPhone;
	}
	
	public void setUserName(String value)
	{
		userName = value;
	}
	
	public String getUserName()
	{
		return userName;
	}
	
	public void setUserID(String value)
	{
		userID = value;
	}
	
	public String getUserID()
	{
		return userID;
	}
	
	public void setUserPhone(String value)
	{
		userPhone = value;
	}
	
	public String getUserPhone()
	{
		return userPhone;
	}
}
