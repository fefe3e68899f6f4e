/*
 * Pairs an image's descriptive text with its storage path, both as strings. It is Serializable
 * with version id 102, and SingleViewPointChildren, which is also Serializable, keeps lists of it.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

public class SingleViewPointDetailImage implements Serializable {
	private static final long serialVersionUID = 102l;
	String context; // 文件说明、文件描述
	String imageURL; // 文件存放路径
 
	public SingleViewPointDetailImage(String contextStr,String imageURLstr) {
		context = contextStr;
		imageURL = imageURLstr;
	}
	
	public SingleViewPointDetailImage(){
		
	}
	
	public String GetContext(){
		return context;
	}
	
	public void SetContext(String value){
		context = value;
	}
	
	public String GetImageURL(){
		return imageURL;
	}
	
	public void SetImageURL(String value) {
		imageURL = value;
	}
}
