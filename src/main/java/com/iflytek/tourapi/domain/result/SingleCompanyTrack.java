/*
 * Holds a company's name, phone and lookup website as three strings. It is filled field by field,
 * through a constructor that takes all three values, or from the attributes of one parsed XML
 * element.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleCompanyTrack implements Serializable {
    private String lcName; //快递公司名称
    private String lcTel; //快递公司电话
    private String lcWebSite; //快递公司查询网址

    public SingleCompanyTrack() {
        super();
    }


    public SingleCompanyTrack(String lcName, String lcTel, String lcWebSite) {
        this.lcName = lcName;
        this.lcTel = lcTel;
        this.lcWebSite = lcWebSite;
    }

    /**
     * Reads the lcName, lcTel and lcWebSite attributes. SAX returns null for any attribute that is
     * absent, so a missing attribute leaves its field null.
     */
    public SingleCompanyTrack(Attributes attrs) {
        lcName = attrs.getValue("lcName");
        lcTel = attrs.getValue("lcTel");
        lcWebSite = attrs.getValue("lcWebSite");
    }

    public String getLcName() {
        return lcName;
    }

    public void setLcName(String lcName) {
        this.lcName = lcName;
    }

    public String getLcTel() {
        return lcTel;
    }

    public void setLcTel(String lcTel) {
        this.lcTel = lcTel;
    }

    public String getLcWebSite() {
        return lcWebSite;
    }

    public void setLcWebSite(String lcWebSite) {
        this.lcWebSite = lcWebSite;
    }
}
