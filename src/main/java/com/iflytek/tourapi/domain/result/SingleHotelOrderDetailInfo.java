/*
 * Holds one hotel order detail as fourteen strings: the ids hodIID and hoiIID, start and end
 * times, the price name, type, amount, id and start and end dates, the room id and type, hodNumber
 * and remarks. The attribute constructor copies each value from the XML attribute of the same
 * name, and the getters and setters only read or replace single fields. No field is parsed or
 * checked, so dates and numbers remain exactly the text received.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleHotelOrderDetailInfo implements Serializable {
    private String hodIID;
    private String hoiIID;
    private String startTime;
    private String endTime;
    private String priceName;
    private String priceType;
    private String price;
    private String priceIID;
    private String priceStartDate;
    private String priceEndDate;
    private String hrIID;
    private String hrType;
    private String hodNumber;
    private String hodRemarks;

    /**
     * Leaves all fourteen fields null for filling through the setters.
     */
    public SingleHotelOrderDetailInfo() {
    }

    /**
     * Every attribute key equals its field name, so a field rename must keep the key string. A
     * missing attribute gives null from SAX, so any field may be null even when the others are
     * set.
     */
    public SingleHotelOrderDetailInfo(Attributes attrs) {
        hodIID = attrs.getValue("hodIID");
        hoiIID = attrs.getValue("hoiIID");
        startTime = attrs.getValue("startTime");
        endTime = attrs.getValue("endTime");
        priceName = attrs.getValue("priceName");
        priceType = attrs.getValue("priceType");
        // Kept as text, so comparing or summing prices needs parsing first. An empty attribute
        // yields an empty string and a missing one yields null, and both cases need handling.
        price = attrs.getValue("price");
        priceIID = attrs.getValue("priceIID");
        priceStartDate = attrs.getValue("priceStartDate");
        priceEndDate = attrs.getValue("priceEndDate");
        hrIID = attrs.getValue("hrIID");
        hrType = attrs.getValue("hrType");
        hodNumber = attrs.getValue("hodNumber");
        hodRemarks = attrs.getValue("hodRemarks");
    }

    public String getHodIID() {
        return hodIID;
    }

    public void setHodIID(String hodIID) {
        this.hodIID = hodIID;
    }

    public String getHoiIID() {
        return hoiIID;
    }

    public void setHoiIID(String hoiIID) {
        this.hoiIID = hoiIID;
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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPriceIID() {
        return priceIID;
    }

    public void setPriceIID(String priceIID) {
        this.priceIID = priceIID;
    }

    public String getPriceStartDate() {
        return priceStartDate;
    }

    public void setPriceStartDate(String priceStartDate) {
        this.priceStartDate = priceStartDate;
    }

    public String getPriceEndDate() {
        return priceEndDate;
    }

    public void setPriceEndDate(String priceEndDate) {
        this.priceEndDate = priceEndDate;
    }

    public String getHrIID() {
        return hrIID;
    }

    public void setHrIID(String hrIID) {
        this.hrIID = hrIID;
    }

    public String getHrType() {
        return hrType;
    }

    public void setHrType(String hrType) {
        this.hrType = hrType;
    }

    public String getHodNumber() {
        return hodNumber;
    }

    public void setHodNumber(String hodNumber) {
        this.hodNumber = hodNumber;
    }

    public String getHodRemarks() {
        return hodRemarks;
    }

    public void setHodRemarks(String hodRemarks) {
        this.hodRemarks = hodRemarks;
    }
}
