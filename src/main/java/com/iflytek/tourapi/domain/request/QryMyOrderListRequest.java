/*
 * Requests a user's order list with method 1113, keeping user ID, page size and page index as
 * strings and passing them unchanged as simple parameters under userID, pageSize and pageIndex,
 * with no XML body.
 */
package com.iflytek.tourapi.domain.request;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QryMyOrderListRequest extends BaseRequest
{
    String mUserID;
    String mPageSize;
    String mPageIndex;

    public QryMyOrderListRequest(String userID, String pageSize, String pageIndex)
    {
        mUserID = userID;
        mPageSize = pageSize;
        mPageIndex = pageIndex;
    }

    @Override
    public String getMethodId()
    {
        return "1113";
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams)
    {
        simpleParams.put("userID", mUserID);
        simpleParams.put("pageSize", mPageSize);
        simpleParams.put("pageIndex", mPageIndex);
    }

    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception
    {

    }
}
