/*
 * Callback contract that hands an implementer one string key paired with one string value.
 */
package com.iflytek.tour;

public interface ICustomPopWindowListener {
    void callbackCustomMethod(String key, String value);
}
