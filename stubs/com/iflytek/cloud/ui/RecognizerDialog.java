// Stand-in for the iFlytek MSC dictation dialog: the microphone is an AlertDialog with an EditText (id android.R.id.edit) where the user types what they would say.
package com.iflytek.cloud.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog {
    private final Context context;
    private final Map<String, String> params = new HashMap<String, String>();
    private RecognizerDialogListener listener;
    private AlertDialog dialog;

    public RecognizerDialog(Context context, final InitListener initListener) {
        this.context = context;
        if (initListener != null) new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() { initListener.onInit(0); }
        });
    }

    /**
     * The parameters are kept but never read, so options such as the result type or language
     * change nothing here, unlike the iFlytek dialog.
     */
    public boolean setParameter(String key, String value) {
        if (value == null) params.remove(key); else params.put(key, value);
        return true;
    }

    public void setListener(RecognizerDialogListener listener) { this.listener = listener; }

    /** OK with text: onResult(text as dictation JSON, isLast=true); OK with nothing typed: onError(10118); Cancel: nothing. */
    public void show() {
        final EditText input = new EditText(context);
        input.setId(android.R.id.edit);
        input.setHint("请输入您要说的话");
        dialog = new AlertDialog.Builder(context).setTitle("请说话").setView(input)
                .setPositiveButton("说完了", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface d, int which) {
                        String text = input.getText().toString().trim();
                        if (listener == null) return;
                        if (text.length() == 0) listener.onError(new SpeechError(10118, "您好像没有说话哦"));
                        else listener.onResult(new RecognizerResult(text), true);
                    }
                })
                .setNegativeButton("取消", null).create();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
