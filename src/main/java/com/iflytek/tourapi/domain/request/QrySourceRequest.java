/*
 * Request for method id 1021 that turns a BaseRequestParam into two attributes, category from
 * getType and parameter from getParamsString, with no nested content.
 */
package com.iflytek.tourapi.domain.request;

import com.iflytek.tourapi.domain.consts.ApiMethods;
import com.iflytek.tourapi.source.model.BaseRequestParam;

import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

public class QrySourceRequest extends BaseRequest
{
    private BaseRequestParam param;

    public QrySourceRequest(BaseRequestParam param)
    {
        this.param = param;
    }

    @Override
    public String getMethodId()
    {
        return ApiMethods.GetSource;
    }

    @Override
    protected void handleSimpleParam(Map<String, String> simpleParams)
    {
        // param is read only here, while toXml builds the fragment. A null param throws
        // NullPointerException out of toXml, because this runs outside its try.
        simpleParams.put("category", param.getType());
        simpleParams.put("parameter", param.getParamsString());
    }

    // 不含复杂参数
    @Override
    protected void handleComplexParam(XmlSerializer xmlSer) throws Exception
    {

    }
}
