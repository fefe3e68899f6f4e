/*
 * Gathers the values that describe a hotel booking: hIID, room type and id, user name and phone,
 * hodIDCard, stay start and end, remarks, and the chosen price's id, amount, name and type. It has
 * no constructor taking XML attributes. It is built either empty and filled through setters, or in
 * one call to the thirteen-argument constructor.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

public class SingleHotelOrderlInfo implements Serializable {
    private String hIID; //hIID
    private String hrType; //hrType
    private String hrIID; //hrIID

    private String hodUserName; //hodUserName
    private String hodUserPhone; //hodUserPhone
    /**
     * Stored and returned as given; nothing here formats or checks it.
     */
    private String hodIDCard; //hodIDCard
    private String startTime; //startTime
    private String endTime; //endTime
    private String hodRemarks; //hodRemarks
    private String priceIID;
    private String price;
    private String priceName;
    private String priceType;

    /**
     * Leaves every field null for filling through the setters.
     */
    public SingleHotelOrderlInfo() {
    }

    /**
     * Stores the arguments in the order hIID, hrType, hrIID, user name, phone, hodIDCard, start,
     * end, remarks, priceIID, price, priceName, priceType. Because every parameter is a String,
     * passing two in the wrong order still compiles and silently swaps those fields.
     */
    public SingleHotelOrderlInfo(String hIID, String hrType, String hrIID, String hodUserName, String hodUserPhone, String hodIDCard, String startTime, String endTime, String hodRemarks, String priceIID, String price, String priceName, String priceType) {
        this.hIID = hIID;
        this.hrType = hrType;
        this.hrIID = hrIID;
        this.hodUserName = hodUserName;
        this.hodUserPhone = hodUserPhone;
        this.hodIDCard = hodIDCard;
        this.startTime = startTime;
        this.endTime = endTime;
        this.hodRemarks = hodRemarks;
        this.priceIID = priceIID;
        this.price = price;
        this.priceName = priceName;
        this.priceType = priceType;
    }

    /**
     * The accessors are named gethIID and sethIID with a lowercase h, so callers must use this
     * exact spelling.
     */
    public String gethIID() {
        return hIID;
    }

    public void sethIID(String hIID) {
        this.hIID = hIID;
    }

    public String getHrType() {
        return hrType;
    }

    public void setHrType(String hrType) {
        this.hrType = hrType;
    }

    public String getHrIID() {
        return hrIID;
    }

    public void setHrIID(String hrIID) {
        this.hrIID = hrIID;
    }

    public String getHodUserName() {
        return hodUserName;
    }

    public void setHodUserName(String hodUserName) {
        this.hodUserName = hodUserName;
    }

    public String getHodUserPhone() {
        return hodUserPhone;
    }

    public void setHodUserPhone(String hodUserPhone) {
        this.hodUserPhone = hodUserPhone;
    }

    public String getHodIDCard() {
        return hodIDCard;
    }

    public void setHodIDCard(String hodIDCard) {
        this.hodIDCard = hodIDCard;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getHodRemarks() {
        return hodRemarks;
    }

    public void setHodRemarks(String hodRemarks) {
        this.hodRemarks = hodRemarks;
    }

    public String getPriceIID() {
        return priceIID;
    }

    public void setPriceIID(String priceIID) {
        this.priceIID = priceIID;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceName() {
        return priceName;
    }

    public void setPriceName(String priceName) {
        this.priceName = priceName;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }
}
