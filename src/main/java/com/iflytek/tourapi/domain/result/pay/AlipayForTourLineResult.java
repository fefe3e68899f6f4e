/*
 * Reads the content and sign attributes of an OrderAlipay element, matched case-insensitively, and
 * exposes them through the getters.
 */
package com.iflytek.tourapi.domain.result.pay;

import com.iflytek.tourapi.domain.result.BaseResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AlipayForTourLineResult extends BaseResult {
    /**
     * Empty strings remain when no OrderAlipay element is seen; a missing attribute turns a field
     * into null.
     */
    private String mContent = "";
    private String mSign = "";

    public String getContent() {
        return mContent;
    }

    public String getSign() {
        return mSign;
    }

    @Override
    protected void parseStartElement(String uri, String localName,
                                     String qName, Attributes atts) throws SAXException {
        if(localName.equalsIgnoreCase("OrderAlipay")) {
            mContent = atts.getValue("content");
            mSign = atts.getValue("sign");
        }
    }
}
