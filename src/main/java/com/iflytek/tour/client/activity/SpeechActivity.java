/*
 * Shows speech recognition results: pop bundles the recognized text, the result list and a source
 * type string, and getFragment passes them to a SpeechFragment. The activity also receives speech
 * and POI search callbacks and forwards each to the fragment in R.id.view_place_holder, so that
 * fragment must implement both ISpeechCallback and MyPSerchRsltCallback.
 */
package com.iflytek.tour.client.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.amap.api.services.core.PoiItem;
import com.iflytek.tour.R;
import com.iflytek.tour.client.ISpeechCallback;
import com.iflytek.tour.client.fragment.SpeechFragment;
import com.iflytek.tour.map.utils.MyPSerchRsltCallback;
import com.iflytek.tour.speech.utils.ResponseMessage;
import com.iflytek.tourapi.domain.SpeechResultInfo;

import java.util.List;

public class SpeechActivity extends FragPlaceHolderActivity implements ISpeechCallback, MyPSerchRsltCallback {

    public static void pop(Context context, String text, List<SpeechResultInfo> MyListData, String search_results) {
        Intent intent = new Intent(context, SpeechActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("KEY_SPEECH_RESULT", text);
        bundle.putString("SOURCE_TYPE", search_results);
        bundle.putSerializable("KEY_SPEECH_LIST_RESULT", (java.io.Serializable) MyListData);
        intent.putExtras(bundle);
        // NEW_TASK lets pop start this screen from a context that is not an activity, such as a
        // service or application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected Fragment getFragment() {
        SpeechFragment frag = new SpeechFragment();
        frag.setArguments(getIntent().getExtras());
        return frag;
    }

    @Override
    public void onSpeechCallback(ResponseMessage message) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.view_place_holder);
        // If no fragment is attached yet, the message is dropped rather than queued.
        if (fragment != null) {
            ((ISpeechCallback) fragment).onSpeechCallback(message);
        }
    }

    @Override
    public void isPoiSearcheDone(List<PoiItem> mypoiItem) {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentById(R.id.view_place_holder);
        if (fragment != null) {
            ((MyPSerchRsltCallback) fragment).isPoiSearcheDone(mypoiItem);
        }
    }

}
