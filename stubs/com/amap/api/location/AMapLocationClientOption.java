// Stand-in for the AMap location client options (accepted; the stand-in always answers one fix).
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Hight_Accuracy }

    public void setLocationMode(AMapLocationMode mode) {}

    public void setOnceLocation(boolean once) {}

    public void setNeedAddress(boolean need) {}

    public void setMockEnable(boolean enable) {}
}
