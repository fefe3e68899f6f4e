/*
 * Shows a calendar picker configured from fragment arguments and returns the chosen date or date
 * range to the hosting activity as its result. onCreate reads the arguments into fields, and if
 * any read throws it replaces the dates, month count and mode with defaults. onCreateView binds
 * the views and then calls initCalendar, which relies on those fields already being set.
 * finshSelectDate reads the selection, puts it on the activity's intent, sets the result and
 * finishes. getDatesBetweenTwoDate is a static helper that does not depend on this state.
 */
package com.iflytek.tour.client.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.iflytek.tour.R;
import com.iflytek.tour.utils.ToastUtils;
import com.squareup.timessquare.CalendarPickerView;
import com.squareup.timessquare.CalendarPickerView.SelectionMode;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * <p>Title: DateSelcetFragment</p>
 * <p>Description:选择日期碎片,提供单 范围选择，选择后的日期通过结果Intent返回</p>
 */
public class DateSelcetFragment extends BaseFragment
{
	private static final String TAG = DateSelcetFragment.class.getSimpleName();
	
	@Override
    protected String getLogTag()
    {
	    return TAG;
    }
	
	//日期控制器
	@InjectView(R.id.dateselect_calendar_view)
	CalendarPickerView calendarView;
	
	//开始日期
	public static final String KEY_STARTDATE = "START_DATE";
	//结束日期
	public static final String KEY_ENDDATE = "END_DATE";
	//日期区间 N月
	public static final String KEY_MONTHCOUNT = "MONTH_COUNT";
	//今天是否可用
	public static final String KEY_TODAYISCANSELECT = "TODAT_ISCANSELECT";
	//值为true时:选择时段容量为1
	public static final String KEY_SELECTIONMODEL_SINGLE = "SELECTMODEL";
	
	/**
	 * Both dates are preselected on the calendar, but endDate is used only in range mode.
	 */
	private Date startDate,endDate; 
	/**
	 * Number of months after today that the calendar extends to; an argument value below 1 is
	 * replaced by 3.
	 */
	private int monthCount = 3;
	private boolean todayIsCanSelect = true;
	private SelectionMode selectionModel = SelectionMode.RANGE;
	@SuppressLint("SimpleDateFormat")
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	@SuppressLint("SimpleDateFormat")
    @Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		try
		{
			//日期类型参数必须为yyyy-MM-dd
			startDate =  dateFormat.parse(getArguments().getString(KEY_STARTDATE));
			endDate = dateFormat.parse(getArguments().getString(KEY_ENDDATE));
			// getInt yields 0 for a missing key, so the check below turns that case into 3.
			monthCount = getArguments().getInt(KEY_MONTHCOUNT);
			todayIsCanSelect = getArguments().getBoolean(KEY_TODAYISCANSELECT);
			selectionModel = getArguments().getBoolean(KEY_SELECTIONMODEL_SINGLE) ? SelectionMode.SINGLE : SelectionMode.RANGE;
			 if(monthCount < 1){
				 monthCount = 3;
			 }
		}
		catch(Exception e)
		{
			// Example: if today is the 10th, the default range becomes the 11th to the 12th;
			// todayIsCanSelect keeps whatever value it held before the failure.
			Calendar cal = Calendar.getInstance();
			cal.add(Calendar.DATE, 1);
			startDate = cal.getTime();
			cal.add(Calendar.DATE, 1);
			endDate = cal.getTime();
			monthCount = 3;
			selectionModel = SelectionMode.RANGE;
			Log.i("选择日期参数异常", e.getMessage());
		}
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
	{
		super.onCreateView(inflater, container, savedInstanceState);
		View mFragmentView = inflater.inflate(R.layout.frag_dateselect, container, false);
		try
		{
			// Binding must come before initCalendar because it uses calendarView; any failure is
			// only logged and the inflated view is still returned.
			ButterKnife.inject(this, mFragmentView);
			initCalendar();
		} 
		catch (Exception e) 
		{
			Log.i("选择日期页面初始化异常", e.getMessage());
		}
		return mFragmentView;
	}
	
	/**
	 * <p>TITLE:初始化日期控件</p>
	 * @throws Exception
	 */
	private void initCalendar() throws Exception
    {
		Log.i("初始化日历控件","begin");
		try
		{
			//当前时间加n月时间
			Calendar nextYear = Calendar.getInstance();
			// Example: with monthCount 3 on 15 January, the upper bound is 15 April.
			nextYear.add(Calendar.MONTH, monthCount );
			
			//当前时间
			Calendar curDate = Calendar.getInstance();
			// Adding 0 keeps today as the first selectable day; adding 1 makes tomorrow the first.
			if (todayIsCanSelect) {
				curDate.add(Calendar.DAY_OF_MONTH, 0);
			}
			else{
				curDate.add(Calendar.DAY_OF_MONTH, 1);
			}
			
			if(selectionModel == SelectionMode.SINGLE){
				Date nextYearDate = nextYear.getTime();
		        Date curDateTime = curDate.getTime();
		        // An exception raised by the calendar here is rethrown below and ends up logged in
		        // onCreateView.
		        calendarView.init(curDateTime, nextYearDate).inMode(SelectionMode.SINGLE).withSelectedDate(startDate);
			}
			else
			{
				List<Date> selectDates = new ArrayList<Date>();
				// The range is handed over as its two ends, start first.
				selectDates.add(startDate);
				selectDates.add(endDate);
				Date nextYearDate = nextYear.getTime();
		        Date curDateTime = curDate.getTime();
		        calendarView.init(curDateTime, nextYearDate).inMode(SelectionMode.RANGE).withSelectedDates(selectDates);
			}
		}
		catch(Exception e)
		{
			Log.i("初始化日历控件异常", e.getMessage());
			throw e;
		}
		Log.i("初始化日历控件","end");
    }
	
	/**
	 * <p>TITLE:获取两个时间范围段</p>
	 * @param dBegin
	 * @param dEnd
	 * @return
	 * @throws Exception
	 */
	public static List<Date> getDatesBetweenTwoDate(Date dBegin,Date dEnd) throws Exception
    {
        // The list starts with dBegin, adds each following day (keeping dBegin's time of day)
        // while it is strictly before dEnd, and then adds dEnd. Example: 1 to 4 March gives 1, 2,
        // 3, 4; equal dates give the same date twice.
        List<Date> lDate = new ArrayList<Date>();
    	try 
		{
    		lDate.add(dBegin);
            Calendar calBegin = Calendar.getInstance();
            calBegin.setTime(dBegin);
            Date dTemp;
            boolean bContinue = true; 
            while (bContinue) 
            {
            	calBegin.add(Calendar.DATE, 1);
            	dTemp = calBegin.getTime();
                if (dEnd.after(dTemp)) 
                {
                    lDate.add(calBegin.getTime());
                } 
                else 
                {
                    break;
                }
            }
    		lDate.add(dEnd);
            return lDate;
		} 
		catch (Exception e) 
		{
			Log.i("获取时间段异常", e.getMessage());
			throw e;
		}
    }
	
	@Override
	@OnClick(R.id.dateselect_back)
	public void onActionBack(View v) 
	{
		super.onActionBack(v);
	}
	
		
	/**
	 * <p>TITLE:完成日期选择</p>
	 * 
	 */
	@OnClick(R.id.dateselect_finishselectdate)
	public void finshSelectDate()
	{
		// This initial value is replaced in single mode and otherwise unused.
		Date start=new Date();
		List<Date> selectdates = new ArrayList<Date>();
		
		try 
		{
			if(selectionModel == SelectionMode.SINGLE)
			{
				start = calendarView.getSelectedDate();
				Intent reultIntent = getActivity().getIntent();
				// Extras go onto the activity's own starting intent, which is sent back as the
				// result.
				reultIntent.putExtra("BACK_DATE", start);
				getActivity().setResult(Activity.RESULT_OK, reultIntent);
				finishActivity();
			}
			else
			{
				selectdates = calendarView.getSelectedDates();
				// With fewer than two selected dates a toast is shown and the screen stays open;
				// otherwise the first and last entries become the range ends.
				if((selectdates.size() < 2)){
					ToastUtils.ShowText(getActivity(), "请选择一个时间段");
				}
				else
				{
					Intent reultIntent = getActivity().getIntent();
					reultIntent.putExtra("BACK_STARTDATE", selectdates.get(0));
					reultIntent.putExtra("BACK_ENDDATE", selectdates.get(selectdates.size()-1));
					getActivity().setResult(Activity.RESULT_OK, reultIntent);
					finishActivity();
				}
			}
		} 
		catch (Exception e) 
		{
			// Any failure closes the screen with RESULT_CANCELED and the intent left unchanged.
			Log.i("结束日期选择异常", e.getMessage());
			Intent intent = getActivity().getIntent();
			getActivity().setResult(Activity.RESULT_CANCELED, intent);
			finishActivity();
		}
	}
}
