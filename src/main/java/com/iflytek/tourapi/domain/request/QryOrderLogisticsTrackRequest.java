/*
 * Builds request 1112 from oIID, account and oiNumber, sending them as simple parameters with no
 * XML body; QryMyOrderTrackRequest produces the same id and keys.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 查询订单物流轨迹request
 * 
 */
public class QryOrderLogisticsTrackRequest extends BaseRequest {
    private String oIID = "";
    private String account = "";
    private String oiNumber = "";

    /**
     * The only constructor overwrites all three empty-string defaults, so null arguments reach the
     * map as null.
     */
    public QryOrderLogisticsTrackRequest(String oIID, String account,
            String oiNumber) {
        super();
        this.oIID = oIID;
        this.account = account;
        this.oiNumber = oiNumber;
    }

    @Override
    public String getMethodId() {
        return "1112";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams) {
        simpleParams.put("oIID", oIID);
        simpleParams.put("account", account);
        simpleParams.put("oiNumber", oiNumber);
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) {

    }
}
