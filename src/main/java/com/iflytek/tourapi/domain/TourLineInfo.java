/*
 * Models one tour line as shown in a list, built by hand or from a SAX element's attributes. It
 * carries the line's ticket types as a mutable list of TourLineTicketTypeInfo. The attribute
 * constructor turns the comment and collect attributes into ints and leaves the tag and travel tip
 * empty. The class implements Serializable, as does its ticket element type.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.xml.sax.Attributes;

public class TourLineInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String mId = "";
    private String mLineName = "";
    private String mTip = "";// 标签，例如：受欢迎，第二
    private String mTravelDays = "";// 旅游天数
    private String mTravelTip = "";// 出行提示，周六七出发等
    private int mFavCount = 0;
    private int mCommentCount = 0;
    private String mThumbUrl = "";
    /**
     * Starts as an empty list rather than null, so callers can add ticket types at once. The
     * getter hands out this same list, so changes made through it change this object.
     */
    private List<TourLineTicketTypeInfo> mViewPointTicketTypeInfos = new LinkedList<TourLineTicketTypeInfo>();

    /**
     * Unlike the other fields this has no initializer, so it is null until a constructor or setter
     * supplies a value.
     */
    private String ucIID;

    public TourLineInfo() {
    }

    public TourLineInfo(String id, String lineName, String tip,
                        String travelDays, String travelTip, int favCount,
                        int commentCount, String thumbUrl, String uciid) {
        mId = id;
        mLineName = lineName;
        mTip = tip;
        mTravelDays = travelDays;
        mTravelTip = travelTip;
        mFavCount = favCount;
        mCommentCount = commentCount;
        mThumbUrl = thumbUrl;
        ucIID = uciid;
    }

    /**
     * Absent or empty comment and collect attributes leave both counts at 0. Present but
     * non-numeric text such as 12a makes Integer.parseInt throw NumberFormatException and aborts
     * construction.
     */
    public TourLineInfo(Attributes attrs) {
        mId = attrs.getValue("lineIID");
        mLineName = attrs.getValue("lineName");
        mTravelDays = attrs.getValue("days");
        mThumbUrl = attrs.getValue("imageURL");

        String commentCount = attrs.getValue("comment");
        if (commentCount != null && !commentCount.equals("")) {
            mCommentCount = Integer.parseInt(commentCount);
        }

        String collect = attrs.getValue("collect");
        if (collect != null && !collect.equals(""))
            mFavCount = Integer.parseInt(collect);

        // Assigns only a non-null value, so an element without ucIID leaves the field null.
        String uciid = attrs.getValue("ucIID");
        if (null != uciid) {
            ucIID = uciid;
        }
    }

    public String getId() {
        return mId;
    }

    public void setId(String id) {
        this.mId = id;
    }

    public String getLineName() {
        return mLineName;
    }

    public void setLineName(String name) {
        this.mLineName = name;
    }

    public String getTip() {
        return mTip;
    }

    public void setTip(String tip) {
        this.mTip = tip;
    }

    public String getTravelDays() {
        return mTravelDays;
    }

    public void setTravelDays(String days) {
        this.mTravelDays = days;
    }

    public String getTravelTip() {
        return mTravelTip;
    }

    public void setTravelTip(String travelTip) {
        this.mTravelTip = travelTip;
    }

    public int getFavCount() {
        return mFavCount;
    }

    public void setFavCount(int favCount) {
        this.mFavCount = favCount;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public void setCommentCount(int commentCount) {
        this.mCommentCount = commentCount;
    }

    public String getThumbUrl() {
        return mThumbUrl;
    }

    public void setThumbUrl(String url) {
        this.mThumbUrl = url;
    }

    public List<TourLineTicketTypeInfo> getViewPointTicketTypeInfos() {
        return mViewPointTicketTypeInfos;
    }

    /**
     * Replaces the list reference itself, so a null argument makes getViewPointTicketTypeInfos
     * return null.
     */
    public void setViewPointTicketTypeInfos(List<TourLineTicketTypeInfo> infos) {
        this.mViewPointTicketTypeInfos = infos;
    }

    public String getUcIID() {
        return ucIID;
    }

    public void setUcIID(String ucIID) {
        this.ucIID = ucIID;
    }

}
