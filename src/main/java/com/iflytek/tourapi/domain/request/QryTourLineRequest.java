/*
 * Pages through tour lines under method id 1301. Page size, page index, a line name and the user
 * id are put into the flat parameter map, and no XML body is written.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 旅游线路请求(1301)
 */
public class QryTourLineRequest extends BaseRequest {

    private String pageSize;
    private String pageIndex;
    private String lineName;
    private String userIID;

    @Override
    public String getMethodId() {
        return "1301";
    }

    /**
     * Every field stays null with this constructor.
     */
    public QryTourLineRequest() {

    }

    public QryTourLineRequest(String pageSize, String pageIndex,String lineName,String userIID) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.lineName=lineName;
        this.userIID=userIID;
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams) {
        simpleParams.put("pageSize", pageSize);
        simpleParams.put("pageIndex", pageIndex);
        // The line name is sent under the key name.
        simpleParams.put("name", lineName);
        simpleParams.put("userIID", userIID);
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception {

    }
}
