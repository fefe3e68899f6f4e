/*
 * Holds a specialty item's name, image address, introduction, booked count and class as strings,
 * read from the attributes of an XML element.
 */
package com.iflytek.tourapi.domain;

import org.xml.sax.Attributes;

public class SimpleSpecialtyInfo
{
	//特产名称
	private String specialtyName="";
	//特产图片网址
	private String specialtyImgURL="";
	//介绍
	private String introduce="";
	//预订数量
	private String bookNumber="";
	//特产分类（价格名称）
	private String specialtyClass="";
	
	/**
	 * Two fields read attributes with different names: bookNumber reads number, and specialtyClass
	 * reads priceName, so the class holds the price entry's name. Missing attributes become null
	 * through getValue.
	 */
	public SimpleSpecialtyInfo(Attributes Attributes)
	{
		specialtyName=Attributes.getValue("specialtyName");
		specialtyImgURL=Attributes.getValue("specialtyImgURL");
		introduce=Attributes.getValue("introduce");
		bookNumber=Attributes.getValue("number");
		specialtyClass=Attributes.getValue("priceName");
	}
	public String getSpecialtyName()
	{
		return specialtyName;
	}

	public void setSpecialtyName(String specialtyName)
	{
		this.specialtyName = specialtyName;
	}

	public String getSpecialtyImgURL()
	{
		return specialtyImgURL;
	}

	public void setSpecialtyImgURL(String specialtyImgURL)
	{
		this.specialtyImgURL = specialtyImgURL;
	}

	public String getIntroduce()
	{
		return introduce;
	}

	public void setIntroduce(String introduce)
	{
		this.introduce = introduce;
	}

	public String getBookNumber()
	{
		return bookNumber;
	}

	public void setBookNumber(String bookNumber)
	{
		this.bookNumber = bookNumber;
	}

	public String getSpecialtyClass()
	{
		return specialtyClass;
	}

	public void setSpecialtyClass(String specialtyClass)
	{
		this.specialtyClass = specialtyClass;
	}
}
