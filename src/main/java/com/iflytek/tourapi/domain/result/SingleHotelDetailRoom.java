/*
 * Describes one hotel room: its id, name, type, price, settlement price and bed type, plus image
 * and price lists and the hIID and hName values. Only the six room attributes come from the XML
 * element. The two lists, hIID and hName stay null until their setters are called.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleHotelDetailRoom implements Serializable {
    private String hrIID; //hrIID
    private String hrName; //hrName
    private String type; //type
    private String price; //price
    private String settlementPrice; //settlementPrice
    private String bedType; //bedType
    private List<SingleResource> resourceList;
    private List<SinglePriceInfo> priceList;

    private String hIID;
    private String hName;

    public SingleHotelDetailRoom() {
        super();
    }

    /**
     * Reads hrIID, hrName, type, price, settlementPrice and bedType, and SAX gives null for any
     * absent attribute. Prices stay as text, so any arithmetic must parse them and cope with null.
     */
    public SingleHotelDetailRoom(Attributes attrs) {
        hrIID = attrs.getValue("hrIID");
        hrName = attrs.getValue("hrName");
        type = attrs.getValue("type");
        price = attrs.getValue("price");
        settlementPrice = attrs.getValue("settlementPrice");
        bedType = attrs.getValue("bedType");
    }

    public String getHrIID() {
        return hrIID;
    }

    public void setHrIID(String hrIID) {
        this.hrIID = hrIID;
    }

    public String getHrName() {
        return hrName;
    }

    public void setHrName(String hrName) {
        this.hrName = hrName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getSettlementPrice() {
        return settlementPrice;
    }

    public void setSettlementPrice(String settlementPrice) {
        this.settlementPrice = settlementPrice;
    }

    public String getBedType() {
        return bedType;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    /**
     * Neither constructor creates this list, so it is null unless setResourceList was called;
     * check before iterating.
     */
    public List<SingleResource> getResourceList() {
        return resourceList;
    }

    public void setResourceList(List<SingleResource> resourceList) {
        this.resourceList = resourceList;
    }

    /**
     * Like the resource list, this is null until setPriceList runs.
     */
    public List<SinglePriceInfo> getPriceList() {
        return priceList;
    }

    public void setPriceList(List<SinglePriceInfo> priceList) {
        this.priceList = priceList;
    }

    public String getHIID() {
        return hIID;
    }

    public void setHIID(String hIID) {
        this.hIID = hIID;
    }

    public String getHName() {
        return hName;
    }

    public void setHName(String hName) {
        this.hName = hName;
    }
}
