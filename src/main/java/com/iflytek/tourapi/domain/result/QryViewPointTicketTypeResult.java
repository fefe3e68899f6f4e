/*
 * Holds a list of ticket types without parsing anything itself; the list starts empty and is
 * filled or replaced through its accessors.
 */
package com.iflytek.tourapi.domain.result;

import com.iflytek.tourapi.domain.TourLineTicketTypeInfo;

import java.util.ArrayList;
import java.util.List;

public class QryViewPointTicketTypeResult  extends BaseResult {
	private List<TourLineTicketTypeInfo> mViewPorts;
	
	public QryViewPointTicketTypeResult(){
		mViewPorts = new ArrayList<TourLineTicketTypeInfo>();
	}
	
	public List<TourLineTicketTypeInfo> getViewPointTicketTypes(){
		return this.mViewPorts;
	}
	/**
	 * The new list is stored as given, not copied.
	 */
	public void setViewPorts(List<TourLineTicketTypeInfo> viewPorts){
		this.mViewPorts = viewPorts;
	}
}
