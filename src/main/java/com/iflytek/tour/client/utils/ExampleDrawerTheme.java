/*
 * Builds a popup listing seven travel themes and hands the localized name of a tapped theme to
 * IDrawerHandler.DrawerTheme. The one-argument constructor loads the seven names from string
 * resources; getPopupWindow builds the window through initPopuptWindow on its first call, after
 * which setCloseOnClick can attach a listener to the close button. Nothing in this class shows the
 * window.
 */
package com.iflytek.tour.client.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.iflytek.tour.R;

public class ExampleDrawerTheme {

	private LinearLayout chouti_theme1, chouti_theme2, chouti_theme3,
			chouti_theme4, chouti_theme5, chouti_theme6, chouti_theme7;

	/**
	 * Theme names in the same order as chouti_theme1 to chouti_theme7; they stay empty when the
	 * no-argument constructor is used.
	 */
	String drawerTheme1 = "";
	String drawerTheme2 = "";
	String drawerTheme3 = "";
	String drawerTheme4 = "";
	String drawerTheme5 = "";
	String drawerTheme6 = "";
	String drawerTheme7 = "";
	String sort = "desc";

	private ImageButton btn_close;
	public PopupWindow popupWindow;
	View popupWindow_view;
	Context mContext;

	/**
	 * initPopuptWindow needs mContext, which only the other constructor sets.
	 */
	public ExampleDrawerTheme() {
	}

	public ExampleDrawerTheme(Context context) {
		this.mContext = context;

		drawerTheme1 = mContext.getResources().getString(
				R.string.theme_photography);
		drawerTheme2 = mContext.getResources().getString(
				R.string.theme_villagetravel);
		drawerTheme3 = mContext.getResources().getString(
				R.string.theme_healthkeeping);
		drawerTheme4 = mContext.getResources().getString(
				R.string.theme_religion);
		drawerTheme5 = mContext.getResources().getString(
				R.string.theme_parentandchild);
		drawerTheme6 = mContext.getResources().getString(
				R.string.theme_loveandmarriage);
		drawerTheme7 = mContext.getResources().getString(R.string.theme_outside);

	}

	/**
	 * Must be set before any theme row is tapped, since each row calls it directly.
	 */
	private IDrawerHandler setOperate;

	public void setSetOperateTheme(IDrawerHandler setOperate) {
		this.setOperate = setOperate;
	}

	protected void initPopuptWindow() {

		popupWindow_view = LayoutInflater.from(mContext).inflate(
				R.layout.example_theme, null, false);

		// The last argument already makes the window focusable; the later setFocusable call sets
		// the same.
		popupWindow = new PopupWindow(popupWindow_view,
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, true);

		btn_close = (ImageButton) popupWindow_view
				.findViewById(R.id.example_dimss);

		/**
		 * 标题选择
		 * */
		chouti_theme1 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme1);
		chouti_theme2 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme2);
		chouti_theme3 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme3);
		chouti_theme4 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme4);
		chouti_theme5 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme5);
		chouti_theme6 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme6);
		chouti_theme7 = (LinearLayout) popupWindow_view
				.findViewById(R.id.chouti_theme7);

		// Does nothing until setCloseOnClick replaces it.
		btn_close.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
			}
		});

		/**
		 * 点击事件回调
		 * */
		chouti_theme1.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme1);
			}
		});
		chouti_theme2.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme2);
			}
		});

		chouti_theme3.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme3);
			}
		});

		chouti_theme4.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme4);
			}
		});

		chouti_theme5.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme5);
			}
		});

		chouti_theme6.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme6);
			}
		});

		chouti_theme7.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				setOperate.DrawerTheme(drawerTheme7);
			}
		});
		// 设置弹出的PopWindow 动画效果
		popupWindow.setAnimationStyle(R.style.AnimationFade);
		// 设置点击外部自动关闭PopWindow
		popupWindow.setFocusable(true);
		// 实例化一个透明的ColorDrawable
		ColorDrawable cd = new ColorDrawable(0x000000);
		// 设置弹出PopWindow的背景
		popupWindow.setBackgroundDrawable(cd);
	}

	public String backInfor() {
		return null;
	}

	/**
	 * btn_close exists only after initPopuptWindow has run, so call this after the first
	 * getPopupWindow.
	 */
	public void setCloseOnClick(OnClickListener onClickListener) {
		this.btn_close.setOnClickListener(onClickListener);
	}

	/**
	 * The field is never reset to null in this class, so the first call builds the window and
	 * every later call only dismisses it.
	 */
	public void getPopupWindow() {
		if (null != popupWindow) {
			popupWindow.dismiss();
			return;
		} else {
			initPopuptWindow();
		}
	}

	public interface IDrawerHandler {
		void DrawerTheme(String theme);
	};

}
