/*
 * Holds one notice as it reaches a user: the record's own key, the recipient, a status, the linked
 * announcement key, title, body, type and creation time. All eight values are strings, filled
 * through setters or from a SAX element's attributes of the same names. Nothing converts status,
 * type or time into other types.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;

public class SingleNoticInfo {
    private String              nsIID;         // 主键标识
    private String              sendeeIID;     // 接收人
    private String              status;        // 状态
    private String              ncIID;         // 公告标识
    private String              title;         // 标题
    private String              context;       // 正文

    private String              type;          // 类型
    private String              createTime;    // 创建时间

    /**
     * Leaves all fields null, unlike SingleMyOrderListItem, which defaults to empty strings, so
     * callers reading a getter must handle null.
     */
    public SingleNoticInfo() {
    }

    /**
     * Each value is read by its exact attribute name, and one the element lacks is stored as null.
     */
    public SingleNoticInfo(Attributes attrs) {
        this.nsIID       = attrs.getValue("nsIID");
        this.sendeeIID   = attrs.getValue("sendeeIID");
        this.status      = attrs.getValue("status");
        this.ncIID       = attrs.getValue("ncIID");
        this.title       = attrs.getValue("title");
        this.context     = attrs.getValue("context");
        this.type        = attrs.getValue("type");
        this.createTime  = attrs.getValue("createTime");
    }

    public String getNsIID() {
        return this.nsIID;
    }

    public void setNsIID(String value) {
        this.nsIID = value;
    }

    public String getSendeeIID() {
        return this.sendeeIID;
    }

    public void setSendeeIID(String value) {
        this.sendeeIID = value;
    }

    public String getStatus() {
        return this.status;
    }

    public void setStatus(String value) {
        this.status = value;
    }

    public String getNcIID() {
        return this.ncIID;
    }

    public void setNcIID(String value) {
        this.ncIID = value;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String value) {
        this.title = value;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String value) {
        this.context = value;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String value) {
        this.type = value;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String value) {
        this.createTime = value;
    }

}
