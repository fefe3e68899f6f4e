/*
 * Holds one scenic-spot comment: id, author nickname and account, content, mark, and creation and
 * update times, all as strings. It can only be built from a SAX element's attributes, because
 * declaring that constructor means Java supplies no no-argument one.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 门票评论实体类
 * 
 */
public class SingleScenicSpotsCommentInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 评论流水号
	 */
	private String commnetIID = "";

	/**
	 * 评论用户昵称
	 */
	private String userNickName = "";
	
	/**
	 * 评论用户账号
	 */
	private String userAccount  = "";
	
	/**
	 * 评论内容
	 */
	private String ucContent  = "";
	
	/**
	 * 评论等级
	 */
	private String ucMark  = "";
	
	/**
	 * 评论创建时间
	 */
	private String ucCreateTime  = "";
	
	/**
	 * 评论更新时间
	 */
	private String ucUpdateTime  = "";
	
	/**
	 * Reads each attribute by the exact name of its field, and a missing attribute replaces the ""
	 * default with null.
	 */
	public SingleScenicSpotsCommentInfo(Attributes attr)
	{
		// SAX matches names exactly, so the element must carry the attribute spelled commnetIID.
		// Correcting the spelling here alone would leave the id null.
		this.commnetIID = attr.getValue("commnetIID");
		this.userNickName = attr.getValue("userNickName");
		this.userAccount = attr.getValue("userAccount");
		this.ucContent = attr.getValue("ucContent");
		// The mark is kept as text, and no range or numeric check is applied.
		this.ucMark = attr.getValue("ucMark");
		this.ucCreateTime = attr.getValue("ucCreateTime");
		this.ucUpdateTime = attr.getValue("ucUpdateTime");
	}

	public String getCommnetIID() {
		return commnetIID;
	}

	public void setCommnetIID(String commnetIID) {
		this.commnetIID = commnetIID;
	}

	public String getUserNickName() {
		return userNickName;
	}

	public void setUserNickName(String userNickName) {
		this.userNickName = userNickName;
	}

	public String getUserAccount() {
		return userAccount;
	}

	public void setUserAccount(String userAccount) {
		this.userAccount = userAccount;
	}

	public String getUcContent() {
		return ucContent;
	}

	public void setUcContent(String ucContent) {
		this.ucContent = ucContent;
	}

	public String getUcMark() {
		return ucMark;
	}

	public void setUcMark(String ucMark) {
		this.ucMark = ucMark;
	}

	public String getUcCreateTime() {
		return ucCreateTime;
	}

	public void setUcCreateTime(String ucCreateTime) {
		this.ucCreateTime = ucCreateTime;
	}

	public String getUcUpdateTime() {
		return ucUpdateTime;
	}

	public void setUcUpdateTime(String ucUpdateTime) {
		this.ucUpdateTime = ucUpdateTime;
	}

	/**
	 * Static, and returns the fixed serialVersionUID of 1.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	
}
