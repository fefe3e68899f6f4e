/*
 * Parses a source search reply in JSON: it reads the status code, count, name and category, sets
 * isSuccess only when the code is "0" and the count is positive, and passes the results array to
 * the model class chosen by category, collecting what it returns in dataList.
 */
package com.iflytek.tourapi.source.model;

import android.text.TextUtils;

import com.lanretor.utils.JsonGetUtil;
import com.lanretor.utils.ParseUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SourceBaseModel implements Serializable {
	private static final long serialVersionUID = 9151388564655985790L;
	private List<SourceResultBaseModel> dataList = new ArrayList<SourceResultBaseModel>(); // 数据列表
	private int totalNum; // 相关数据的条数
	private boolean isSuccess; // 是否请求成功
	private String sourceType; // 资源类型
	private String sourceName; // 资源名称
	private String errorMsg; // 错误信息

	public SourceBaseModel() {
		this.totalNum = 0;
		this.isSuccess = false;
		this.sourceType = "";
		this.sourceName = "";
	}

	/**
	 * Null or blank input leaves the defaults; an exception partway is printed and swallowed,
	 * keeping the fields set before it.
	 */
	public SourceBaseModel(String json) {
		this();
		if (json != null && !json.trim().equals("")) {
			try {
				JSONObject jsonObject = new JSONObject(json);
				String rc = JsonGetUtil.getString(jsonObject, "rc"); // 0返回结果正常
																						// 非0返回结果异常
				this.totalNum = ParseUtil.parseIntNoException(JsonGetUtil.getString(jsonObject, "totalNum"));
				this.sourceName = JsonGetUtil.getString(jsonObject, "sourceName");
				this.sourceType = JsonGetUtil.getString(jsonObject, "category");
				// For example rc "0" with totalNum 0 gives false, as does rc "1" with totalNum 5.
				if (rc.equals("0") && this.totalNum > 0) {
					this.isSuccess = true;
				} else {
					this.isSuccess = false;
				}
				if (!TextUtils.isEmpty(JsonGetUtil.getString(jsonObject, "results"))) {
					// Categories outside weather, flight, train and car add nothing, so dataList
					// stays empty even when results is present.
					if (SourceType.SOURCETYPE_WEATHER.equals(sourceType)) {
						this.dataList.addAll(WeatherResultModel.getList(JsonGetUtil.getJSONArray(jsonObject, "results")));
					}
					if (SourceType.SOURCETYPE_FLIGHT.equals(sourceType)) {
						this.dataList.addAll(FlightResultModel.getList(JsonGetUtil.getJSONArray(jsonObject, "results")));
					}
					if (SourceType.SOURCETYPE_TRAIN.equals(sourceType)) {
						this.dataList.addAll(TrainResultModel.getList(JsonGetUtil.getJSONArray(jsonObject, "results")));
					}
					if (SourceType.SOURCETYPE_CAR.equals(sourceType)) {
						this.dataList.addAll(CarResultModel.getList(JsonGetUtil.getJSONArray(jsonObject, "results")));
					}

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * The live list is returned, so callers' changes show in this model.
	 */
	public List<SourceResultBaseModel> getDataList() {
		return dataList;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public boolean isSuccess() {
		return isSuccess;
	}

	public String getSourceType() {
		return sourceType;
	}

	public String getSourceName() {
		return sourceName;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

}
