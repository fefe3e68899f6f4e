/*
 * Models a hotel as seven text fields plus three lists for its services, images and rooms. The
 * attribute constructor fills only the text fields from one XML element. The lists start empty and
 * are filled either by adding to the list a getter returns or by swapping in a new list through a
 * setter. Getters return the live list and setters store the given reference, so list changes a
 * caller makes show up in the hotel.
 */
package com.iflytek.tourapi.domain.result;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * 酒店
 */
public class SingleHotel {
    /**
     * 酒店服务列表
     */
    private List<SinglePrivateService> serviceList = new ArrayList<>();
    /**
     * 酒店图片资源列表
     */
    private List<SingleResource> resourceList = new ArrayList<>();
    /**
     * 酒店房间列表
     */
    private List<SingleRoom> roomList = new ArrayList<>();
    /**
     * 酒店的iid
     */
    private String hIID;
    /**
     * 酒店名称
     */
    private String name;

    /**
     * 酒店等级
     */
    private String level;
    /**
     * 地址
     */
    private String address;
    /**
     * 支付金额
     */
    private String payMoney;
    /**
     * 酒店介绍
     */
    private String description;
    /**
     * 图片url
     */
    private String imgUrl;

    public SingleHotel() {

    }

    /**
     * Reads hIID, name, level, address, payMoney, description and imgUrl, and an absent attribute
     * leaves its field null. The service, resource and room lists are not touched here, so they
     * stay the empty lists created with the object.
     */
    public SingleHotel(Attributes attrs) {
        hIID = attrs.getValue("hIID");
        name = attrs.getValue("name");
        level = attrs.getValue("level");
        address = attrs.getValue("address");
        payMoney = attrs.getValue("payMoney");
        description = attrs.getValue("description");
        imgUrl = attrs.getValue("imgUrl");
    }

    /**
     * 酒店的iid
     *
     * @return
     */
    public String GetHotelIID() {
        return hIID;
    }

    public void SetHotelIID(String value) {
        hIID = value;
    }

    /**
     * 酒店名称
     *
     * @return
     */
    public String GetHotelName() {
        return name;
    }

    public void SetHotelName(String value) {
        name = value;
    }

    /**
     * 酒店等级
     *
     * @return
     */
    public String GetHotelLevel() {
        return level;
    }

    public void SetHotelLevel(String value) {
        level = value;
    }

    /**
     * 地址
     *
     * @return
     */
    public String GetHotelAddress() {
        return address;
    }

    public void SetHotelAddress(String value) {
        address = value;
    }

    /**
     * 支付金额
     *
     * @return
     */
    public String GetHotelPayMoney() {
        return payMoney;
    }

    public void SetHotelPayMoney(String value) {
        payMoney = value;
    }

    /**
     * 酒店介绍
     *
     * @return
     */
    public String GetHotelDescription() {
        return description;
    }

    public void SetHotelDescription(String value) {
        description = value;
    }

    /**
     * 图片url
     *
     * @return
     */
    public String GetHotelImgUrl() {
        return imgUrl;
    }

    public void SetHotelImgUrl(String value) {
        imgUrl = value;
    }

    /**
     * 获取酒店服务列表
     *
     * @return
     */
    public List<SinglePrivateService> GetHotelServiceList() {
        // Returns the list itself, not a copy, so adding services to it changes this hotel. It is
        // null only after a setter was given null.
        return serviceList;
    }

    /**
     * 设置酒店服务列表
     *
     * @param value
     */
    public void SetHotelServiceList(List<SinglePrivateService> value) {
        // Stores the caller's list reference, so later changes the caller makes to that list
        // appear here too.
        serviceList = value;
    }

    public List<SingleResource> GetResourceList() {
        return resourceList;
    }

    public void SetResourceList(List<SingleResource> value) {
        resourceList = value;
    }

    /**
     * 酒店房间列表
     *
     * @return
     */
    public List<SingleRoom> GetRoomList() {
        return roomList;
    }

    public void SetRoomList(List<SingleRoom> value) {
        roomList = value;
    }

}
