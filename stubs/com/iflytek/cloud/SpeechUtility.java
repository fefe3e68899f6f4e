// Stand-in for the iFlytek MSC entry point (no speech service here; the parameters are kept).
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    public final String params;

    private SpeechUtility(String params) { this.params = params; }

    public static SpeechUtility createUtility(Context context, String params) { return new SpeechUtility(params); }
}
