/*
 * Callback that hands a parsed ResponseMessage back to the caller that requested it.
 */
package com.iflytek.tour.speech.utils;

public interface ISpeechCallback {
	/**
	 * 语义理解结果回调
	 * @param responseMessage
	 */
	public void onSpeechCallback(ResponseMessage responseMessage);
}
