// Stand-in for the iFlytek MSC engine-ready listener (code 0 = ready).
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
