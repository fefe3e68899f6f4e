/*
 * A full-screen popup for drilling down a tree of specialty classifications one level at a time in
 * a MultiLineRadioGroup. Checking an option recolours the options, then hands the choice through a
 * short worker thread to a Handler on the constructing thread. There the item is stored in
 * selectMap under its grade, a breadcrumb row is rebuilt from grade 1 up to it, and the options
 * are replaced by its children if it has any. Tapping a breadcrumb jumps back to that level and
 * drops deeper grades. getCurrentClass gives callers the last chosen item, and tapping the
 * transparent area or the close button dismisses.
 */
package com.iflytek.tour.myview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.tour.R;
import com.iflytek.tour.client.fragment.SpecialtyListFragment;
import com.iflytek.tour.myview.MultiLineRadioGroup.OnCheckedChangedListener;
import com.iflytek.tourapi.domain.result.SingleSpecialtyClassification;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SpecialtyClassPopupWindow extends PopupWindow {
	
	Thread mThread;
	/**
	 * A no-argument Handler binds to the looper of the thread that builds the window, so message 1
	 * updates the views on that thread; its obj is the SimpleObj posted by MyTask.
	 */
	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			SimpleObj obj=null;
			switch (msg.what) {
			case 1:
				obj=(SimpleObj)msg.obj;
				classesRadioGroupCheckedChange(obj.getCheckString(),obj.getCheckIndex());
				break;
			}
		}
	};
	
	private LinearLayout transparentLayout;
	private LinearLayout selectClassesLayout;
	private ImageButton imgBtnClose;
	private MultiLineRadioGroup classesRadioGroup;
	
	private Context mContext;
	private SpecialtyListFragment mFragment;
	private SingleSpecialtyClassification currentClass;
	
	/**
	 * The root list; selectMapClick returns to it when it resets.
	 */
	private List<SingleSpecialtyClassification> spcialtyClassList;
	/**
	 * The list whose names are currently shown, so a radio position is an index into it.
	 */
	private List<SingleSpecialtyClassification> currentUseList;
	
	/**
	 * Maps grade (level, counted from 1) to the item chosen at that level, so each level holds at
	 * most one choice.
	 */
	private HashMap<Integer, SingleSpecialtyClassification> selectMap=new HashMap<Integer, SingleSpecialtyClassification>();

	@SuppressWarnings("deprecation")
	public SpecialtyClassPopupWindow(Context context,SpecialtyListFragment fragment,List<SingleSpecialtyClassification> spcialtyClassList) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.view_specialtyclasspopupwindow, null);
		this.mContext=context;
		this.mFragment=fragment;
		this.spcialtyClassList=spcialtyClassList;
		transparentLayout=(LinearLayout)view.findViewById(R.id.specialtyclass_layout_transparent);
		selectClassesLayout=(LinearLayout)view.findViewById(R.id.specialtyclass_selectclass_layout);
		imgBtnClose=(ImageButton)view.findViewById(R.id.specialtyclass_imgbtn_close);
		classesRadioGroup=(MultiLineRadioGroup)view.findViewById(R.id.specialtyclass_radiogroup_classes);
		transparentLayout.setOnClickListener(listener);
		imgBtnClose.setOnClickListener(listener);
		//设置背景色
		ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.color_transparent));
		this.setBackgroundDrawable(dw);
		this.setContentView(view);
        this.setWidth(LayoutParams.FILL_PARENT);
		this.setHeight(LayoutParams.FILL_PARENT);
		this.setFocusable(true);
		this.setAnimationStyle(R.style.FastLoginPopupWindow);
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		classesRadioGroup.setOnCheckChangedListener(new OnCheckedChangedListener() {
			
			@Override
			public void onItemChecked(MultiLineRadioGroup group, int position, boolean checked) {
				// Each child is reset to the default colour and only the one at position is
				// highlighted; its text is captured. Every child is cast to CheckBox.
				int count=group.getChildCount();
				String checkString="";
				for (int i = 0; i <count; i++) {
					CheckBox chk=(CheckBox)group.getChildAt(i);
					chk.setTextColor(mContext.getResources().getColor(R.color.color_black_8));
					if (i == position) {
						// 选中改变颜色
						chk.setTextColor(mContext.getResources().getColor(R.color.color_white));
						checkString=chk.getText().toString();
					}
				}
				SimpleObj obj=new SimpleObj(checkString, position);
				// The thread only posts a message, so the selection work itself still runs in
				// handleMessage.
				mThread=new Thread(new MyTask(obj));
				mThread.start();
			}
		});
		initView();
	}
	
	class SimpleObj{
		private String checkString;
		private int checkIndex;
		public SimpleObj(String checkString,int checkIndex){
			this.checkString=checkString;
			this.checkIndex=checkIndex;
		}
		public String getCheckString() {
			return checkString;
		}
		public void setCheckString(String checkString) {
			this.checkString = checkString;
		}
		public int getCheckIndex() {
			return checkIndex;
		}
		public void setCheckIndex(int checkIndex) {
			this.checkIndex = checkIndex;
		}
	}
	
	class MyTask implements Runnable{
		
		private SimpleObj simpleObj;
		
		public MyTask(SimpleObj obj){
			simpleObj=obj;
		}
		
		public SimpleObj getSimpleObj() {
			return simpleObj;
		}

		@Override
		public void run() {
				mHandler.obtainMessage(1, getSimpleObj()).sendToTarget();
		}
	}
	
	/**
	 * Picks the item by index from currentUseList, records it under its grade (replacing any
	 * earlier choice at that grade) and rebuilds the breadcrumbs. For a leaf the list stays as it
	 * is, so picking a sibling replaces the same grade. Exceptions such as an out-of-range index
	 * are caught and printed.
	 */
	private void classesRadioGroupCheckedChange(String checkValue,int index){
		try {
			SingleSpecialtyClassification selectItem = currentUseList.get(index);
			currentClass=selectItem;
			// HashMap.put already replaces an existing key, so both branches end with the same
			// map.
			if(selectMap.get(selectItem.getGrad())!=null && !selectMap.get(selectItem.getGrad()).equals("")){
				selectMap.remove(selectItem.getGrad());
				selectMap.put(selectItem.getGrad(), selectItem);
			}else{
				selectMap.put(selectItem.getGrad(), selectItem);
			}
			loadSelectClassesText(selectItem.getGrad());
			if(selectItem.getSpecialtyClassChildList()!=null && selectItem.getSpecialtyClassChildList().size()>0){
				currentUseList=selectItem.getSpecialtyClassChildList();
				RadioGroupAddRadioButton(currentUseList);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * Walks grades 1 to grad and stops at the first missing one, putting a ">>" separator before
	 * each crumb after the first. For example, grad 3 with grades 1 to 3 set gives A >> B >> C.
	 */
	private void loadSelectClassesText(int grad){
		selectClassesLayout.removeAllViews();
		for (int i = 0; i < grad; i++) {
			SingleSpecialtyClassification item=selectMap.get(i+1);
			if(item==null || item.equals("")){
				break;
			}
			TextView tView=new TextView(mContext);
			if(i>0){
				TextView tv=new TextView(mContext);
				tv.setText(">>");
				tv.setTextColor(mContext.getResources().getColor(R.color.color_black_b2));
				tv.setTextSize(12);
				selectClassesLayout.addView(tv, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			}
			tView.setText(item.getSpecialtyClassName());
			tView.setTextColor(mContext.getResources().getColor(R.color.color_black_8));
			tView.setTextSize(16);
			// The hint stores the crumb's grade, which the click handler parses back to find the
			// level.
			tView.setHint(String.valueOf(item.getGrad()));
			tView.setBackgroundResource(R.drawable.index_notice_title_frame);
			tView.setGravity(Gravity.CENTER);
			tView.setMinWidth(80);
			tView.setSingleLine(true);
			selectClassesLayout.addView(tView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			tView.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					TextView tView=(TextView)v;
					int gr=Integer.parseInt(tView.getHint().toString());
					selectMapClick(gr);
				}
			});
		}
	}
	
	/**
	 * When grade 2 is set, a tapped crumb's children are shown, the breadcrumbs end at that grade,
	 * and grades above it up to 3 are removed, stopping at the first gap. For example, with grades
	 * 1 to 3 set, tapping grade 1 shows its children and keeps only grade 1. With no grade 2,
	 * everything resets to the root list with a prompt.
	 */
	private void selectMapClick(int grad){
		SingleSpecialtyClassification secondGrad=selectMap.get(2);
		if(secondGrad!=null && !secondGrad.equals("")){
			SingleSpecialtyClassification selectItem=selectMap.get(grad);
			currentClass=selectItem;
			List<SingleSpecialtyClassification> childList=selectItem.getSpecialtyClassChildList();
			// A tapped crumb with no children changes nothing, and its deeper grades are kept.
			if(childList!=null && childList.size()>=1){
				currentUseList=childList;
				RadioGroupAddRadioButton(currentUseList);
				loadSelectClassesText(selectItem.getGrad());
				for (int i = grad+1; i < 4; i++) {
					SingleSpecialtyClassification item=selectMap.get(i);
					if(item!=null && !item.equals("")){
						selectMap.remove(i);
					}else{
						break;
					}
				}
			}
		}else{
			currentUseList=spcialtyClassList;
			// Clearing currentClass makes getCurrentClass return null after a reset.
			currentClass=null;
			RadioGroupAddRadioButton(currentUseList);
			selectMap.clear();
			selectClassesLayout.removeAllViews();
			TextView tv=new TextView(mContext);
			tv.setText("请选择商品类别");
			tv.setTextColor(mContext.getResources().getColor(R.color.color_black_8));
			tv.setTextSize(16);
			selectClassesLayout.addView(tv, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
	}
	
	/**
	 * Returns null until something is chosen and after a reset.
	 */
	public SingleSpecialtyClassification getCurrentClass() {
		return currentClass;
	}
	
	
	
	private void initView(){
		try {
			currentUseList=spcialtyClassList;
			RadioGroupAddRadioButton(currentUseList);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Labels are added in list order, so radio positions line up with indices into the list passed
	 * in.
	 */
	private void RadioGroupAddRadioButton(List<SingleSpecialtyClassification> list){
		List<String> classValues=new ArrayList<String>();
		for (int i = 0; i < list.size(); i++) {
			classValues.add(list.get(i).getSpecialtyClassName());
		}
		classesRadioGroup.removeAll();
		classesRadioGroup.addAll(classValues);
	}
	
	private View.OnClickListener listener=new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			dismiss();
		}
		
	};
	
	

}
