/*
 * Represents one entry in an order list. The only constructor reads ten values from an XML
 * element's attributes. The price name, price, price end date, select date, product type, marks
 * and count are not read from those attributes and are filled afterwards through the SetXxx
 * methods. Getters use the capitalised GetXxx form, except the pair for the parent order number.
 */
package com.iflytek.tourapi.domain.result;

import java.io.Serializable;

import org.xml.sax.Attributes;

public class SingleItemMyOrderList implements Serializable {
    /**
     * Starts at 0 and changes only through SetCount.
     */
    private int count = 0;
    private String endDate, marks, price, priceName, productType, selectDate;
    private String orderIID; //订单编号
    private String orderNumber; //订单编号
    private String submitTime; //提交时间
    private String orderType; //订单类型
    private String orderStatus; //订单状态
    private String payPrice;
    /**
     * Holds the text of the password attribute, which GetPassword returns unchanged.
     */
    private String password; //支付密码
    private String imageURL;
    private String productName;
    private String parentOrderNumber; //父订单编号

    /**
     * Three fields read attributes with other names: orderType from type, productName from
     * goodName and parentOrderNumber from orderOldNumber. Any absent attribute leaves its field
     * null.
     */
    public SingleItemMyOrderList(Attributes attrs) {
        orderIID = attrs.getValue("orderIID");
        orderNumber = attrs.getValue("orderNumber");
        submitTime = attrs.getValue("submitTime");
        orderType = attrs.getValue("type");
        orderStatus = attrs.getValue("orderStatus");
        payPrice = attrs.getValue("payPrice");
        password = attrs.getValue("password");
        imageURL = attrs.getValue("imageURL");
        productName = attrs.getValue("goodName");
        parentOrderNumber = attrs.getValue("orderOldNumber");
    }

    /**
     * The constructor does not set selectDate, so it stays null until this method is called.
     */
    public void SetSelectDate(String selectDate) {
        this.selectDate = selectDate;
    }

    public void SetCount(int count) {
        this.count = count;
    }

    public void SetMarks(String marks) {
        this.marks = marks;
    }

    public void SetProductType(String productType) {
        this.productType = productType;
    }

    /**
     * Overwrites the product name taken from goodName, so whichever of the constructor and this
     * setter ran last wins.
     */
    public void SetProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Writes the endDate field, which GetPriceEndDate returns; no field is named priceEndDate.
     */
    public void SetPriceEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void SetPriceName(String priceName) {
        this.priceName = priceName;
    }

    public void SetPrice(String price) {
        this.price = price;
    }

    /**
     * 订单编号
     *
     * @return
     */
    public String GetOrderIID() {
        return orderIID;
    }

    /**
     * 订单编号
     *
     * @return
     */
    public String GetOrderNumber() {
        return orderNumber;
    }

    /**
     * 提交时间
     *
     * @return
     */
    public String GetSubmitTime() {
        return submitTime;
    }

    /**
     * 产品名称
     *
     * @return
     */
    public String GetProductName() {
        return productName;
    }

    /**
     * 订单类型
     *
     * @return
     */
    public String GetOrderType() {
        return orderType;
    }

    /**
     * 选中日期
     *
     * @return
     */
    public String GetSelectDate() {
        return selectDate;
    }

    /**
     * 支付金额
     *
     * @return
     */
    public String GetPayPrice() {
        return payPrice;
    }

    /**
     * 支付密码
     *
     * @return
     */
    public String GetPassword() {
        return password;
    }

    /**
     * 图片链接
     *
     * @return
     */
    public String GetImageURL() {
        return imageURL;
    }

    public String GetMarks() {
        return marks;
    }

    public int GetCount() {
        return count;
    }

    public String GetProductType() {
        return productType;
    }

    /**
     * 订单状态
     *
     * @return
     */
    public String GetOrderStatus() {
        return orderStatus;
    }

    /**
     * 结束时间
     *
     * @return
     */
    public String GetPriceEndDate() {
        return endDate;
    }

    /// <summary>
    /// 价格名称
    /// </summary>
    public String GetPriceName() {
        return priceName;
    }

    /// <summary>
    /// 价格
    /// </summary>
    public String GetPrice() {
        return price;
    }

    /**
     * This lowercase accessor pair differs from the GetXxx methods. It returns the orderOldNumber
     * attribute value, or whatever the setter last stored.
     */
    public String getParentOrderNumber() {
        return parentOrderNumber;
    }

    public void setParentOrderNumber(String parentOrderNumber) {
        this.parentOrderNumber = parentOrderNumber;
    }
}
