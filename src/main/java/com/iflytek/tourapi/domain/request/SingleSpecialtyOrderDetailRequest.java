package com.iflytek.tourapi.domain.request;

/**
 * 特产订单详情
 * */
public class SingleSpecialtyOrderDetailRequest {

}
