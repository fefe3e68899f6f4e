/*
 * Shows one row per GoodsSpecIndexInfo, with the spec key as a label and that spec's class values
 * as options in a MultiLineRadioGroup. Each position's row is built once and kept in viewMap, and
 * convertView is ignored. When an option is checked, the listener recolours the options and packs
 * the row's spec key with the chosen text into a SimpleObj. It then starts a thread whose only job
 * is to post that pair to mHandler. The handler passes it to the popup window through
 * setSelectMap, so the popup collects one selected value per spec key.
 */
package com.iflytek.tour.client.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.iflytek.tour.R;
import com.iflytek.tour.myview.MultiLineRadioGroup;
import com.iflytek.tour.myview.SpecialtyClassifcationPopupWindow;
import com.iflytek.tourapi.domain.GoodsSpecIndexInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特产分类Adapter  不更新数据的时候需使用
 * */
@SuppressLint("UseSparseArrays")
public class SpecialtyClassifcationAdapter extends BaseAdapter {
	
	/**
	 * Replaced by the constructor's list, and row count, order and content all come from that
	 * list.
	 */
	private List<GoodsSpecIndexInfo>  mData= new ArrayList<GoodsSpecIndexInfo>();
	private Context  mContext = null;
	/**
	 * Maps each position to the row built for it, and nothing in this adapter removes entries. A
	 * built row therefore keeps its checked option and listener, and later changes to the data
	 * never reach it.
	 */
	private Map<Integer,View> viewMap=new HashMap<Integer,View>();
	/**
	 * Holds only the most recent selection thread, since each check replaces it.
	 */
	private Thread mThread;
	private SpecialtyClassifcationPopupWindow mPopupWindow;
	@SuppressLint("NewApi")
	public SpecialtyClassifcationAdapter(Context context ,List<GoodsSpecIndexInfo> data , SpecialtyClassifcationPopupWindow specialtyClassifcationPopupWindow) {
		this.mContext  = context;
		this.mData = data;
		this.mPopupWindow = specialtyClassifcationPopupWindow;
	}

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public Object getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({ "NewApi", "ViewHolder" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		//位置
		int pos  = position;
		//每个位置的View只创建一次，之后从缓存中取
		View tempView = viewMap.get(pos);
		// A row is inflated and bound only when its position has no cached view; a cached row is
		// returned as it is.
		if(tempView==null||tempView.equals("")){
			ViewHolder viewHolder = new ViewHolder();
			tempView = LayoutInflater.from(mContext).inflate(R.layout.item_specialtyclassifcation, null);
			ButterKnife.inject(viewHolder,tempView);
		    // Final so the listener below reads this row's spec key, not whichever item is bound
		    // last.
		    final GoodsSpecIndexInfo mInof = mData.get(pos);
			viewHolder.specialtyclass_radiogroup_classes.addAll(mInof.getClassValueList());
			viewMap.put(pos, tempView);
			viewHolder.specialtyclass_txt_classname.setText(mInof.getSpecKey());
			viewHolder.specialtyclass_radiogroup_classes.setOnCheckChangedListener(new MultiLineRadioGroup.OnCheckedChangedListener() {
				@Override
				public void onItemChecked(MultiLineRadioGroup radiogroup,
						int position, boolean checked) {
					SimpleObj simpleObj = new SimpleObj();
					int childcount= radiogroup.getChildCount();
					String  value="";
					// Every option is painted color_black_8 and only the checked index is painted
					// white and gives the value. For example, with three options and position 1,
					// the second option turns white and its text becomes the value; an index
					// outside the children leaves the value as "".
					for(int i=0;i<childcount;i++){
						CheckBox rb = (CheckBox) radiogroup.getChildAt(i);
						rb.setTextColor(mContext.getResources().getColor(R.color.color_black_8));
						if(i==position){
							rb.setTextColor(mContext.getResources().getColor(R.color.color_white));
							value = rb.getText().toString();
						}
					}
					simpleObj.setKey(mInof.getSpecKey());
					simpleObj.setValue(value);
					// The thread does no work itself; it only hands the pair to mHandler, so the
					// popup update still happens on the handler's thread.
					mThread = new Thread(new MyMapChange(simpleObj));
					mThread.start();
				}
			});
		}
			
		return tempView;
	}

	/**
	 * Key/value pair for one selection: the spec key of the row and the text of its checked
	 * option.
	 */
	class SimpleObj{
		
		SimpleObj(String key, String value){
			this.key = key;
			this.value = value;
		}
		
		SimpleObj(){
			
		}
		
		private String key;
		
		private String value;
		
		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
	
	/**
	 * Carries one SimpleObj and, when run, posts it to mHandler as a message with what 1.
	 */
	class MyMapChange implements Runnable{

		private SimpleObj simpleObj;
		
		public MyMapChange(SimpleObj simpleObj){
			this.simpleObj = simpleObj;
			
		}; 
		
		public SimpleObj getSimpleObj() {
			return simpleObj;
		}

		public void setSimpleObj(SimpleObj simpleObj) {
			this.simpleObj = simpleObj;
		}

		@Override
		public void run() {
			mHandler.obtainMessage(1,getSimpleObj()).sendToTarget();
		}
		
	}
	
	/**
	 * The no-argument Handler binds to the looper of the thread that constructs the adapter, so
	 * the adapter must be created on a thread with a looper (the UI thread) for messages to reach
	 * the popup there.
	 */
	private  Handler mHandler  = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				SimpleObj simpleObj = (SimpleObj)msg.obj;
				// Hands the selected value to the popup window, which holds the selections for all
				// rows.
				mPopupWindow.setSelectMap(simpleObj.getKey(), simpleObj.getValue());
				//将选中的value值传入PopupWin 也就是外围
				
				break;
			default:
				break;
			}
		}
	};
	
	/**
	 * Fields are package-private and non-final because the injector class assigns them directly.
	 */
	static class ViewHolder{
		@InjectView(R.id.specialtyclass_txt_classname) TextView specialtyclass_txt_classname;
		@InjectView(R.id.specialtyclass_radiogroup_classes) MultiLineRadioGroup specialtyclass_radiogroup_classes;
	}

	
	
}
