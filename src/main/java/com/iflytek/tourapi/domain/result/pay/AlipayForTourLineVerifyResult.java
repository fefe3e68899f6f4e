/*
 * Keeps the resultStatus attribute of an AlipaySignature element and reports success only when it
 * is exactly the string "2".
 */
package com.iflytek.tourapi.domain.result.pay;

import com.iflytek.tourapi.domain.result.BaseResult;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class AlipayForTourLineVerifyResult extends BaseResult {
    private String mVerifyStatus = "";

    public boolean isVerifySucess() {
        // Constant-first equals yields false rather than throwing when the attribute was absent
        // and the field became null.
        return "2".equals(mVerifyStatus);
    }

    @Override
    protected void parseStartElement(String uri, String localName,
                                     String qName, Attributes atts) throws SAXException {
        if(localName.equalsIgnoreCase("AlipaySignature")) {
            mVerifyStatus = atts.getValue("resultStatus");
        }
    }
}
