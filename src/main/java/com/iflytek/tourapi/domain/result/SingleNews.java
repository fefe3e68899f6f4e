/*
 * Holds one news item read from the attributes of an Information element. Only the title can
 * change after creation.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/** 资讯 (Information 元素) */
public class SingleNews implements Serializable {
	private String iid;
	private String title;
	private String createTime;
	private String imgUrl;
	private String content;

	public SingleNews() {
	}

	/**
	 * A missing attribute leaves its field null.
	 */
	public SingleNews(Attributes attrs) {
		iid = attrs.getValue("iid");
		title = attrs.getValue("title");
		createTime = attrs.getValue("createTime");
		imgUrl = attrs.getValue("imgUrl");
		content = attrs.getValue("content");
	}

	public String getIid() {
		return iid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getContent() {
		return content;
	}
}
