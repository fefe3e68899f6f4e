/*
 * Displays a car, flight or train timetable that arrives through the fragment arguments. onCreate
 * reads the type, a date-and-station label and a serialized result list. onCreateView binds the
 * views and wraps the list in a TimeTableAdapter, then initView fills in the title, label and
 * count.
 */
package com.iflytek.tour.client.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.client.adapter.TimeTableAdapter;
import com.iflytek.tourapi.source.model.SourceResultBaseModel;

import java.util.ArrayList;
import java.util.List;

public class TimeTableFragment extends BaseFragment
{
	private static final String TAG = TimeTableFragment.class.getSimpleName();
	
	public static final String KEY_TYPE = "DATA_TYPE";
	public static final String KEY_DATEANDSTATION = "DATEANDSTATION";
	public static final String KEY_DATA = "DATA_LIST";
	@InjectView(R.id.timetable_listview)
	ListView listView;
	@InjectView(R.id.timetable_title)
	TextView timetable_title;
	@InjectView(R.id.timetable_txt_listcount)
	TextView txt_listcount;
	@InjectView(R.id.timetable_txt_date_starttoend)
	TextView txt_dateandstation;
	
	private String type;
	private String dateAndStation;
	/**
	 * onCreate replaces this empty default with the bundle value, so it becomes null if KEY_DATA
	 * is absent.
	 */
	private List<SourceResultBaseModel> dataList = new ArrayList<SourceResultBaseModel>();
	private TimeTableAdapter adapter;
	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Any exception while reading the arguments, such as a missing bundle, is printed and then
		// finishActivity is called.
		try
		{
			Bundle extras = getArguments();
			type = extras.getString(KEY_TYPE);
			dateAndStation = extras.getString(KEY_DATEANDSTATION);
			dataList = (List<SourceResultBaseModel>) extras.getSerializable(KEY_DATA);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			finishActivity();
		}
	}
	
	@Override
	public View onCreateView (LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
	{
		View view = inflater.inflate(R.layout.frag_timetable, container,false);
		ButterKnife.inject(this, view);
		// The adapter and the fragment hold the same list reference, so the count shown in
		// initView is the size of the adapter's data.
		adapter = new TimeTableAdapter(getActivity(), type, dataList);
		listView.setAdapter(adapter);
		initView();
		return view;
	}
	
	private void initView()
	{
		try
		{
			// The literal is the receiver so that a null type returns false instead of throwing;
			// matching ignores case, and an unknown type leaves the title unchanged.
			if("car".equalsIgnoreCase(type))
			{
				timetable_title.setText("汽车时刻表");
			}
			if("flight".equalsIgnoreCase(type))
			{
				timetable_title.setText("飞机时刻表");
			}
			if("train".equalsIgnoreCase(type))
			{
				timetable_title.setText("火车时刻表");
			}
			
			txt_dateandstation.setText(dateAndStation);
			// Appending an empty string turns the count into text, because setText with an int
			// would treat it as a string resource id.
			txt_listcount.setText(dataList.size()+"");
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
	
	@Override
	protected String getLogTag()
	{
		return TAG;
	}
	
	@Override
	@OnClick(R.id.timetable_back_imgbtn)
	public void onActionBack(View v)
	{
		super.onActionBack(v);
	}
	
}
