/*
 * Carries one information item read from an XML element: its id, name, type, content, creation
 * time, link, image link and a namespace value, all kept as raw strings. The attribute constructor
 * fills every field at once, and the getters and setters then read or replace single values.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleDiscoveryInfo implements Serializable {

    private String diID; //资讯编号
    private String diName; //资讯名称
    private String diType; //资讯类型
    private String diContent; //资讯内容

    /**
     * Kept as the text received; nothing here parses or checks the time format.
     */
    private String diCreateTime; //创建时间

    private String diUrl;
    private String diImgUrl; //图片地址

    private String packageName;

    public SingleDiscoveryInfo() {
    }

    /**
     * Most fields read the attribute with the same name, but three do not: diUrl comes from diURL,
     * diImgUrl from imageURL and packageName from diNameSpace. Renaming a field must not change
     * the key it reads. An absent attribute leaves its field null.
     */
    public SingleDiscoveryInfo(Attributes attributes) {
        diID = attributes.getValue("diID");
        diName = attributes.getValue("diName");
        diType = attributes.getValue("diType");
        diContent = attributes.getValue("diContent");
        diCreateTime = attributes.getValue("diCreateTime");
        diUrl = attributes.getValue("diURL");
        diImgUrl = attributes.getValue("imageURL");
        packageName = attributes.getValue("diNameSpace");

    }

    public String getDiID() {
        return diID;
    }

    public void setDiID(String diID) {
        this.diID = diID;
    }

    public String getDiName() {
        return diName;
    }

    public void setDiName(String diName) {
        this.diName = diName;
    }

    public String getDiType() {
        return diType;
    }

    public void setDiType(String diType) {
        this.diType = diType;
    }

    public String getDiContent() {
        return diContent;
    }

    public void setDiContent(String diContent) {
        this.diContent = diContent;
    }

    public String getDiCreateTime() {
        return diCreateTime;
    }

    public void setDiCreateTime(String diCreateTime) {
        this.diCreateTime = diCreateTime;
    }

    public String getDiUrl() {
        return diUrl;
    }

    public void setDiUrl(String diUrl) {
        this.diUrl = diUrl;
    }

    public String getDiImgUrl() {
        return diImgUrl;
    }

    public void setDiImgUrl(String diImgUrl) {
        this.diImgUrl = diImgUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
