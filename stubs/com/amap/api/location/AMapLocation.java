// Stand-in for the AMap location SDK's fix (both SDK generations): a position read from the JVM property "stub.location".
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private final int errorCode;
    private final String errorInfo, city;

    private AMapLocation(int errorCode, String errorInfo, String city) {
        super("lbs");
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
        this.city = city;
    }

    /** "lat,lng[,city]" from -Dstub.location (default "31.8206,117.2272,合肥市"); anything unparsable is a failed fix (code 6). */
    static AMapLocation fromSetting() {
        String s = System.getProperty("stub.location", "31.8206,117.2272,合肥市");
        String[] p = s.split(",");
        try {
            AMapLocation l = new AMapLocation(0, "success", p.length > 2 ? p[2] : "");
            l.setLatitude(Double.parseDouble(p[0].trim()));
            l.setLongitude(Double.parseDouble(p[1].trim()));
            return l;
        } catch (RuntimeException e) {
            return new AMapLocation(6, "定位结果错误: " + s, "");
        }
    }

    public int getErrorCode() { return errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public AMapLocException getAMapException() { return new AMapLocException(errorCode); }

    public String getCity() { return city; }

    public String getCityCode() { return ""; }

    /**
     * The AMap SDK gives a street address; this stub gives the city followed by the coordinates,
     * as in 合肥市(31.8206,117.2272).
     */
    public String getAddress() {
        return errorCode != 0 ? "" : city + String.format("(%.4f,%.4f)", getLatitude(), getLongitude());
    }
}
