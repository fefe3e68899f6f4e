/*
 * Holds the shipment details of an order as strings: when and from where it shipped, the receiving
 * value, and the courier's name and phone. It can be built empty, from explicit values, or from a
 * SAX element whose attribute names match the field names. No field has an initializer, so each
 * stays null until it is set.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleMyOrderTrack implements Serializable {
    private String             lsShipmentTime;
    private String             lsShipmentAddress;
    private String             lsReceiving;
    private String             lsCourierName;    
    private String             lsCourierTel;

    
    public SingleMyOrderTrack() {
    };

    /**
     * Callers must pass arguments in the declared order. The first five parameters fill shipment
     * time, shipment address, receiving, courier name and courier phone, in that order.
     */
    public SingleMyOrderTrack(String lsShipmentTime, String lsShipmentAddress, String lsReceiving, String lsCourierName, String lsCourierTel, String lcName, String lcTel, String lcWebSite, String opeaterTime, String opeaterContent, String opeaterAddress, String opeaterRemark) {
        super();
        this.lsShipmentTime    = lsShipmentTime;
        this.lsShipmentAddress = lsShipmentAddress;
        this.lsReceiving       = lsReceiving;
        this.lsCourierName     = lsCourierName;
        this.lsCourierTel      = lsCourierTel;
    }
    
    /**
     * Each ls-prefixed attribute is copied straight into its field, and an attribute missing from
     * the element leaves that field null.
     */
    public SingleMyOrderTrack(Attributes attrs) {
        this.lsShipmentTime = attrs.getValue("lsShipmentTime");
        this.lsShipmentAddress = attrs.getValue("lsShipmentAddress");
        this.lsReceiving = attrs.getValue("lsReceiving");
        this.lsCourierName = attrs.getValue("lsCourierName");
        this.lsCourierTel = attrs.getValue("lsCourierTel");
    }    
    
    public String getLsShipmentTime() {
        return lsShipmentTime;
    }

    public void setLsShipmentTime(String lsShipmentTime) {
        this.lsShipmentTime = lsShipmentTime;
    }

    public String getLsShipmentAddress() {
        return lsShipmentAddress;
    }

    public void setLsShipmentAddress(String lsShipmentAddress) {
        this.lsShipmentAddress = lsShipmentAddress;
    }

    public String getLsReceiving() {
        return lsReceiving;
    }

    public void setLsReceiving(String lsReceiving) {
        this.lsReceiving = lsReceiving;
    }

    public String getLsCourierName() {
        return lsCourierName;
    }

    public void setLsCourierName(String lsCourierName) {
        this.lsCourierName = lsCourierName;
    }

    public String getLsCourierTel() {
        return lsCourierTel;
    }

    public void setLsCourierTel(String lsCourierTel) {
        this.lsCourierTel = lsCourierTel;
    }



}
