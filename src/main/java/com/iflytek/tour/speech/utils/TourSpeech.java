/*
 * Runs a speech-recognition dialog, joins the recognized words into one sentence, and turns that
 * sentence into a semantic JSON result. The result is wrapped in a ResponseMessage and handed to a
 * callback. showSpeech clears the shared buffer mText and installs a listener: each partial result
 * appends to the buffer, and only the last one calls understand and then deliver. understand is a
 * static keyword parser that picks flight, train or weather and fills date and place slots.
 */
package com.iflytek.tour.speech.utils;

import android.content.Context;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.tour.client.utils.FormatUtils;
import com.iflytek.tour.utils.ToastUtils;

import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 语音问答对话框: 听写结果经语义理解成 ResponseMessage, 交给回调(未给回调时交给实现 client.ISpeechCallback 的宿主) */
public class TourSpeech {

	/**
	 * The index is the day offset from today: 今天 is 0, 明天 is 1, 后天 is 2.
	 */
	private static final String[] DAYS = { "今天", "明天", "后天" };
	/**
	 * Stripped from the remaining text before places are split: single punctuation and whitespace
	 * characters, particles, and request phrases, so that only place names and a separator remain.
	 */
	private static final String FILLER = "[从的呢吗啊呀？?！!，,。.\\s]|我要|我想|帮我|请问|查询|查一下|查|一下|怎么样|如何|情况|预报|票";

	private Context mContext;
	private ISpeechCallback mCallback;
	private RecognizerDialog mDialog;
	private StringBuilder mText = new StringBuilder();

	public TourSpeech(Context context) {
		this(context, null);
	}

	public TourSpeech(Context context, ISpeechCallback callback) {
		mContext = context;
		mCallback = callback;
	}

	public void showSpeech() {
		// The buffer is cleared for each dialog so that a new session does not append to the
		// previous sentence.
		mText.setLength(0);
		mDialog = new RecognizerDialog(mContext, null);
		mDialog.setListener(new RecognizerDialogListener() {
			@Override
			public void onResult(RecognizerResult result, boolean isLast) {
				try {
					// Each ws entry is one word, and the first cw candidate is taken. If a chunk
					// is malformed, the words appended before the failure are kept.
					JSONArray ws = new JSONObject(result.getResultString()).getJSONArray("ws");
					for (int i = 0; i < ws.length(); i++)
						mText.append(ws.getJSONObject(i).getJSONArray("cw").getJSONObject(0).getString("w"));
				} catch (JSONException e) {
					e.printStackTrace();
				}
				// Delivery happens once per session, on the final chunk only. Recognition errors
				// go to onError, which shows a toast and delivers nothing.
				if (isLast)
					deliver(new ResponseMessage(understand(mText.toString())));
			}

			@Override
			public void onError(SpeechError error) {
				ToastUtils.ShowText(mContext, error.getErrorDescription());
			}
		});
		mDialog.show();
	}

	public void destory() {
		if (mDialog != null)
			mDialog.dismiss();
	}

	/**
	 * The callback passed to the constructor takes priority. Otherwise the host Context is used if
	 * it implements the client interface; if neither applies, the message is dropped.
	 */
	private void deliver(ResponseMessage msg) {
		if (mCallback != null)
			mCallback.onSpeechCallback(msg);
		else if (mContext instanceof com.iflytek.tour.client.ISpeechCallback)
			((com.iflytek.tour.client.ISpeechCallback) mContext).onSpeechCallback(msg);
	}

	/** 语义理解: 航班/火车(出发地、目的地、日期)、天气(城市、日期); 其余为 rc 4 的普通文本 */
	static JSONObject understand(String text) {
		JSONObject json = new JSONObject();
		try {
			json.put("text", text);
			// The services are tested in this order, so a sentence naming both 飞机 and 火车 counts as
			// a flight. With no keyword, the result is rc 4 with only the text.
			String service = text.matches(".*(航班|飞机|机票).*") ? SpeechServerConst.SERVER_FLIGHT
					: text.matches(".*(火车|列车|动车|高铁).*") ? SpeechServerConst.SERVER_TRAIN
							: text.contains("天气") ? SpeechServerConst.SERVER_WHEATHER : null;
			if (service == null)
				return json.put("rc", "4");
			String rest = text.replaceAll("航班|飞机|机票|火车|列车|动车|高铁|天气|往返|单程", "");
			JSONObject date = new JSONObject();
			// Every day word found sets the date, so a later match in this loop overwrites an
			// earlier one. Each match is removed so that it cannot end up in a place name.
			for (int i = 0; i < DAYS.length; i++) {
				if (rest.contains(DAYS[i])) {
					Calendar cal = Calendar.getInstance();
					cal.add(Calendar.DATE, i);
					date.put("type", "DT_BASIC").put("date", FormatUtils.dateSimpleFormat(cal.getTime())).put("dateOrig", DAYS[i]);
					rest = rest.replace(DAYS[i], "");
				}
			}
			// Example: 明天从合肥到北京的火车 loses 火车, then 明天 (the date becomes tomorrow), then 从 and 的,
			// leaving 合肥到北京, which splits into [合肥, 北京]. The limit of 2 keeps anything after a
			// second separator in the destination.
			String[] places = rest.replaceAll(FILLER, "").split("到|去|至|飞往", 2);
			JSONObject slots = new JSONObject();
			if (service.equals(SpeechServerConst.SERVER_WHEATHER)) {
				slots.put("location", place(places[0])).put("datetime", date);
			} else {
				// With no separator, the single part is the destination and the start is empty.
				slots.put("startLoc", place(places.length > 1 ? places[0] : "")).put("endLoc", place(places[places.length - 1]))
						.put("startDate", date);
				if (service.equals(SpeechServerConst.SERVER_FLIGHT))
					slots.put("type", text.contains("往返") ? "往返" : "");
			}
			json.put("rc", "0").put("service", service).put("operation", "QUERY").put("semantic", new JSONObject().put("slots", slots));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	private static JSONObject place(String name) throws Exception {
		// A trailing 市 is stripped and then added back, so 北京 and 北京市 both give city 北京市 and
		// cityAddr 北京. An empty name gives empty strings.
		String addr = name.replaceAll("市$", "");
		return new JSONObject().put("type", "LOC_BASIC").put("city", addr.length() == 0 ? "" : addr + "市").put("cityAddr", addr);
	}
}
