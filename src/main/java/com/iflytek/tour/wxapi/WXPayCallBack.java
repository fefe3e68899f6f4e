package com.iflytek.tour.wxapi;

/** 微信支付回调接口 */
public interface WXPayCallBack
{
    /**
     * 微信支付的回调接口
     *
     * @param returnCode 支付返回码
     * @param returnStr  错误描述字段
     */
    public void wxPayCallBack(int returnCode, String returnStr);
}
