/*
 * Holds one step of a logistics track as four strings: when it happened, what happened, where, and
 * a remark. An instance is filled in one of three ways: the empty constructor followed by setters,
 * the four-value constructor, or the constructor that copies attributes from a parsed SAX element.
 * Values are stored as given, with no checking, trimming or conversion, and the class adds nothing
 * beyond getters and setters.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 功能：物流轨迹信息
 * 
 */
public class SingleLogisticsTrackingInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String            opeaterTime;
    private String            opeaterContent;
    private String            opeaterAddress;
    private String            opeaterRemark;

    public SingleLogisticsTrackingInfo() {
    };

    public SingleLogisticsTrackingInfo(String opeaterTime, String opeaterContent, String opeaterAddress, String opeaterRemark) {
        super();
        this.opeaterTime    = opeaterTime;
        this.opeaterContent = opeaterContent;
        this.opeaterAddress = opeaterAddress;
        this.opeaterRemark  = opeaterRemark;
    }
    
    /**
     * Each field reads the attribute with the same name as the field. An attribute missing from
     * the element leaves that field null, because SAX getValue returns null for a name it does not
     * hold.
     */
    public SingleLogisticsTrackingInfo(Attributes attr) {
        this.opeaterTime = attr.getValue("opeaterTime");
        this.opeaterContent = attr.getValue("opeaterContent");
        this.opeaterAddress = attr.getValue("opeaterAddress");
        this.opeaterRemark = attr.getValue("opeaterRemark");
    }

    public String getOpeaterTime() {
        return opeaterTime;
    }

    public void setOpeaterTime(String opeaterTime) {
        this.opeaterTime = opeaterTime;
    }

    public String getOpeaterContent() {
        return opeaterContent;
    }

    public void setOpeaterContent(String opeaterContent) {
        this.opeaterContent = opeaterContent;
    }

    public String getOpeaterAddress() {
        return opeaterAddress;
    }

    public void setOpeaterAddress(String opeaterAddress) {
        this.opeaterAddress = opeaterAddress;
    }

    public String getOpeaterRemark() {
        return opeaterRemark;
    }

    public void setOpeaterRemark(String opeaterRemark) {
        this.opeaterRemark = opeaterRemark;
    }

}
