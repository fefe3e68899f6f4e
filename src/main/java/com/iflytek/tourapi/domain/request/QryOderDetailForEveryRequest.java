/*
 * Requests one order's detail with method 1114, sending the stored order IID under the key oiIID
 * and writing no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryOderDetailForEveryRequest extends BaseRequest {
    /**
     * The empty-string default is always overwritten by the only constructor.
     */
    private String orderIID = "";

    public QryOderDetailForEveryRequest(String orderIID) {
        super();
        this.orderIID = orderIID;
    }

    @Override
    public String getMethodId() {
        return "1114";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams) {
        simpleParams.put("oiIID", orderIID);
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {
    }

}
