/*
 * Holds one row of a user's order list as plain strings, plus a list of price lines attached to
 * that order. It can be built from a parsed SAX element through the Attributes constructor.
 * SingleMyOrderPirceItem entries are then added to the list that getPriceList hands out, since
 * that getter returns the object's own list. Several attribute keys differ from the field names,
 * so the constructor's mapping is the one place to check when the reply format changes. Nothing is
 * validated or converted.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

public class SingleMyOrderListItem {
    /**
     * Every field starts as an empty string, but that default holds only for the no-argument
     * constructor. The Attributes constructor overwrites each field, and an attribute absent from
     * the element yields null there instead of the empty string.
     */
    private String                      userAccount  = "";
    private String                      userName     = "";
    private String                      userPhone    = "";
    private String                      orderIID     = "";
    private String                      goodIID      = "";
    private String                      goodName     = "";
    private String                      imageUrl     = "";
    private String                      orderNumber  = "";
    private String                      orderType    = "";
    private String                      payPrice     = "";
    /**
     * The receipt flag is held as raw text, and nothing here turns it into a boolean or links it
     * to the receipt fields below.
     */
    private String                      needReceipt  = "";
    private String                      receiptIID   = "";
    private String                      submitTime   = "";
    private String                      orderStatus  = "";
    private String                      receiptTitle = "";
    private String                      receiptContext = "";
    private String                      address        = "";
    private String                      person         = "";
    private String                      phoneNumber    = "";
    private String                      receiptPrice   = "";
    private String                      receiptStatus  = "";
    
    private String                      lineIID        = "";
    private String                      goTime         = "";
    private String                      remarks        = "";
    
    /**
     * Starts empty and is never filled by either constructor. Entries appear only when a caller
     * adds to the list from getPriceList or swaps it with setPriceList.
     */
    private List<SingleMyOrderPirceItem>     priceList = new ArrayList<SingleMyOrderPirceItem>();
    
    public SingleMyOrderListItem() {
        
    }
    
    public SingleMyOrderListItem(Attributes attrs) {
        // Here super() only calls Object's constructor, which Java would do anyway. The field
        // initializers above have already run by the time the assignments below execute, so they
        // are replaced, not merged.
        super();
        userAccount = attrs.getValue("userAccount");
        userName = attrs.getValue("userName");
        userPhone = attrs.getValue("userPhone");
        orderIID = attrs.getValue("orderIID");
        goodIID = attrs.getValue("goodIID");
        goodName = attrs.getValue("goodName");
        // The attribute is spelled imageURL while the field is imageUrl. Renaming either side
        // breaks the link without any error and leaves the field null.
        imageUrl = attrs.getValue("imageURL");
        
        // From here on several keys differ from the field names: oiNumber fills orderNumber, type
        // fills orderType and oiStatus fills orderStatus.
        orderNumber = attrs.getValue("oiNumber");
        orderType = attrs.getValue("type");
        payPrice = attrs.getValue("payPrice");
        needReceipt = attrs.getValue("needReceipt");
        receiptIID = attrs.getValue("receiptIID");
        submitTime = attrs.getValue("submitTime");
        orderStatus = attrs.getValue("oiStatus");
        // The receipt amount and status come from rlMoney and rlStatus, not from keys named like
        // the fields.
        receiptPrice    = attrs.getValue("rlMoney");
        receiptTitle = attrs.getValue("receiptTitle");
        receiptContext    = attrs.getValue("receiptContext");
        address = attrs.getValue("address");
        person = attrs.getValue("person");
        phoneNumber = attrs.getValue("phoneNumber");
        receiptStatus    = attrs.getValue("rlStatus");
        
        // The route fields use the rod prefix: rodIID fills lineIID and rodDate fills goTime,
        // which is kept as the raw date text.
        lineIID     = attrs.getValue("rodIID");
        goTime      = attrs.getValue("rodDate");
        remarks     = attrs.getValue("remarks");
    }
    
    public String getUserAccount() {
        return userAccount;
    }
    public void setUserAccount(String value) {
        this.userAccount = value;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String value) {
        this.userName = value;
    }
    public String getUserPhone() {
        return userPhone;
    }
    public void setUserPhone(String value) {
        this.userPhone = value;
    }
    public String getOrderIID() {
        return orderIID;
    }
    public void setOrderIID(String value) {
        this.orderIID = value;
    }
    public String getGoodIID() {
        return goodIID;
    }
    public void setGoodIID(String value) {
        this.goodIID = value;
    }
    public String getGoodName() {
        return goodName;
    }
    public void setGoodName(String value) {
        this.goodName = value;
    }
    public String getImageUrl() {
        return imageUrl;
    }
    public void setImageUrl(String value) {
        this.imageUrl = value;
    }
    public String getOrderNumber() {
        return orderNumber;
    }
    public void setOrderNumber(String value) {
        this.orderNumber = value;
    }
    public String getOrderType() {
        return orderType;
    }
    public void setOrderType(String value) {
        this.orderType = value;
    }
    public String getPayPrice() {
        return payPrice;
    }
    public void setPayPrice(String value) {
        this.payPrice = value;
    }
    public String getNeedReceipt() {
        return needReceipt;
    }
    public void setNeedReceipt(String value) {
        this.needReceipt = value;
    }
    public String getReceiptIID() {
        return receiptIID;
    }
    public void setReceiptIID(String value) {
        this.receiptIID = value;
    }
    public String getSubmitTime() {
        return submitTime;
    }
    public void setSubmitTime(String value) {
        this.submitTime = value;
    }
    public String getOrderStatus() {
        return orderStatus;
    }
    public void setOrderStatus(String value) {
        this.orderStatus = value;
    }
    public String getReceiptPrice() {
        return receiptPrice;
    }
    public void setReceiptPrice(String value) {
        this.receiptPrice = value;
    }
    public String getReceiptStatus() {
        return receiptStatus;
    }
    public void setReceiptStatus(String value) {
        this.receiptStatus = value;
    }
    
    
    public String getReceiptTitle() {
        return receiptTitle;
    }

    public void setReceiptTitle(String value) {
        this.receiptTitle = value;
    }

    public String getReceiptContext() {
        return receiptContext;
    }

    public void setReceiptContext(String value) {
        this.receiptContext = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String value) {
        this.person = value;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String value) {
        this.phoneNumber = value;
    }

    public String getLineIID() {
        return lineIID;
    }

    public void setLineIID(String value) {
        this.lineIID = value;
    }

    public String getGoTime() {
        return goTime;
    }

    public void setGoTime(String value) {
        this.goTime = value;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String value) {
        this.remarks = value;
    }

    /**
     * Returns the object's own list, not a copy, so adding price items to the result changes this
     * order item.
     */
    public List<SingleMyOrderPirceItem> getPriceList() {
        return priceList;
    }

    /**
     * Replaces the list outright. A null argument is stored as is, and later getPriceList calls
     * then return null.
     */
    public void setPriceList(List<SingleMyOrderPirceItem> value) {
        this.priceList = value;
    }
}
