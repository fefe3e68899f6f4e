/*
 * Lists timetable results for coaches, flights or trains, one row per SourceResultBaseModel, using
 * the item_timetable layout. The type string given at construction decides which model subclass
 * every item is cast to in getView. Each of the three casts fills the same seven text fields in
 * the same way. Rows are recycled through a ViewHolder kept in the view's tag, so views are looked
 * up only when a row is first inflated.
 */
package com.iflytek.tour.adapter;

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

public class TimeTableAdapter extends BaseAdapter{

	/**
	 * This empty list is replaced by the constructor's argument, so the adapter shows the caller's
	 * list itself.
	 */
	private List<SourceResultBaseModel> dataList = new ArrayList<SourceResultBaseModel>();
	private Context mContext;
	private String type;
	
	/**
	 * type is compared case-insensitively against "car", "flight" and "train". Every item in
	 * dataList must be of the matching model class, or the cast in getView throws
	 * ClassCastException.
	 */
	public TimeTableAdapter(Context context, String type, List<SourceResultBaseModel> dataList){
		this.dataList = dataList;
		this.mContext = context;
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
        // The position doubles as the id.
        return position;  
    }  

    @Override  
    public View getView(int position, View convertView, ViewGroup parent) {  
    	ViewHolder holder = null;
    	// A null convertView means no row can be reused: one is inflated and bound, and its holder
    	// is stored in the tag for later binds.
    	if(convertView == null){

    		holder = new ViewHolder();			
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_timetable, null);

			ButterKnife.inject(holder, convertView);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder)convertView.getTag();  
		}
    	
    	SourceResultBaseModel resultBaseModel = dataList.get(position);
    	
    	// These are three independent checks, and at most one can match a given type. With "CAR",
    	// for example, equalsIgnoreCase matches only here, and the item is cast to CarResultModel.
    	if("car".equalsIgnoreCase(type)){
    		CarResultModel model = (CarResultModel)resultBaseModel;
    		holder.item_timetable_number.setText(model.getNumber());
    		holder.item_timetable_time.setText(model.getDuration());
    		holder.item_timetable_price.setText(model.getLowestPrice());
    		holder.item_timetable_startstation.setText(model.getStartStation());
    		holder.item_timetable_starttime.setText(model.getStartingTime());
    		holder.item_timetable_endstation.setText(model.getArrivalStation());
    		holder.item_timetable_endtime.setText(model.getArrivalTime());
    	}
    	
    	if("flight".equalsIgnoreCase(type)){
    		FlightResultModel model = (FlightResultModel)resultBaseModel;
    		holder.item_timetable_number.setText(model.getNumber());
    		holder.item_timetable_time.setText(model.getDuration());
    		holder.item_timetable_price.setText(model.getLowestPrice());
    		holder.item_timetable_startstation.setText(model.getStartStation());
    		holder.item_timetable_starttime.setText(model.getStartingTime());
    		holder.item_timetable_endstation.setText(model.getArrivalStation());
    		holder.item_timetable_endtime.setText(model.getArrivalTime());
    	}
    	
    	if("train".equalsIgnoreCase(type)){
    		TrainResultModel model = (TrainResultModel)resultBaseModel;
    		holder.item_timetable_number.setText(model.getNumber());
    		holder.item_timetable_time.setText(model.getDuration());
    		holder.item_timetable_price.setText(model.getLowestPrice());
    		holder.item_timetable_startstation.setText(model.getStartStation());
    		holder.item_timetable_starttime.setText(model.getStartingTime());
    		holder.item_timetable_endstation.setText(model.getArrivalStation());
    		holder.item_timetable_endtime.setText(model.getArrivalTime());
    	}
    	
    	

        return convertView;  
    }  
	

    static class ViewHolder{
		@InjectView(R.id.item_timetable_endstation) TextView item_timetable_endstation;
		@InjectView(R.id.item_timetable_startstation) TextView item_timetable_startstation;
		@InjectView(R.id.item_timetable_number) TextView item_timetable_number;
		@InjectView(R.id.item_timetable_time) TextView item_timetable_time;
		@InjectView(R.id.item_timetable_price) TextView item_timetable_price;
		@InjectView(R.id.item_timetable_starttime) TextView item_timetable_starttime;
		@InjectView(R.id.item_timetable_endtime) TextView item_timetable_endtime;
	}

}
