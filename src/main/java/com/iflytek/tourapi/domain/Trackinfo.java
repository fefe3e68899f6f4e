/*
 * Carries one logistics tracking record: a number, a type and a success flag, built directly or
 * from SAX attributes of the same names. All three stay strings, so callers compare the success
 * flag as text.
 */
package com.iflytek.tourapi.domain;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class Trackinfo implements Serializable {

    /**
     * 快递信息
     */
    private static final long serialVersionUID = 1L;
    /**
     * These fields have no initializers, so they are null after the no-argument constructor or
     * when an attribute is missing.
     */
    private String logisticNum;
    private String logisticType;
    private String isSuccess;

    public Trackinfo() {

    }

    public Trackinfo(String logisticNum, String logisticType, String isSuccess) {
        this.logisticNum = logisticNum;
        this.logisticType = logisticType;
        this.isSuccess = isSuccess;
    }

    public Trackinfo(Attributes attr) {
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

    /**
     * Returns a literal 1L that matches serialVersionUID; changing one without the other makes
     * them disagree.
     */
    public static long getSerialversionuid() {
        return 1L;
    }

}
