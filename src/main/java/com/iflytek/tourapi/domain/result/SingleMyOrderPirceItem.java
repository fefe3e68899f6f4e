/*
 * Holds one price line of an order as text: the price type, the price and a ticket count. It is
 * filled either from SAX attributes with the same names or through setters.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;

public class SingleMyOrderPirceItem {
    /**
     * These fields have package access, so other classes in this package can read or write them
     * directly without the accessors.
     */
    String priceType = "";
    String price = "";
    String ticketNumber = "";
    
    public SingleMyOrderPirceItem() {
        
    }
    
    public SingleMyOrderPirceItem(Attributes attrs) {
        priceType = attrs.getValue("priceType");
        price = attrs.getValue("price");
        ticketNumber = attrs.getValue("ticketNumber");
    }
    
    public void setPriceType(String value) {
        this.priceType = value;
    }
    
    public String getPriceType() {
        return this.priceType;
    }
    
    public String getPrice() {
        return this.price;
    }
    
    public void setPrice(String value) {
        this.price = value;
    }
    
    public String getTicketNumber() {
        return this.ticketNumber;
    }
    
    public void setTicketNumber(String value) {
        this.ticketNumber = value;
    }
}
