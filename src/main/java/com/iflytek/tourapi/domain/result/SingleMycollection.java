/*
 * Holds one entry of a user's collection list: which user saved which object, when, and some
 * display details of that object such as its name, price, image and subtitle. All values are
 * strings, set one by one, through the eleven-value constructor, or copied from a SAX element
 * whose attribute names match the field names. Nothing is parsed or checked, so a price or time
 * stays in whatever text form the sender used.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleMycollection implements Serializable {
    /** 收藏标识 */
    private String ucIID;

    /** 用户标识 */
    private String userIID;

    /** 对象标识 */
    private String objIID;

    /** 收藏时间 */
    private String collectTime;

    /** 对象类型 */
    private String objType;
    
    /** 对象价格 */
    private String objPrice;
    
    /** 对象名称 */
    private String objName;
    
    /** 对象图 */
    private String imageURL;
    
    /** 对象其他收藏信息 */
    private String objOther;

    /** 对象的小标题 */
    private String objSubhead;

    /** 对象的简要介绍 */
    private String objIntroduce;

    /**
     * Leaves every field null, since the declared fields have no initializers.
     */
    public SingleMycollection() {
    };

    /**
     * The parameter order follows the field declarations, and all eleven are strings. A swapped
     * pair of arguments therefore compiles without error and shows up only in the stored data.
     */
    public SingleMycollection(String ucIID, String userIID, String objIID, String collectTime, String objType, String objPrice,
            String objName, String imageURL, String objOther, String objSubhead, String objIntroduce) {
        this.ucIID        = ucIID;
        this.userIID      = userIID;
        this.objIID       = objIID;
        this.collectTime  = collectTime;
        this.objType      = objType;
        this.objPrice     = objPrice;
        this.objName      = objName;
        this.imageURL     = imageURL;
        this.objOther     = objOther;
        this.objSubhead   = objSubhead;
        this.objIntroduce = objIntroduce;
    }

    /**
     * Copies the same eleven values by attribute name, and any attribute the element lacks becomes
     * null in its field.
     */
    public SingleMycollection(Attributes attrs) {
        this.ucIID = attrs.getValue("ucIID");
        this.userIID = attrs.getValue("userIID");
        this.objIID = attrs.getValue("objIID");
        this.collectTime = attrs.getValue("collectTime");
        this.objType = attrs.getValue("objType");
        this.objPrice = attrs.getValue("objPrice");
        this.objName = attrs.getValue("objName");
        this.imageURL = attrs.getValue("imageURL");
        this.objOther = attrs.getValue("objOther");
        this.objSubhead = attrs.getValue("objSubhead");
        this.objIntroduce = attrs.getValue("objIntroduce");
    }

    public String getUcIID() {
        return ucIID;
    }

    public void setUcIID(String ucIID) {
        this.ucIID = ucIID;
    }

    public String getUserIID() {
        return userIID;
    }

    public void setUserIID(String userIID) {
        this.userIID = userIID;
    }

    public String getObjIID() {
        return objIID;
    }

    public void setObjIID(String objIID) {
        this.objIID = objIID;
    }

    public String getCollectTime() {
        return collectTime;
    }

    public void setCollectTime(String collectTime) {
        this.collectTime = collectTime;
    }

    public String getObjType() {
        return objType;
    }

    public void setObjType(String objType) {
        this.objType = objType;
    }

    public String getObjPrice() {
        return objPrice;
    }

    public void setObjPrice(String objPrice) {
        this.objPrice = objPrice;
    }

    /**
     * The field and its accessors keep the all-capital URL spelling, matching the imageURL
     * attribute key.
     */
    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public String getObjOther() {
        return objOther;
    }

    public void setObjOther(String objOther) {
        this.objOther = objOther;
    }
}
