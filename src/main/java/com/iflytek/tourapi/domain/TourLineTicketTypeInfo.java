/*
 * Describes one ticket type of a tour line with its price, remaining stock and order counts, built
 * by hand or from a SAX element. The default order count is capped by the stock when it is read.
 * The ordered count is set only through its setter.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class TourLineTicketTypeInfo implements Serializable {
    private static final long serialVersionUID = -6879170222278365309L;
    private String mId = "";
    private String mType = "";// 成人票，儿童票等
    private float mAmount = 0;
    private int mLimitCount = 0;
    /**
     * Not read from attributes, so it is 0 for parsed objects until setDefatulOrderCount is
     * called.
     */
    private int mDefatulOrderCount = 0;
    private int mOrderCount = 0;
    private String mName = "";

    public TourLineTicketTypeInfo() {

    }

    public TourLineTicketTypeInfo(String id, String name, float amount,
                                  int limitCount, int defatulOrderCount) {
        mId = id;
        mType = name;
        mAmount = amount;
        mLimitCount = limitCount;
        mDefatulOrderCount = defatulOrderCount;
    }

    /**
     * The price attribute is required. If it is absent, Float.parseFloat receives null and throws
     * NullPointerException, and non-numeric text throws NumberFormatException. An empty or missing
     * surplusNumber leaves the limit at 0.
     */
    public TourLineTicketTypeInfo(Attributes attrs) {
        mId = attrs.getValue("priceIID");
        mType = attrs.getValue("priceType");
        mAmount = Float.parseFloat(attrs.getValue("price"));
        mName = attrs.getValue("priceName");
        String limitCount = attrs.getValue("surplusNumber");
        if (limitCount != null && limitCount.length() != 0) {
            mLimitCount = Integer.parseInt(limitCount);
        }
    }

    public String getPriceName() {
        return mName;
    }

    public void setPriceName(String value) {
        mName = value;
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public int getOrderCount() {
        return mOrderCount;
    }

    public void setOrderCount(int mOrderCount) {
        this.mOrderCount = mOrderCount;
    }

    /**
     * Caps the default at the stock: a default of 2 with limit 1 gives 1, and any default with
     * limit 0 gives 0.
     */
    public int getDefatulOrderCount() {
        return Math.min(mDefatulOrderCount, mLimitCount);
    }

    public void setDefatulOrderCount(int mDefatulOrderCount) {
        this.mDefatulOrderCount = mDefatulOrderCount;
    }

    /**
     * Returns the type field, which the five-argument constructor fills from its name parameter;
     * the priceName attribute is returned by getPriceName instead.
     */
    public String getName() {
        return mType;
    }

    public void setName(String name) {
        this.mType = name;
    }

    public float getAmount() {
        return mAmount;
    }

    public void setAmount(float mAmount) {
        this.mAmount = mAmount;
    }

    public int getLimitCount() {
        return mLimitCount;
    }

    public void setLimitCount(int mLimitCount) {
        this.mLimitCount = mLimitCount;
    }
}
