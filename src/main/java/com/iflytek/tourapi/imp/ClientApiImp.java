package com.iflytek.tourapi.imp;

import android.content.Context;

import com.iflytek.tourapi.IClientApi;
import com.iflytek.tourapi.R;
import com.iflytek.tourapi.domain.request.QryServiceNewsRequest;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
import com.iflytek.tourapi.domain.result.QryNewsResult;
import com.iflytek.tourapi.domain.result.QrySourceResult;
import com.iflytek.tourapi.domain.result.QrySpeechResult;

public class ClientApiImp implements IClientApi {
	private Context mContext = null;
	
	/**
	 * The context must not be null, because getMsg reads a string resource from it.
	 */
	public ClientApiImp(Context context) {
		this.mContext = context;
	}
	
	@Override
	public String getMsg() {
		return mContext.getString(R.string.error);
	}

	@Override
	public QryNewsResult GetServiceNewsList(QryServiceNewsRequest input) {
		// Each call builds a fresh result, so no state is shared between requests.
		return new QryNewsResult().invoke(input);
	}

	@Override
	public QrySpeechResult SpeechQry(QrySpeechRequest input) {
		return new QrySpeechResult().invoke(input);
	}

	@Override
	public QrySourceResult GetSourceInfo(QrySourceRequest input) {
		return new QrySourceResult().invoke(input);
	}
}
