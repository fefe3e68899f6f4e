package com.iflytek.tourapi;

import com.iflytek.tourapi.domain.request.QryServiceNewsRequest;
import com.iflytek.tourapi.domain.request.QrySourceRequest;
import com.iflytek.tourapi.domain.request.QrySpeechRequest;
import com.iflytek.tourapi.domain.result.QryNewsResult;
import com.iflytek.tourapi.domain.result.QrySourceResult;
import com.iflytek.tourapi.domain.result.QrySpeechResult;

/** 实现对外接口 */
public interface IClientApi
{

	public String getMsg();

	public QrySourceResult GetSourceInfo(QrySourceRequest request);

	public QrySpeechResult SpeechQry(QrySpeechRequest request);

	public QryNewsResult GetServiceNewsList(QryServiceNewsRequest request);

}
