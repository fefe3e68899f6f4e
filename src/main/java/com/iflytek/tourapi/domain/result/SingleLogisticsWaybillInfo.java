/*
 * Holds one waybill entry of a logistics reply: a number, a type and a success flag, all kept as
 * strings. It is filled by setters, by the three-value constructor, or from a SAX element's
 * attributes, each of which maps to the field of the same name.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

/**
 * 功能：物流运单信息
 * 
 */
public class SingleLogisticsWaybillInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    private String            logisticNum;
    private String            logisticType;
    /**
     * Kept as the raw attribute text rather than a boolean, so callers must compare the string
     * themselves, and it is null when the attribute is absent.
     */
    private String            isSuccess;

    public SingleLogisticsWaybillInfo() {
    };

    public SingleLogisticsWaybillInfo(String logisticNum, String logisticType, String isSuccess) {
        super();
        this.logisticNum  = logisticNum;
        this.logisticType = logisticType;
        this.isSuccess    = isSuccess;
    }
    
    public SingleLogisticsWaybillInfo(Attributes attr) {
        this.logisticNum = attr.getValue("logisticNum");
        this.logisticType = attr.getValue("logisticType");
        this.isSuccess = attr.getValue("isSuccess");
    }

    public String getLogisticNum() {
        return logisticNum;
    }

    public void setLogisticNum(String logisticNum) {
        this.logisticNum = logisticNum;
    }

    public String getLogisticType() {
        return logisticType;
    }

    public void setLogisticType(String logisticType) {
        this.logisticType = logisticType;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

}
