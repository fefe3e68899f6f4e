package com.iflytek.tourapi.domain.result;

/** 土特产价格; 应用不读取 */
public class SingleSpecialtyPrice {
}
