/*
 * Reads the sign-in rule text and an invite link from the attributes of the response's
 * SignInRuleInfo element.
 */
package com.iflytek.tourapi.domain.result;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class GetSignConfigResult extends BaseResult {
    private String signRule;
    private String inviteFriendsUrl;

    public String getSignRule() {
        return signRule;
    }

    public String getInviteFriendsUrl() {
        return inviteFriendsUrl;
    }

    @Override
    protected void parseEndElement(String uri, String localName, String qName)
            throws SAXException {
        super.parseEndElement(uri, localName, qName);
    }

    @Override
    protected void parseStartElement(String uri, String localName,
            String qName, Attributes attrs) throws SAXException {
        
        // Both fields stay null if the element is absent. A missing attribute also gives null,
        // because SAX Attributes returns null for names it does not hold.
        if (localName.equalsIgnoreCase("SignInRuleInfo")) {
            signRule = attrs.getValue("rule");
            inviteFriendsUrl = attrs.getValue("inviteFriendsUrl");
            
        }
    }
}
