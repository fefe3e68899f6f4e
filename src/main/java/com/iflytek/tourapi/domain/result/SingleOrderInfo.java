/*
 * Holds the full data of one order: buyer, goods, price, status and receipt details as strings,
 * plus four lists of detail records, one each for hotel, route, specialty and scenic-spot orders.
 * The Attributes constructor fills only the scalar fields from a SAX element. The four lists start
 * empty and are filled by whoever holds the object, either through the live lists the getters
 * return or by replacing them with the setters. Unlike SingleMyOrderListItem, the attribute keys
 * here match the field names, such as orderNumber, orderStatus and receiptMoney.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * 功能：订单基本信息
 * 
 */
public class SingleOrderInfo implements Serializable {
    /**
     * No scalar field has an initializer, so each stays null until set. An attribute missing from
     * the parsed element also leaves its field null.
     */
    private String                                   userAccount;
    private String                                   userName;
    private String                                   userPhone;
    private String                                   orderIID;
    private String                                   goodIID;
    private String                                   goodName;
    private String                                   goodLevel;
    private String                                   imageURL;
    private String                                   orderNumber;
    private String                                   type;
    private String                                   payPrice;
    private String                                   password;
    private String                                   source;
    private String                                   orderRemarks;
    /**
     * The receipt flag is kept as raw text, and this class does not tie it to the receipt fields
     * that follow, which can hold values whatever the flag says.
     */
    private String                                   needReceipt;
    private String                                   receiptIID;
    private String                                   submitTime;
    private String                                   orderStatus;
    private String                                   receiptTitle;
    private String                                   receiptContext;
    private String                                   address;
    private String                                   person;
    private String                                   phoneNumber;
    private String                                   receiptMoney;
    private String                                   receiptStatus;
    /**
     * Each list is created once per instance, so a new object has four empty, non-null lists. A
     * getter returns null only after a setter has stored null.
     */
    private List<SingleHotelOrderDetailInfo>         hotelOrderDetailInfos             = new ArrayList<SingleHotelOrderDetailInfo>();
    private List<SingleRouteOrderDetailInfo>         linedOrderDetailInfos             = new ArrayList<SingleRouteOrderDetailInfo>();
    private List<SingleSpecialtyOrderDetailInfo>     specialtyOrderDetailInfos         = new ArrayList<SingleSpecialtyOrderDetailInfo>();
    private List<SingleScenicSpotOrderDetailInfo>    scenicSpotOrderDetailInfos        = new ArrayList<SingleScenicSpotOrderDetailInfo>();

    public SingleOrderInfo() {
    };

    /**
     * Reads all twenty-five scalar attributes by their field names. The detail lists are left
     * untouched here, so hotel, route, specialty or scenic-spot entries have to be added
     * afterwards.
     */
    public SingleOrderInfo(Attributes attributes) {
        this.userAccount         = attributes.getValue("userAccount");
        this.userName            = attributes.getValue("userName");
        this.userPhone           = attributes.getValue("userPhone");
        this.orderIID            = attributes.getValue("orderIID");
        this.goodIID             = attributes.getValue("goodIID");
        this.goodName            = attributes.getValue("goodName");
        this.goodLevel           = attributes.getValue("goodLevel");
        this.imageURL            = attributes.getValue("imageURL");
        // The key here is orderNumber, whereas SingleMyOrderListItem reads its order number from
        // oiNumber, so the two classes expect differently named attributes.
        this.orderNumber         = attributes.getValue("orderNumber");
        // The order kind is kept as bare text. This class does not use it to choose among the four
        // detail lists, so all four can hold entries at once.
        this.type                = attributes.getValue("type");
        this.payPrice            = attributes.getValue("payPrice");
        this.password            = attributes.getValue("password");
        this.source              = attributes.getValue("source");
        this.orderRemarks        = attributes.getValue("orderRemarks");
        this.needReceipt         = attributes.getValue("needReceipt");
        this.receiptIID          = attributes.getValue("receiptIID");
        this.submitTime          = attributes.getValue("submitTime");
        this.orderStatus         = attributes.getValue("orderStatus");
        this.receiptTitle        = attributes.getValue("receiptTitle");
        this.receiptContext      = attributes.getValue("receiptContext");
        this.address             = attributes.getValue("address");
        this.person              = attributes.getValue("person");
        this.phoneNumber         = attributes.getValue("phoneNumber");
        // receiptMoney and receiptStatus match their field names here, unlike the rlMoney and
        // rlStatus keys read by SingleMyOrderListItem.
        this.receiptMoney        = attributes.getValue("receiptMoney");
        this.receiptStatus       = attributes.getValue("receiptStatus");
    }

    public String getUserAccount() {
        return userAccount;
    }
    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }
    public String getUserName() {
        return userName;
    }
    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getUserPhone() {
        return userPhone;
    }
    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
    public String getOrderIID() {
        return orderIID;
    }
    public void setOrderIID(String orderIID) {
        this.orderIID = orderIID;
    }
    public String getGoodIID() {
        return goodIID;
    }
    public void setGoodIID(String goodIID) {
        this.goodIID = goodIID;
    }
    public String getGoodName() {
        return goodName;
    }
    public void setGoodName(String goodName) {
        this.goodName = goodName;
    }
    public String getGoodLevel() {
        return goodLevel;
    }
    public void setGoodLevel(String goodLevel) {
        this.goodLevel = goodLevel;
    }
    public String getImageURL() {
        return imageURL;
    }
    public void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }
    public String getOrderNumber() {
        return orderNumber;
    }
    public void setOrderNumber(String orderNumber) {
        this.orderNumber = orderNumber;
    }
    public String getOrderStatus() {
        return orderStatus;
    }
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
    public String getSubmitTime() {
        return submitTime;
    }
    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getPayPrice() {
        return payPrice;
    }
    public void setPayPrice(String payPrice) {
        this.payPrice = payPrice;
    }
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }
    public String getSource() {
        return source;
    }
    public void setSource(String source) {
        this.source = source;
    }
    public String getOrderRemarks() {
        return orderRemarks;
    }
    public void setOrderRemarks(String orderRemarks) {
        this.orderRemarks = orderRemarks;
    }
    public String getNeedReceipt() {
        return needReceipt;
    }

    public void setNeedReceipt(String needReceipt) {
        this.needReceipt = needReceipt;
    }

    public String getReceiptIID() {
        return receiptIID;
    }
    public void setReceiptIID(String receiptIID) {
        this.receiptIID = receiptIID;
    }
    public String getReceiptTitle() {
        return receiptTitle;
    }
    public void setReceiptTitle(String receiptTitle) {
        this.receiptTitle = receiptTitle;
    }
    public String getReceiptContext() {
        return receiptContext;
    }
    public void setReceiptContext(String receiptContext) {
        this.receiptContext = receiptContext;
    }
    public String getAddress() {
        return address;
    }
    public void setAddress(String address) {
        this.address = address;
    }
    public String getPerson() {
        return person;
    }
    public void setPerson(String person) {
        this.person = person;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    public String getReceiptMoney() {
        return receiptMoney;
    }
    public void setReceiptMoney(String receiptMoney) {
        this.receiptMoney = receiptMoney;
    }
    public String getReceiptStatus() {
        return receiptStatus;
    }
    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }
    /**
     * Returns the object's own list, not a copy, so adding hotel details to the result attaches
     * them to this order.
     */
    public List<SingleHotelOrderDetailInfo> getHotelOrderDetailInfos() {
        return hotelOrderDetailInfos;
    }
    /**
     * Replaces the whole list, so the previous list, and anything a caller added to it, is no
     * longer reachable from this object.
     */
    public void setHotelOrderDetailInfos(List<SingleHotelOrderDetailInfo> hotelOrderDetailInfos) {
        this.hotelOrderDetailInfos = hotelOrderDetailInfos;
    }
    /**
     * The accessors say Lined but the element type is SingleRouteOrderDetailInfo, and both names
     * refer to this one route list.
     */
    public List<SingleRouteOrderDetailInfo> getLinedOrderDetailInfos() {
        return linedOrderDetailInfos;
    }
    public void setLinedOrderDetailInfos(List<SingleRouteOrderDetailInfo> linedOrderDetailInfos) {
        this.linedOrderDetailInfos = linedOrderDetailInfos;
    }
    /**
     * As with the hotel list, the returned list is live and the setter replaces it. The same holds
     * for the scenic-spot list below.
     */
    public List<SingleSpecialtyOrderDetailInfo> getSpecialtyOrderDetailInfos() {
        return specialtyOrderDetailInfos;
    }
    public void setSpecialtyOrderDetailInfos(List<SingleSpecialtyOrderDetailInfo> specialtyOrderDetailInfos) {
        this.specialtyOrderDetailInfos = specialtyOrderDetailInfos;
    }
    public List<SingleScenicSpotOrderDetailInfo> getScenicSpotOrderDetailInfos() {
        return scenicSpotOrderDetailInfos;
    }
    public void setScenicSpotOrderDetailInfos(List<SingleScenicSpotOrderDetailInfo> scenicSpotOrderDetailInfos) {
        this.scenicSpotOrderDetailInfos = scenicSpotOrderDetailInfos;
    }

}
