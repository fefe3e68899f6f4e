/*
 * Request for method id 1015 that sends the spoken text together with X and Y as methodParameter
 * attributes, with no nested content.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.consts.ApiMethods;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QrySpeechRequest extends BaseRequest
{
    private String speechString;
    private String X;
    private String Y;

    @Override
    public String getMethodId()
    {
        return ApiMethods.OTAQrySpeechResult;
    }

    public QrySpeechRequest(String speechString, String X_, String Y_)
    {
        this.speechString = speechString;
        this.X = X_;
        this.Y = Y_;

    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams)
    {
        // The map keeps insertion order, so the attributes appear as description, X, Y both in the
        // fragment and in the signed text.
        simpleParams.put("description", speechString);
        simpleParams.put("X", X);
        simpleParams.put("Y", Y);
    }

    // 不含复杂参数
    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception
    {
    }
}
