// Stand-in for the iFlytek MSC synthesizer: there is no voice here, so speaking begins and completes at once (the last text is kept).
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    public final Map<String, String> params = new HashMap<String, String>();
    public String lastText;

    public static SpeechSynthesizer createSynthesizer(Context context, final InitListener listener) {
        SpeechSynthesizer s = new SpeechSynthesizer();
        if (listener != null) s.handler.post(new Runnable() { public void run() { listener.onInit(0); } });
        return s;
    }

    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
        return true;
    }

    public int startSpeaking(final String text, final SynthesizerListener listener) {
        lastText = text;
        handler.post(new Runnable() {
            public void run() {
                listener.onSpeakBegin();
                listener.onSpeakProgress(100, 0, text.length());
                listener.onCompleted(null);
            }
        });
        return 0;
    }

    /**
     * Unlike the iFlytek synthesizer, which halts the audio playing, this only drops the posted
     * callbacks that have not yet run.
     */
    public void stopSpeaking() { handler.removeCallbacksAndMessages(null); }
}
