/*
 * Collects the details of placing one order: order type, the orderer's real name, phone, ID
 * number, date and remarks, plus the chosen price entry (a type such as adult or child, a name, an
 * amount and an id). There is only the default constructor and no attribute parsing, so every
 * field is null until its setter is called. The accessors just read and write the fields declared
 * below them.
 */
package com.iflytek.tourapi.domain;

public class SingleLineOrderDetail
{
	/**
	 * Setters store values as given, with no trimming, checking or conversion.
	 */
	public void setRodType(String value)
    {
      mRodType = value;
    }
    public String getRodType()
    {
      return mRodType;
    }
    public void setRodUserPhone(String value)
    {
      mRodUserPhone = value;
    }
    public String getRodUserPhone()
    {
      return mRodUserPhone;
    }
    public void setRodUserName(String value)
    {
      mRodUserName = value;
    }
    public String getRodUserName()
    {
      return mRodUserName;
    }
	
    public void setPriceType(String value)
    {
      priceType = value;
    }
    public String getPriceType()
    {
      return priceType;
    }
    public void setPriceName(String value)
    {
      priceName = value;
    }
    public String getPriceName()
    {
      return priceName;
    }
    /**
     * Price is a string and is null until set, so callers must parse it and handle null before any
     * arithmetic.
     */
    public void setPrice(String value)
    {
      price = value;
    }
    public String getPrice()
    {
      return price;
    }
    public void setPriceIID(String value)
    {
      priceIID = value;
    }
    public String getPriceIID()
    {
      return priceIID;
    }
    public void setRodRemarks(String value)
    {
      mRodRemarks = value;
    }
    public String getRodRemarks()
    {
      return mRodRemarks;
    }
    public void setRodDate(String value)
    {
      mRodDate = value;
    }
    public String getRodDate()
    {
      return mRodDate;
    }
    /**
     * The ID number is kept as plain text with no format check.
     */
    public void setRodIDCard(String value)
    {
      mRodIDCard = value;
    }
    public String getRodIDCard()
    {
      return mRodIDCard;
    }
	
	

	/**
	 * 下单类型
	 */
	private String mRodType;
	
	/**
	 *  下单人真实姓名
	 */
	private String mRodUserName;
	
	/**
	 * 	电话
	 */
	private String mRodUserPhone;

	
	/**
	 * 下单日期
	 */
	private String mRodDate;
	
	/**
	 * 备注
	 */
	private String mRodRemarks;
	
	/**
	 * 证件号码
	 */
	private String mRodIDCard;

	/**
	 * 价格分类（指成人，儿童，老人等）
	 */
	private String priceType;
	/**
	 * 价格名称
	 */
	private String priceName;
	/**
	 * 价格
	 */
	private String  price;
	/**
	 * 价格IID
	 */
	private String priceIID;
}
