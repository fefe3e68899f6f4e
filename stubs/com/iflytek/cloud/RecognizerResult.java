// Stand-in for the iFlytek MSC dictation result: getResultString() is dictation JSON ({"sn":1,"ls":true,"ws":[{"cw":[{"w":text}]}]}).
package com.iflytek.cloud;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecognizerResult {
    private final String json;

    /**
     * Wraps the whole text as one word of one final result (sn 1, ls true).
     */
    public RecognizerResult(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text).put("sc", 0);
            JSONObject ws = new JSONObject().put("bg", 0).put("cw", new JSONArray().put(word));
            json = new JSONObject().put("sn", 1).put("ls", true).put("bg", 0).put("ed", 0)
                    .put("ws", new JSONArray().put(ws)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getResultString() { return json; }
}
