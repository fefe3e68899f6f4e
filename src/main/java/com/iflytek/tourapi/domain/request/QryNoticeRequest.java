/*
 * Builds a notice request whose method id and parameters depend on qryType: "1" selects 1401 and
 * adds paging values, anything else selects 1402.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 
 * 通知信息请求
 * 
 */
public class QryNoticeRequest extends BaseRequest
{
    
    private String qryType; // "1" 为分页请求，其他为循环请求
    private String lastTime;
    private String userIID; // 请求用户IID
    private String pageSize = "10"; // 分页时，每页返回数量
    private String pageIndex; // 分页时，请求页数

    /**
     * 循环请求
     */
    public QryNoticeRequest(String uid, String time, String type)
    {
        userIID = uid;
        lastTime = time;
        qryType = type;
    }

    /**
     * 分页请求
     */
    public QryNoticeRequest(String uid, String time, String type, String index)
    {
        userIID = uid;
        lastTime = time;
        qryType = type;
        pageIndex = index;
    }

    @Override
    public String getMethodId()
    {
        // qryType must be non-null, since equals is called on it; for example type "2" yields
        // 1402.
        return qryType.equals("1") ? "1401"
                : "1402";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams)
    {
        simpleParams.put("userIID", userIID);
        simpleParams.put("lastTime", lastTime);
        // Paging keys go in only for type "1"; pageSize is always 10, and pageIndex is set only by
        // the four-argument constructor.
        if (qryType.equals("1"))
        {
            simpleParams.put("pageIndex", pageIndex);
            simpleParams.put("pageSize", pageSize);
        }
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception
    {

    }

}
