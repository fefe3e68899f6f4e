/*
 * Method id strings that request classes return from getMethodId. BaseRequest sends the id as the
 * methodId element.
 */
package com.iflytek.tourapi.domain.consts;

public class ApiMethods
{
    /**
     * 语音查询
     */
    public static final String OTAQrySpeechResult = "1015";

    /**
     * 获取资源信息
     */
    public static final String GetSource = "1021";

    /**
     * 旅游新闻接口
     */
    public static final String QryServiceNews = "1024";
}
