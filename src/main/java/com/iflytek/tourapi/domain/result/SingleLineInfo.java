/*
 * Describes one travel line read from an XML element, all as strings: id, name, days, image,
 * comment and collect counts, ucIID, tag name and description, scenic spots, subtitle, ticket
 * price, description, satisfaction and purchase notes. The attribute constructor fills all fifteen
 * fields in one pass, and the getters and setters only read or replace single values. Counts,
 * days, price and satisfaction stay as text, so a caller doing arithmetic or sorting must parse
 * them.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleLineInfo implements Serializable {
    /**
     * The empty-string default holds only after the no-argument constructor. The attribute
     * constructor replaces it with the tName attribute, which is null when absent.
     */
    private String tagName = "";
    /**
     * Like tagName, this is empty only when the object is built without attributes. Otherwise it
     * takes the scenicSpotsName attribute, or null.
     */
    private String scenicSpotsName = "";

    private String lineIID;
    /// 线路名称
    private String lineName;

    //线路天数
    private String days;
    /// 图片地址
    private String imageURL;
    /// 评论数
    private String comment;
    /// 收藏数
    private String collect;
    /// ucIID
    private String ucIID;
    /// 标签描述
    private String tagDescription;

/// <summary>
    /// 线路副标题
    /// </summary>
    private String liSubhead;

/// <summary>
    /// 门票价格
    /// </summary>
    private String plPrice;

/// <summary>
    /// 线路描述
    /// </summary>
    private String liDescription;

/// <summary>
    /// 满意度
    /// </summary>
    private String satisfaction;

    /// <summary>
    /// 购买须知
    /// </summary>
    private String liIllustration;

    /**
     * Leaves tagName and scenicSpotsName as empty strings and every other field null.
     */
    public SingleLineInfo() {

    }

    /**
     * Every field reads the attribute with its own name except tagName, which reads tName. Both
     * string defaults are overwritten here, so callers cannot rely on getTagName or
     * getScenicSpotsName being non-null for parsed lines.
     */
    public SingleLineInfo(Attributes attrs) {
        lineIID = attrs.getValue("lineIID");
        lineName = attrs.getValue("lineName");
        // Stored as text, so a value such as 3 must be parsed before it is used as a number of
        // days.
        days = attrs.getValue("days");
        imageURL = attrs.getValue("imageURL");
        // Comment and collect counts arrive as text like the other fields. Ordering lines by them
        // needs Integer parsing and a rule for null.
        comment = attrs.getValue("comment");
        collect = attrs.getValue("collect");
        ucIID = attrs.getValue("ucIID");
        tagDescription = attrs.getValue("tagDescription");
        // Reads tName, not tagName, so a missing attribute replaces the empty default with null.
        tagName = attrs.getValue("tName");
        scenicSpotsName = attrs.getValue("scenicSpotsName");

        liSubhead = attrs.getValue("liSubhead");
        // Kept as the attribute text; no currency or number format is assumed here.
        plPrice = attrs.getValue("plPrice");
        liDescription = attrs.getValue("liDescription");
        satisfaction = attrs.getValue("satisfaction");
        liIllustration = attrs.getValue("liIllustration");
    }

    /**
     * 线路IID
     *
     * @return
     */
    public String getLineIID() {
        return lineIID;
    }

    public void setLineIID(String lineIID) {
        this.lineIID = lineIID;
    }

    /**
     * 线路名称
     *
     * @return
     */
    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    /**
     * 线路天数
     *
     * @return
     */
    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    /**
     * 图片地址
     *
     * @return
     */
    public String getImageURL() {
        return imageURL;
    }

    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    /**
     * 评论数
     *
     * @return
     */
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * 收藏数
     *
     * @return
     */
    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    /**
     * ucIID
     *
     * @return
     */
    public String getUcIID() {
        return ucIID;
    }

    public void setUcIID(String ucIID) {
        this.ucIID = ucIID;
    }

    /**
     * 标签名称
     *
     * @return
     */
    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * 标签描述
     *
     * @return
     */
    public String getTagDescription() {
        return tagDescription;
    }

    public void setTagDescription(String tagDescription) {
        this.tagDescription = tagDescription;
    }

    public String getScenicSpotsName() {
        return scenicSpotsName;
    }

    public void setScenicSpotsName(String scenicSpotsName) {
        this.scenicSpotsName = scenicSpotsName;
    }

    /**
     * 线路副标题
     *
     * @return
     */
    public String getLiSubhead() {
        return liSubhead;
    }

    public void setLiSubhead(String liSubhead) {
        this.liSubhead = liSubhead;
    }

    /**
     * 门票价格
     *
     * @return
     */
    public String getPlPrice() {
        return plPrice;
    }

    public void setPlPrice(String plPrice) {
        this.plPrice = plPrice;
    }

    /**
     * 线路描述
     *
     * @return
     */
    public String getLiDescription() {
        return liDescription;
    }

    public void setLiDescription(String liDescription) {
        this.liDescription = liDescription;
    }

    /**
     * 满意度
     *
     * @return
     */
    public String getSatisfaction() {
        return satisfaction;
    }

    public void setSatisfaction(String satisfaction) {
        this.satisfaction = satisfaction;
    }

    /**
     * 购买须知
     *
     * @return
     */
    public String getLiIllustration() {
        return liIllustration;
    }

    public void setLiIllustration(String liIllustration) {
        this.liIllustration = liIllustration;
    }
}
