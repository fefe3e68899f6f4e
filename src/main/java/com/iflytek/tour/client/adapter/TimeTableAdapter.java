/*
 * Feeds a list view with timetable rows for one kind of transport, chosen by the type string given
 * at construction. getView inflates item_timetable only when no row is being recycled and lets
 * ButterKnife fill a ViewHolder, which is stored as the row's tag. It then casts the item at that
 * position to the car, flight or train model that matches type and copies seven fields into the
 * holder's TextViews. The list passed in is used by reference, not copied.
 */
package com.iflytek.tour.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tourapi.source.model.CarResultModel;
import com.iflytek.tourapi.source.model.FlightResultModel;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;
import com.iflytek.tourapi.source.model.TrainResultModel;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends BaseAdapter {
	/**
	 * The constructor always replaces this empty list with its argument, so a null argument makes
	 * getCount throw.
	 */
	private List<SourceResultBaseModel> dataList= new ArrayList<SourceResultBaseModel>();
	private Context mContext;
	/**
	 * Compared case-insensitively with car, flight and train; it decides which model class each
	 * item is cast to.
	 */
	private String type;

	public TimeTableAdapter(Context mContext, String type, List<SourceResultBaseModel> dataList) {
		super();
		this.dataList = dataList;
		this.mContext = mContext;
		this.type = type;
	}
	
	@Override
	public int getCount() {
		return dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an item's id changes when items before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh;
		// A null convertView means no row is being recycled. The layout is inflated and bound
		// once, and the holder is kept in the tag so later calls skip the id lookups.
		if (convertView == null) {
			vh = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_timetable, null);
			ButterKnife.inject(vh, convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		
		// Each item must be an instance of the model that matches type, or the cast in the
		// matching branch below throws ClassCastException.
		SourceResultBaseModel sbm = dataList.get(position);
		// The three checks are separate ifs, but at most one can match a given type. If none
		// matches, a recycled row keeps the text of the item it last showed.
		if ("car".equalsIgnoreCase(type)) {
			CarResultModel crm = (CarResultModel)sbm;
			vh.item_timetable_number.setText(crm.getNumber());
			vh.item_timetable_time.setText(crm.getDuration());
			vh.item_timetable_price.setText(crm.getLowestPrice());
			vh.item_timetable_startstation.setText(crm.getStartStation());
			vh.item_timetable_starttime.setText(crm.getStartingTime());
			vh.item_timetable_endstation.setText(crm.getArrivalStation());
			vh.item_timetable_endtime.setText(crm.getArrivalTime());
		} 
		if ("flight".equalsIgnoreCase(type)) {
			FlightResultModel freeTicketModel = (FlightResultModel)sbm;
			vh.item_timetable_number.setText(freeTicketModel.getNumber());
			vh.item_timetable_time.setText(freeTicketModel.getDuration());
			vh.item_timetable_price.setText(freeTicketModel.getLowestPrice());
			vh.item_timetable_startstation.setText(freeTicketModel.getStartStation());
			vh.item_timetable_starttime.setText(freeTicketModel.getStartingTime());
			vh.item_timetable_endstation.setText(freeTicketModel.getArrivalStation());
			vh.item_timetable_endtime.setText(freeTicketModel.getArrivalTime());
		} 
		if ("train".equalsIgnoreCase(type)) {
			TrainResultModel rm = (TrainResultModel)sbm;
			vh.item_timetable_number.setText(rm.getNumber());
			vh.item_timetable_time.setText(rm.getDuration());
			vh.item_timetable_price.setText(rm.getLowestPrice());
			vh.item_timetable_startstation.setText(rm.getStartStation());
			vh.item_timetable_starttime.setText(rm.getStartingTime());
			vh.item_timetable_endstation.setText(rm.getArrivalStation());
			vh.item_timetable_endtime.setText(rm.getArrivalTime());
		} 
		return convertView;
	}
	static class ViewHolder {
		@InjectView(R.id.item_timetable_price)
		TextView item_timetable_price;
		@InjectView(R.id.item_timetable_time)
		TextView item_timetable_time;
		@InjectView(R.id.item_timetable_number)
		TextView item_timetable_number;
		@InjectView(R.id.item_timetable_starttime)
		TextView item_timetable_starttime;
		@InjectView(R.id.item_timetable_startstation)
		TextView item_timetable_startstation;
		@InjectView(R.id.item_timetable_endstation)
		TextView item_timetable_endstation;
		@InjectView(R.id.item_timetable_endtime)
		TextView item_timetable_endtime;
	}
}
