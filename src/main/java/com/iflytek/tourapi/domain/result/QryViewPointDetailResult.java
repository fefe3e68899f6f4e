/*
 * Reuses the tour-line parser, exposes its first parsed line as the detail, and also holds a
 * separately set list of detail entries.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.TourLineInfo;

import java.util.ArrayList;
import java.util.List;

public class QryViewPointDetailResult extends QryTourLineResult {

	private List<SingleViewPointDetail> detailList = new ArrayList<SingleViewPointDetail>();

	

	/**
	 * Throws IndexOutOfBoundsException when no LineInfo element was parsed.
	 */
	public TourLineInfo getTourLineDetail() {
		return getTourLineInfos().get(0);
	}

	public List<SingleViewPointDetail> GetDetailList() {
		return detailList;
	}

	public void SetDetailList(List<SingleViewPointDetail> detailList) {
		this.detailList = detailList;
	}

}
