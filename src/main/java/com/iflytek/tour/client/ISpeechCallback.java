/*
 * Declares one callback method that hands a ResponseMessage to the implementing object.
 */
package com.iflytek.tour.client;

import com.iflytek.tour.speech.utils.ResponseMessage;

public interface ISpeechCallback {
	public void onSpeechCallback(ResponseMessage rsp);
}
