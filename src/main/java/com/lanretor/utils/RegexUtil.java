package com.lanretor.utils;

import com.iflytek.tour.client.utils.RegexUtils;

/** 旧名称，校验规则同 RegexUtils */
public class RegexUtil extends RegexUtils {
}
