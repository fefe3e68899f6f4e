/*
 * Shows a full-screen popup with a title and a list of the given strings. Tapping a row hands the
 * title and that row's string to the listener, then closes the popup. Tapping the transparent
 * backdrop or the close button only closes it. All wiring happens in the constructor, and the
 * adapter is built from the same array the row handler indexes, so a row position maps straight to
 * an array element.
 */
package com.iflytek.tour.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.iflytek.tour.ICustomPopWindowListener;
import com.iflytek.tour.R;
import com.iflytek.tour.adapter.CustomAdapter;

public class CustomPopupWindows extends PopupWindow {
	private Context mContext;
	private CustomAdapter listAdapter;
	private ListView listView;
	private LinearLayout transparentLayout;
	private ImageButton imgBtnClose;
	private TextView txtTitle;

	private ICustomPopWindowListener popWindowListener;

	private String mTitle;
	/**
	 * Shared by the adapter and the row click handler. onItemClick reads dataArray[position], so
	 * the adapter's rows must keep this array's order.
	 */
	private String[] dataArray;

	public CustomPopupWindows(Context context, ICustomPopWindowListener customPopWindowListener, String title,
			String[] datas) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// 加载布局文件
		View v = inflater.inflate(R.layout.view_custompopwindow, null);
		mContext = context;
		popWindowListener = customPopWindowListener;
		mTitle = title;
		dataArray = datas;
		listView = (ListView) v.findViewById(R.id.custompopwindow_list);
		transparentLayout = (LinearLayout) v.findViewById(R.id.custompopwindow_layout_transparent);
		imgBtnClose = (ImageButton) v.findViewById(R.id.custompopwindow_imgbtn_close);
		txtTitle = (TextView) v.findViewById(R.id.custompopwindow_txt_title);
		txtTitle.setText(mTitle);
		// listener is already non-null here because field initializers run right after the
		// implicit super() call, before this constructor body.
		transparentLayout.setOnClickListener(listener);
		imgBtnClose.setOnClickListener(listener);
		// 设置透明背景
		ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.color_transparent));
		// The transparent background and the FILL_PARENT size make the window cover the whole
		// screen, so taps outside the list land on the backdrop layout and close the popup.
		this.setBackgroundDrawable(dw);
		// 设置弹出窗体的View
		this.setContentView(v);
		// 设置弹出窗体的宽
		this.setWidth(LayoutParams.FILL_PARENT);
		// 设置弹出窗体的高
		this.setHeight(LayoutParams.FILL_PARENT);
		// 设置弹出窗体可获取焦点
		this.setFocusable(true);
		// 设置弹出窗体动画效果
		this.setAnimationStyle(R.style.popupWindowStyle);

		// ADJUST_RESIZE makes the window shrink to make room for the soft keyboard instead of
		// being covered by it.
		this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

		// 创建数据适配器
		listAdapter = new CustomAdapter(mContext, dataArray);
		// 为ListView设置数据适配器
		listView.setAdapter(listAdapter);

		listView.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int postion, long arg3) {
				// If callbackCustomMethod throws, for example because the listener is null, the
				// exception is only printed and dismiss() is skipped, so the popup stays open.
				try {
					popWindowListener.callbackCustomMethod(mTitle, dataArray[postion]);
					dismiss();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Used by both the backdrop and the close button. It ignores which view was tapped, always
	 * dismisses, and never calls the listener.
	 */
	private OnClickListener listener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			v.getId();
			dismiss();
		}
	};
}
