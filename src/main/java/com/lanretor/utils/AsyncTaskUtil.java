package com.lanretor.utils;

import com.iflytek.tour.utils.AsyncTaskUtils;

/** 旧名称，同 AsyncTaskUtils */
public class AsyncTaskUtil extends AsyncTaskUtils {
}
